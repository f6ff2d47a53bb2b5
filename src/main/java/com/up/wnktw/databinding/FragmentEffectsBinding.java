package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.fragment_effects. */
public abstract class FragmentEffectsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvType;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideo;

  protected FragmentEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvType, androidx.recyclerview.widget.RecyclerView rvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvType = rvType;
    this.rvVideo = rvVideo;
  }

  @NonNull
  public static FragmentEffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentEffectsBinding>inflateInternal(inflater, R.layout.fragment_effects, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentEffectsBinding>inflateInternal(inflater, R.layout.fragment_effects, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEffectsBinding bind(@NonNull View view) {
    return (FragmentEffectsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_effects);
  }
}
