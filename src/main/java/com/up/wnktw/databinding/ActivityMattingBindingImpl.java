/*
 * Concrete subclass forwarding component and root to ActivityMattingBinding, whose constructor
 * performs the four view lookups.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityMattingBindingImpl extends ActivityMattingBinding {
  public ActivityMattingBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
