/*
 * Concrete subclass forwarding component and root to FragmentHomeListBinding, whose constructor
 * casts the root to RecyclerView.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentHomeListBindingImpl extends FragmentHomeListBinding {
  public FragmentHomeListBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
