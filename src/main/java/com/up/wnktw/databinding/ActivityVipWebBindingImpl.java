/*
 * Concrete subclass forwarding component and root to ActivityVipWebBinding, whose constructor
 * looks up the FrameLayout.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityVipWebBindingImpl extends ActivityVipWebBinding {
  public ActivityVipWebBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
