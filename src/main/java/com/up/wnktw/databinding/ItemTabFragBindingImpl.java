/*
 * Concrete ItemTabFragBinding whose constructor only passes the component and root up.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemTabFragBindingImpl extends ItemTabFragBinding {
  public ItemTabFragBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
