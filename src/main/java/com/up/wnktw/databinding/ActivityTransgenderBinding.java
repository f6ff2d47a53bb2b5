package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.activity_transgender. */
public abstract class ActivityTransgenderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFemale;

  @NonNull
  public final android.widget.ImageView ivMale;

  @NonNull
  public final android.widget.LinearLayout llFemale;

  @NonNull
  public final android.widget.LinearLayout llGender;

  @NonNull
  public final android.widget.LinearLayout llMale;

  @NonNull
  public final com.up.wnktw.weiget.CompareView ovb;

  @NonNull
  public final android.widget.TextView tvAfter;

  @NonNull
  public final android.widget.TextView tvBefore;

  @NonNull
  public final android.widget.TextView tvGender;

  @NonNull
  public final android.widget.TextView tvSave;

  protected ActivityTransgenderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivFemale, android.widget.ImageView ivMale, android.widget.LinearLayout llFemale, android.widget.LinearLayout llGender, android.widget.LinearLayout llMale, com.up.wnktw.weiget.CompareView ovb, android.widget.TextView tvAfter, android.widget.TextView tvBefore, android.widget.TextView tvGender, android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.llFemale = llFemale;
    this.llGender = llGender;
    this.llMale = llMale;
    this.ovb = ovb;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvGender = tvGender;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityTransgenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityTransgenderBinding>inflateInternal(inflater, R.layout.activity_transgender, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransgenderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTransgenderBinding>inflateInternal(inflater, R.layout.activity_transgender, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTransgenderBinding bind(@NonNull View view) {
    return (ActivityTransgenderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_transgender);
  }
}
