/*
 * Concrete subclass forwarding component and root to ActivityAnimeBinding, whose constructor
 * resolves the views.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityAnimeBindingImpl extends ActivityAnimeBinding {
  public ActivityAnimeBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
