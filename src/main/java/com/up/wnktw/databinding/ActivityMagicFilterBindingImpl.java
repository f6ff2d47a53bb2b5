/*
 * Concrete subclass forwarding component and root to ActivityMagicFilterBinding, whose constructor
 * looks up the RecyclerView.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityMagicFilterBindingImpl extends ActivityMagicFilterBinding {
  public ActivityMagicFilterBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
