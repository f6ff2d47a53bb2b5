/*
 * Concrete PopCallinPermissionsBinding whose constructor only passes the component and the root
 * view to the parent.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PopCallinPermissionsBindingImpl extends PopCallinPermissionsBinding {
  public PopCallinPermissionsBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
