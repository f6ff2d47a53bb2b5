/*
 * Binds the wallpaper feed-ad row. Its only view is the root, which holds the ad content. inflate
 * forwards the parent and attach flag with the default component.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.item_wallpaper_ad. */
public abstract class ItemWallpaperAdBinding extends SimpleBinding {
  public final android.widget.FrameLayout mFeedContainer;

  protected ItemWallpaperAdBinding(Object component, View root) {
    super(component, root);
    // Unlike the other bindings, this one needs no lookup. The layout's root must be a
    // FrameLayout, or this cast throws ClassCastException.
    mFeedContainer = (android.widget.FrameLayout) root;
  }

  public static ItemWallpaperAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return inflateInternal(inflater, R.layout.item_wallpaper_ad, parent, attach, DataBindingUtil.getDefaultComponent());
  }
}
