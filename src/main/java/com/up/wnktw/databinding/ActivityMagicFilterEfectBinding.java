package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.activity_magic_filter_efect. */
public abstract class ActivityMagicFilterEfectBinding extends ViewDataBinding {
  @NonNull
  public final com.up.wnktw.weiget.CompareView ovb;

  @NonNull
  public final android.widget.TextView tvAfter;

  @NonNull
  public final android.widget.TextView tvBefore;

  @NonNull
  public final android.widget.TextView tvSave;

  protected ActivityMagicFilterEfectBinding(Object _bindingComponent, View _root, int _localFieldCount, com.up.wnktw.weiget.CompareView ovb, android.widget.TextView tvAfter, android.widget.TextView tvBefore, android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ovb = ovb;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityMagicFilterEfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMagicFilterEfectBinding>inflateInternal(inflater, R.layout.activity_magic_filter_efect, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMagicFilterEfectBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMagicFilterEfectBinding>inflateInternal(inflater, R.layout.activity_magic_filter_efect, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMagicFilterEfectBinding bind(@NonNull View view) {
    return (ActivityMagicFilterEfectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_magic_filter_efect);
  }
}
