/*
 * Concrete ItemWallpaperBinding; its constructor only forwards the component and root view.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemWallpaperBindingImpl extends ItemWallpaperBinding {
  public ItemWallpaperBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
