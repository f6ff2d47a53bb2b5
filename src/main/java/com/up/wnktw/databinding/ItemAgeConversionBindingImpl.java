/*
 * Concrete ItemAgeConversionBinding; its constructor only forwards the component and root view.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemAgeConversionBindingImpl extends ItemAgeConversionBinding {
  public ItemAgeConversionBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
