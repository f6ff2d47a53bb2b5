/*
 * Concrete subclass forwarding component and root to ActivityCallinBinding, which performs the
 * RecyclerView lookup.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityCallinBindingImpl extends ActivityCallinBinding {
  public ActivityCallinBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
