/*
 * Concrete ItemWallpaperAdBinding; its constructor only forwards the component and root view.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemWallpaperAdBindingImpl extends ItemWallpaperAdBinding {
  public ItemWallpaperAdBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
