/*
 * Binds the wallpaper detail page: a GSY video player, the FrameLayout around it, and the still
 * image view, each found once under the root. inflate uses the default component with no parent
 * and never attaches, so the caller places the root itself.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.fragment_wallpaper_details. */
public abstract class FragmentWallpaperDetailsBinding extends SimpleBinding {
  /**
   * The view under evideo must be a StandardGSYVideoPlayer or a subclass, otherwise this
   * assignment throws.
   */
  public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer evideo;
  public final android.widget.FrameLayout flVideo;
  public final android.widget.ImageView ivWallpaper;

  protected FragmentWallpaperDetailsBinding(Object component, View root) {
    super(component, root);
    evideo = root.findViewById(R.id.evideo);
    flVideo = root.findViewById(R.id.flVideo);
    ivWallpaper = root.findViewById(R.id.ivWallpaper);
  }

  public static FragmentWallpaperDetailsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_wallpaper_details, null, false, DataBindingUtil.getDefaultComponent());
  }
}
