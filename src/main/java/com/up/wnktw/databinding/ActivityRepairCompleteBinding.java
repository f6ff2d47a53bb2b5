package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.activity_repair_complete. */
public abstract class ActivityRepairCompleteBinding extends ViewDataBinding {
  @NonNull
  public final com.up.wnktw.weiget.CompareView ovb;

  @NonNull
  public final android.widget.TextView tvAfter;

  @NonNull
  public final android.widget.TextView tvBefore;

  @NonNull
  public final android.widget.TextView tvSave;

  protected ActivityRepairCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, com.up.wnktw.weiget.CompareView ovb, android.widget.TextView tvAfter, android.widget.TextView tvBefore, android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ovb = ovb;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityRepairCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityRepairCompleteBinding>inflateInternal(inflater, R.layout.activity_repair_complete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepairCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRepairCompleteBinding>inflateInternal(inflater, R.layout.activity_repair_complete, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRepairCompleteBinding bind(@NonNull View view) {
    return (ActivityRepairCompleteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_repair_complete);
  }
}
