/*
 * Caches ten views of an inflated layout as final fields: a FrameLayout, three ImageViews, four
 * LinearLayouts, a TextView and a ViewPager2. The protected constructor resolves each once by id
 * under the root. inflate creates the binding with no parent, attach false and the default
 * component.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.activity_wallpaper_details. */
public abstract class ActivityWallpaperDetailsBinding extends SimpleBinding {
  public final android.widget.FrameLayout flGuide;
  public final android.widget.ImageView ivGd;
  public final android.widget.ImageView ivJt;
  public final android.widget.ImageView ivLike;
  public final android.widget.LinearLayout llDown;
  public final android.widget.LinearLayout llLike;
  public final android.widget.LinearLayout llPhone;
  public final android.widget.LinearLayout llWallpaper;
  public final android.widget.TextView tvLikeNum;
  public final androidx.viewpager2.widget.ViewPager2 vp2;

  /**
   * Each field is assigned exactly once here. Because the fields are final, a view replaced in the
   * tree afterwards is not picked up, and an id absent from the layout leaves its field null.
   */
  protected ActivityWallpaperDetailsBinding(Object component, View root) {
    super(component, root);
    flGuide = root.findViewById(R.id.flGuide);
    ivGd = root.findViewById(R.id.ivGd);
    ivJt = root.findViewById(R.id.ivJt);
    ivLike = root.findViewById(R.id.ivLike);
    llDown = root.findViewById(R.id.llDown);
    llLike = root.findViewById(R.id.llLike);
    llPhone = root.findViewById(R.id.llPhone);
    llWallpaper = root.findViewById(R.id.llWallpaper);
    tvLikeNum = root.findViewById(R.id.tvLikeNum);
    vp2 = root.findViewById(R.id.vp2);
  }

  public static ActivityWallpaperDetailsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_wallpaper_details, null, false, DataBindingUtil.getDefaultComponent());
  }
}
