/*
 * Concrete subclass forwarding component and root to ActivitySingBinding, whose constructor
 * resolves its three views.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivitySingBindingImpl extends ActivitySingBinding {
  public ActivitySingBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
