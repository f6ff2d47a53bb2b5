package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.wnktw.R;

/** Typed views of R.layout.activity_magic_filter. */
public abstract class ActivityMagicFilterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFilter;

  protected ActivityMagicFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilter = rvFilter;
  }

  @NonNull
  public static ActivityMagicFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMagicFilterBinding>inflateInternal(inflater, R.layout.activity_magic_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMagicFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMagicFilterBinding>inflateInternal(inflater, R.layout.activity_magic_filter, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMagicFilterBinding bind(@NonNull View view) {
    return (ActivityMagicFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_magic_filter);
  }
}
