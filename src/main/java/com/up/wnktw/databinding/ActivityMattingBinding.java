package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.activity_matting. */
public abstract class ActivityMattingBinding extends ViewDataBinding {
  @NonNull
  public final com.up.wnktw.weiget.CompareView ovb;

  @NonNull
  public final android.widget.TextView tvAfter;

  @NonNull
  public final android.widget.TextView tvBefore;

  @NonNull
  public final android.widget.TextView tvSave;

  protected ActivityMattingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.up.wnktw.weiget.CompareView ovb, android.widget.TextView tvAfter, android.widget.TextView tvBefore, android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ovb = ovb;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityMattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMattingBinding>inflateInternal(inflater, R.layout.activity_matting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMattingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMattingBinding>inflateInternal(inflater, R.layout.activity_matting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMattingBinding bind(@NonNull View view) {
    return (ActivityMattingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_matting);
  }
}
