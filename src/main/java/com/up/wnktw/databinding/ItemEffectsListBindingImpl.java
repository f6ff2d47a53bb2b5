/*
 * Concrete ItemEffectsListBinding; its constructor only forwards the component and root view.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemEffectsListBindingImpl extends ItemEffectsListBinding {
  public ItemEffectsListBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
