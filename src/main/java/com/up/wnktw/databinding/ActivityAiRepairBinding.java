/*
 * Holds direct references to the views of one inflated layout so callers need not search the view
 * tree themselves. The static inflate creates the binding with no parent and the default
 * component. The protected constructor is run through a concrete subclass and resolves each field
 * once by id under the root. The fields are final, so they never track views added or replaced
 * later.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.activity_ai_repair. */
public abstract class ActivityAiRepairBinding extends SimpleBinding {
  public final android.widget.TextView idClearBottomTv;
  public final android.widget.ImageView idClearIv;
  public final android.widget.LinearLayout idClearLl;
  public final android.widget.TextView idClearTv;
  public final android.widget.ImageView idColoringIv;
  public final android.widget.LinearLayout idColoringLl;
  public final android.widget.TextView idColoringTv;
  public final android.widget.ImageView idDistinctIv;
  public final android.widget.LinearLayout idDistinctLl;
  public final android.widget.TextView idDistinctTv;
  public final android.widget.TextView idGoRepai;
  public final android.widget.ImageView ivImage;
  public final com.yalantis.ucrop.view.UCropView ucrop;

  /**
   * Each lookup uses root.findViewById, which returns null when the id is absent from this
   * hierarchy, so a field is null if the layout lacks that view.
   */
  protected ActivityAiRepairBinding(Object component, View root) {
    super(component, root);
    idClearBottomTv = root.findViewById(R.id.idClearBottomTv);
    idClearIv = root.findViewById(R.id.idClearIv);
    idClearLl = root.findViewById(R.id.idClearLl);
    idClearTv = root.findViewById(R.id.idClearTv);
    idColoringIv = root.findViewById(R.id.idColoringIv);
    idColoringLl = root.findViewById(R.id.idColoringLl);
    idColoringTv = root.findViewById(R.id.idColoringTv);
    idDistinctIv = root.findViewById(R.id.idDistinctIv);
    idDistinctLl = root.findViewById(R.id.idDistinctLl);
    idDistinctTv = root.findViewById(R.id.idDistinctTv);
    idGoRepai = root.findViewById(R.id.idGoRepai);
    ivImage = root.findViewById(R.id.ivImage);
    ucrop = root.findViewById(R.id.ucrop);
  }

  public static ActivityAiRepairBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_ai_repair, null, false, DataBindingUtil.getDefaultComponent());
  }
}
