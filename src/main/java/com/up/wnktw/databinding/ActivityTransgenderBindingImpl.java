/*
 * Concrete subclass forwarding component and root to ActivityTransgenderBinding, whose constructor
 * resolves all ten views.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityTransgenderBindingImpl extends ActivityTransgenderBinding {
  public ActivityTransgenderBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
