/*
 * Concrete FragmentTabBinding whose constructor only passes the component and root view up.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentTabBindingImpl extends FragmentTabBinding {
  public FragmentTabBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
