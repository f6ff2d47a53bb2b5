package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.activity_wallpaper_details. */
public abstract class ActivityWallpaperDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flGuide;

  @NonNull
  public final android.widget.ImageView ivGd;

  @NonNull
  public final android.widget.ImageView ivJt;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.LinearLayout llDown;

  @NonNull
  public final android.widget.LinearLayout llLike;

  @NonNull
  public final android.widget.LinearLayout llPhone;

  @NonNull
  public final android.widget.LinearLayout llWallpaper;

  @NonNull
  public final android.widget.TextView tvLikeNum;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2;

  protected ActivityWallpaperDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flGuide, android.widget.ImageView ivGd, android.widget.ImageView ivJt, android.widget.ImageView ivLike, android.widget.LinearLayout llDown, android.widget.LinearLayout llLike, android.widget.LinearLayout llPhone, android.widget.LinearLayout llWallpaper, android.widget.TextView tvLikeNum, androidx.viewpager2.widget.ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGuide = flGuide;
    this.ivGd = ivGd;
    this.ivJt = ivJt;
    this.ivLike = ivLike;
    this.llDown = llDown;
    this.llLike = llLike;
    this.llPhone = llPhone;
    this.llWallpaper = llWallpaper;
    this.tvLikeNum = tvLikeNum;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperDetailsBinding>inflateInternal(inflater, R.layout.activity_wallpaper_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWallpaperDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWallpaperDetailsBinding)bind(component, view, R.layout.activity_wallpaper_details);
  }
}
