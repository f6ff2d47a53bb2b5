package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;

/** Typed view handles for R.layout.item_menu_ues, one row of the Mine tab's recent-use menu. */
public abstract class ItemMenuUesBinding extends ViewDataBinding {
  @NonNull
  public final TextView idMenuTitle;

  protected ItemMenuUesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idMenuTitle = idMenuTitle;
  }

  @NonNull
  public static ItemMenuUesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuUesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuUesBinding>inflateInternal(inflater, R.layout.item_menu_ues, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuUesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuUesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuUesBinding>inflateInternal(inflater, R.layout.item_menu_ues, null, false, component);
  }

  public static ItemMenuUesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuUesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuUesBinding)bind(component, view, R.layout.item_menu_ues);
  }
}
