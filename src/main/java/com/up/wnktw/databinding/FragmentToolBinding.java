/*
 * Holds the tool page's entries: the cl_ and id TextViews, the VIP image and its LinearLayout. The
 * constructor runs each lookup once against the inflated root, after SimpleBinding has tagged it.
 * inflate takes no parent and never attaches, so the caller must add the returned root to its own
 * container.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.fragment_tool. */
public abstract class FragmentToolBinding extends SimpleBinding {
  /**
   * The field types are checked only when findViewById's result is assigned. If the view under
   * cl_age is not a TextView, construction throws ClassCastException; the same holds for every
   * field below.
   */
  public final android.widget.TextView clAge;
  public final android.widget.TextView clArticle;
  public final android.widget.TextView clCharacter;
  public final android.widget.TextView clOld;
  public final android.widget.TextView idCartoonAvatar;
  public final android.widget.TextView idCleaning;
  public final android.widget.TextView idColoring;
  public final android.widget.TextView idDescribe;
  public final android.widget.TextView idDetails;
  public final android.widget.TextView idDetailsLeft;
  public final android.widget.TextView idDetailsRigth;
  public final android.widget.TextView idGenderTransition;
  public final android.widget.TextView idHair;
  public final android.widget.TextView idMagicFilter;
  public final android.widget.TextView idPhotoSinging;
  public final android.widget.TextView idPortrait;
  /**
   * These are the only fields that are not TextViews: an ImageView and a LinearLayout, so their
   * ids must point at views of exactly those kinds.
   */
  public final android.widget.ImageView idToolVip;
  public final android.widget.LinearLayout idToolVipCl;

  /**
   * A lookup whose id is absent from the layout yields null, and the field keeps that null because
   * it is final.
   */
  protected FragmentToolBinding(Object component, View root) {
    super(component, root);
    clAge = root.findViewById(R.id.cl_age);
    clArticle = root.findViewById(R.id.cl_article);
    clCharacter = root.findViewById(R.id.cl_character);
    clOld = root.findViewById(R.id.cl_old);
    idCartoonAvatar = root.findViewById(R.id.idCartoonAvatar);
    idCleaning = root.findViewById(R.id.idCleaning);
    idColoring = root.findViewById(R.id.idColoring);
    idDescribe = root.findViewById(R.id.idDescribe);
    idDetails = root.findViewById(R.id.idDetails);
    idDetailsLeft = root.findViewById(R.id.idDetailsLeft);
    idDetailsRigth = root.findViewById(R.id.idDetailsRigth);
    idGenderTransition = root.findViewById(R.id.idGenderTransition);
    idHair = root.findViewById(R.id.idHair);
    idMagicFilter = root.findViewById(R.id.idMagicFilter);
    idPhotoSinging = root.findViewById(R.id.idPhotoSinging);
    idPortrait = root.findViewById(R.id.idPortrait);
    idToolVip = root.findViewById(R.id.idToolVip);
    idToolVipCl = root.findViewById(R.id.idToolVipCl);
  }

  /**
   * With a null parent the inflater gives the root no LayoutParams from the XML; the container
   * that later adds it supplies them.
   */
  public static FragmentToolBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_tool, null, false, DataBindingUtil.getDefaultComponent());
  }
}
