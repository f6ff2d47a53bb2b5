package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.fragment_wallpaper_details. */
public abstract class FragmentWallpaperDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer evideo;

  @NonNull
  public final android.widget.FrameLayout flVideo;

  @NonNull
  public final android.widget.ImageView ivWallpaper;

  protected FragmentWallpaperDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer evideo, android.widget.FrameLayout flVideo, android.widget.ImageView ivWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evideo = evideo;
    this.flVideo = flVideo;
    this.ivWallpaper = ivWallpaper;
  }

  @NonNull
  public static FragmentWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWallpaperDetailsBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWallpaperDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWallpaperDetailsBinding)bind(component, view, R.layout.fragment_wallpaper_details);
  }
}
