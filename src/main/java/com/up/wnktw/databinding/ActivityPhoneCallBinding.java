package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.activity_phone_call. */
public abstract class ActivityPhoneCallBinding extends ViewDataBinding {
  @NonNull
  public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer evideo;

  @NonNull
  public final android.widget.FrameLayout flVideo;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivWallpaper;

  @NonNull
  public final android.widget.TextView tvCallNumber;

  @NonNull
  public final android.widget.TextView tvDescCall;

  @NonNull
  public final android.widget.TextView tvPhoneCallingTime;

  @NonNull
  public final android.widget.TextView tvPhoneHangUp;

  @NonNull
  public final android.widget.TextView tvPhonePickUp;

  @NonNull
  public final android.widget.TextView tvSubmit;

  protected ActivityPhoneCallBinding(Object _bindingComponent, View _root, int _localFieldCount, com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer evideo, android.widget.FrameLayout flVideo, android.widget.ImageView ivClose, android.widget.ImageView ivWallpaper, android.widget.TextView tvCallNumber, android.widget.TextView tvDescCall, android.widget.TextView tvPhoneCallingTime, android.widget.TextView tvPhoneHangUp, android.widget.TextView tvPhonePickUp, android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evideo = evideo;
    this.flVideo = flVideo;
    this.ivClose = ivClose;
    this.ivWallpaper = ivWallpaper;
    this.tvCallNumber = tvCallNumber;
    this.tvDescCall = tvDescCall;
    this.tvPhoneCallingTime = tvPhoneCallingTime;
    this.tvPhoneHangUp = tvPhoneHangUp;
    this.tvPhonePickUp = tvPhonePickUp;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityPhoneCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneCallBinding>inflateInternal(inflater, R.layout.activity_phone_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhoneCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneCallBinding)bind(component, view, R.layout.activity_phone_call);
  }
}
