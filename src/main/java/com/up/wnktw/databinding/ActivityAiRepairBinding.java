package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.activity_ai_repair. */
public abstract class ActivityAiRepairBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView idClearBottomTv;

  @NonNull
  public final android.widget.ImageView idClearIv;

  @NonNull
  public final android.widget.LinearLayout idClearLl;

  @NonNull
  public final android.widget.TextView idClearTv;

  @NonNull
  public final android.widget.ImageView idColoringIv;

  @NonNull
  public final android.widget.LinearLayout idColoringLl;

  @NonNull
  public final android.widget.TextView idColoringTv;

  @NonNull
  public final android.widget.ImageView idDistinctIv;

  @NonNull
  public final android.widget.LinearLayout idDistinctLl;

  @NonNull
  public final android.widget.TextView idDistinctTv;

  @NonNull
  public final android.widget.TextView idGoRepai;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final com.yalantis.ucrop.view.UCropView ucrop;

  protected ActivityAiRepairBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView idClearBottomTv, android.widget.ImageView idClearIv, android.widget.LinearLayout idClearLl, android.widget.TextView idClearTv, android.widget.ImageView idColoringIv, android.widget.LinearLayout idColoringLl, android.widget.TextView idColoringTv, android.widget.ImageView idDistinctIv, android.widget.LinearLayout idDistinctLl, android.widget.TextView idDistinctTv, android.widget.TextView idGoRepai, android.widget.ImageView ivImage, com.yalantis.ucrop.view.UCropView ucrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idClearBottomTv = idClearBottomTv;
    this.idClearIv = idClearIv;
    this.idClearLl = idClearLl;
    this.idClearTv = idClearTv;
    this.idColoringIv = idColoringIv;
    this.idColoringLl = idColoringLl;
    this.idColoringTv = idColoringTv;
    this.idDistinctIv = idDistinctIv;
    this.idDistinctLl = idDistinctLl;
    this.idDistinctTv = idDistinctTv;
    this.idGoRepai = idGoRepai;
    this.ivImage = ivImage;
    this.ucrop = ucrop;
  }

  @NonNull
  public static ActivityAiRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAiRepairBinding>inflateInternal(inflater, R.layout.activity_ai_repair, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAiRepairBinding>inflateInternal(inflater, R.layout.activity_ai_repair, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAiRepairBinding bind(@NonNull View view) {
    return (ActivityAiRepairBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ai_repair);
  }
}
