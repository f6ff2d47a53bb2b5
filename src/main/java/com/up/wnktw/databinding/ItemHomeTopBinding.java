package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.item_home_top. */
public abstract class ItemHomeTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView idHomeTopIv;

  @NonNull
  public final android.widget.TextView idHomeTopTv;

  @NonNull
  public final android.widget.TextView idItemTopHot;

  protected ItemHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView idHomeTopIv, android.widget.TextView idHomeTopTv, android.widget.TextView idItemTopHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idHomeTopIv = idHomeTopIv;
    this.idHomeTopTv = idHomeTopTv;
    this.idItemTopHot = idItemTopHot;
  }

  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTopBinding>inflateInternal(inflater, R.layout.item_home_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeTopBinding)bind(component, view, R.layout.item_home_top);
  }
}
