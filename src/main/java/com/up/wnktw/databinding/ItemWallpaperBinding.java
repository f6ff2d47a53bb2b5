/*
 * Binds one wallpaper grid cell. The root FrameLayout is kept as flParent, and the ivGq and ivWall
 * images are found beneath it. inflate forwards the parent and attach flag with the default
 * component.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.item_wallpaper. */
public abstract class ItemWallpaperBinding extends SimpleBinding {
  public final android.widget.FrameLayout flParent;
  public final android.widget.ImageView ivGq;
  public final android.widget.ImageView ivWall;

  protected ItemWallpaperBinding(Object component, View root) {
    super(component, root);
    // The root itself is cast here, so item_wallpaper's top view must be a FrameLayout, or
    // construction throws.
    flParent = (android.widget.FrameLayout) root;
    ivGq = root.findViewById(R.id.ivGq);
    ivWall = root.findViewById(R.id.ivWall);
  }

  public static ItemWallpaperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return inflateInternal(inflater, R.layout.item_wallpaper, parent, attach, DataBindingUtil.getDefaultComponent());
  }
}
