/*
 * Concrete subclass forwarding component and root to ActivityMakeVideoBinding, whose constructor
 * resolves the six views.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityMakeVideoBindingImpl extends ActivityMakeVideoBinding {
  public ActivityMakeVideoBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
