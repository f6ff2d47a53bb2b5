/*
 * Concrete subclass forwarding component and root to ActivityAiRepairBinding, whose constructor
 * performs every view lookup.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityAiRepairBindingImpl extends ActivityAiRepairBinding {
  public ActivityAiRepairBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
