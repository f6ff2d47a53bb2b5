/*
 * Concrete PopCallinPermissionsSureBinding whose constructor only passes the component and the
 * root view to its parent class.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PopCallinPermissionsSureBindingImpl extends PopCallinPermissionsSureBinding {
  public PopCallinPermissionsSureBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
