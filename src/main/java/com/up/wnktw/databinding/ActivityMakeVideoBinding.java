package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.up.wnktw.R;

/** Typed views of R.layout.activity_make_video. */
public abstract class ActivityMakeVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView circleImageView;

  @NonNull
  public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final android.widget.FrameLayout fl1;

  @NonNull
  public final android.widget.FrameLayout flVideo;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvSave;

  protected ActivityMakeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView circleImageView, com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer detailPlayer, android.widget.FrameLayout fl1, android.widget.FrameLayout flVideo, android.widget.ImageView ivImage, android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.detailPlayer = detailPlayer;
    this.fl1 = fl1;
    this.flVideo = flVideo;
    this.ivImage = ivImage;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityMakeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMakeVideoBinding>inflateInternal(inflater, R.layout.activity_make_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMakeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMakeVideoBinding>inflateInternal(inflater, R.layout.activity_make_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMakeVideoBinding bind(@NonNull View view) {
    return (ActivityMakeVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_make_video);
  }
}
