/*
 * Concrete subclass forwarding component and root to FragmentHomeItemBinding, which itself adds no
 * view fields.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentHomeItemBindingImpl extends FragmentHomeItemBinding {
  public FragmentHomeItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
