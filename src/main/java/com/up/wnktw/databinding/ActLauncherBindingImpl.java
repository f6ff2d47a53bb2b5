/*
 * Concrete launcher binding that only passes its arguments to the abstract base.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActLauncherBindingImpl extends ActLauncherBinding {
  public ActLauncherBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
