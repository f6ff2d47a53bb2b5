/*
 * Concrete ItemHairConversionBinding; its constructor only forwards the component and root view.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemHairConversionBindingImpl extends ItemHairConversionBinding {
  public ItemHairConversionBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
