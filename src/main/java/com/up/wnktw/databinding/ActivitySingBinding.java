package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.wnktw.R;

/** Typed views of R.layout.activity_sing. */
public abstract class ActivitySingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.LinearLayout llAdd;

  @NonNull
  public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer spVideo;

  protected ActivitySingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage, android.widget.LinearLayout llAdd, com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer spVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llAdd = llAdd;
    this.spVideo = spVideo;
  }

  @NonNull
  public static ActivitySingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySingBinding>inflateInternal(inflater, R.layout.activity_sing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySingBinding>inflateInternal(inflater, R.layout.activity_sing, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySingBinding bind(@NonNull View view) {
    return (ActivitySingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sing);
  }
}
