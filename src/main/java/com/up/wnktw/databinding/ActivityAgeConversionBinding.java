package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.activity_age_conversion. */
public abstract class ActivityAgeConversionBinding extends ViewDataBinding {
  @NonNull
  public final com.up.wnktw.weiget.CompareView ovb;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAge;

  @NonNull
  public final android.widget.TextView tvAfter;

  @NonNull
  public final android.widget.TextView tvBefore;

  @NonNull
  public final android.widget.TextView tvSave;

  protected ActivityAgeConversionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.up.wnktw.weiget.CompareView ovb, androidx.recyclerview.widget.RecyclerView rvAge, android.widget.TextView tvAfter, android.widget.TextView tvBefore, android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ovb = ovb;
    this.rvAge = rvAge;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAgeConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAgeConversionBinding>inflateInternal(inflater, R.layout.activity_age_conversion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgeConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAgeConversionBinding>inflateInternal(inflater, R.layout.activity_age_conversion, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAgeConversionBinding bind(@NonNull View view) {
    return (ActivityAgeConversionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_age_conversion);
  }
}
