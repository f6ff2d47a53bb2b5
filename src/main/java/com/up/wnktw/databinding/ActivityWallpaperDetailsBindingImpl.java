/*
 * Concrete subclass forwarding component and root unchanged to ActivityWallpaperDetailsBinding,
 * whose constructor resolves all ten views.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityWallpaperDetailsBindingImpl extends ActivityWallpaperDetailsBinding {
  public ActivityWallpaperDetailsBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
