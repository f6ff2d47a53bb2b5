package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.fragment_main_template. */
public abstract class FragmentMainTemplateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager idTabVp;

  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabs;

  protected FragmentMainTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager idTabVp, com.flyco.tablayout.SlidingTabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTabVp = idTabVp;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentMainTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainTemplateBinding>inflateInternal(inflater, R.layout.fragment_main_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainTemplateBinding)bind(component, view, R.layout.fragment_main_template);
  }
}
