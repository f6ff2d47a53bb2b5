/*
 * Concrete FragmentTemplateBinding whose constructor only hands the component and root view to the
 * parent.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentTemplateBindingImpl extends FragmentTemplateBinding {
  public FragmentTemplateBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
