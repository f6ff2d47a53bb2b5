package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.activity_vip_web. */
public abstract class ActivityVipWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContent;

  protected ActivityVipWebBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  @NonNull
  public static ActivityVipWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVipWebBinding>inflateInternal(inflater, R.layout.activity_vip_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipWebBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityVipWebBinding>inflateInternal(inflater, R.layout.activity_vip_web, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVipWebBinding bind(@NonNull View view) {
    return (ActivityVipWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip_web);
  }
}
