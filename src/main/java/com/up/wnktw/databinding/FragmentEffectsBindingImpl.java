/*
 * Concrete subclass forwarding component and root to FragmentEffectsBinding, whose constructor
 * looks up both RecyclerViews.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentEffectsBindingImpl extends FragmentEffectsBinding {
  public FragmentEffectsBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
