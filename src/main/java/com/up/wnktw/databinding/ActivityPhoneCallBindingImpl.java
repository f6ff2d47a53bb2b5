/*
 * Concrete subclass forwarding component and root to ActivityPhoneCallBinding, whose constructor
 * resolves all ten views.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityPhoneCallBindingImpl extends ActivityPhoneCallBinding {
  public ActivityPhoneCallBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
