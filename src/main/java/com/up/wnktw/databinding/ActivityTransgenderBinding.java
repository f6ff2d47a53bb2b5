/*
 * Caches ten views of an inflated layout as final fields: two ImageViews, three LinearLayouts, a
 * CompareView and four TextViews. The protected constructor resolves each once by id under the
 * root. inflate builds the binding with no parent, attach false and the default component.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.activity_transgender. */
public abstract class ActivityTransgenderBinding extends SimpleBinding {
  public final android.widget.ImageView ivFemale;
  public final android.widget.ImageView ivMale;
  public final android.widget.LinearLayout llFemale;
  public final android.widget.LinearLayout llGender;
  public final android.widget.LinearLayout llMale;
  public final com.up.wnktw.weiget.CompareView ovb;
  public final android.widget.TextView tvAfter;
  public final android.widget.TextView tvBefore;
  public final android.widget.TextView tvGender;
  public final android.widget.TextView tvSave;

  /**
   * Lookups search the whole tree under root, so each id must be unique within this layout. With
   * duplicate ids, findViewById returns the first match it reaches.
   */
  protected ActivityTransgenderBinding(Object component, View root) {
    super(component, root);
    ivFemale = root.findViewById(R.id.ivFemale);
    ivMale = root.findViewById(R.id.ivMale);
    llFemale = root.findViewById(R.id.llFemale);
    llGender = root.findViewById(R.id.llGender);
    llMale = root.findViewById(R.id.llMale);
    ovb = root.findViewById(R.id.ovb);
    tvAfter = root.findViewById(R.id.tvAfter);
    tvBefore = root.findViewById(R.id.tvBefore);
    tvGender = root.findViewById(R.id.tvGender);
    tvSave = root.findViewById(R.id.tvSave);
  }

  public static ActivityTransgenderBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_transgender, null, false, DataBindingUtil.getDefaultComponent());
  }
}
