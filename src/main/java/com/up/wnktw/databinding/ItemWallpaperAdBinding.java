package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.item_wallpaper_ad. */
public abstract class ItemWallpaperAdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout mFeedContainer;

  protected ItemWallpaperAdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout mFeedContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFeedContainer = mFeedContainer;
  }

  @NonNull
  public static ItemWallpaperAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperAdBinding>inflateInternal(inflater, R.layout.item_wallpaper_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWallpaperAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWallpaperAdBinding)bind(component, view, R.layout.item_wallpaper_ad);
  }
}
