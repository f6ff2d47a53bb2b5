/*
 * Concrete FragmentWallpaperDetailsBinding whose constructor does nothing beyond passing the
 * component and root up.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentWallpaperDetailsBindingImpl extends FragmentWallpaperDetailsBinding {
  public FragmentWallpaperDetailsBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
