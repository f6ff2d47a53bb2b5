/*
 * Concrete subclass forwarding component and root to ActivityRepairCompleteBinding, whose
 * constructor resolves its four views.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityRepairCompleteBindingImpl extends ActivityRepairCompleteBinding {
  public ActivityRepairCompleteBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
