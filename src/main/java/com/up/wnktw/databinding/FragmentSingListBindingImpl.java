/*
 * Concrete subclass forwarding component and root to FragmentSingListBinding, whose constructor
 * casts the root to RecyclerView.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentSingListBindingImpl extends FragmentSingListBinding {
  public FragmentSingListBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
