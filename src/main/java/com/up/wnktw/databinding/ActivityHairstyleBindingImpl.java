/*
 * Concrete subclass forwarding component and root to ActivityHairstyleBinding, whose constructor
 * resolves all six views.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityHairstyleBindingImpl extends ActivityHairstyleBinding {
  public ActivityHairstyleBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
