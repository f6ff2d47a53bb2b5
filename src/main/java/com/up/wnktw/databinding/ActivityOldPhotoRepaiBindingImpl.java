/*
 * Concrete subclass forwarding component and root to ActivityOldPhotoRepaiBinding, whose
 * constructor resolves the three PAGViews.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityOldPhotoRepaiBindingImpl extends ActivityOldPhotoRepaiBinding {
  public ActivityOldPhotoRepaiBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
