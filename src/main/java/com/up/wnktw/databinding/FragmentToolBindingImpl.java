/*
 * Concrete FragmentToolBinding; its constructor only passes the component and root view to the
 * parent.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentToolBindingImpl extends FragmentToolBinding {
  public FragmentToolBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
