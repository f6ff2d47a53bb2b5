/*
 * Gives the abstract menu-row binding a public constructor so the module mapper can create it.
 */
package com.up.mine.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemMenuUesBindingImpl extends ItemMenuUesBinding {
  public ItemMenuUesBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
