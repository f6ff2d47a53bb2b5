/*
 * Concrete subclass forwarding component and root unchanged to ActivityMagicFilterEfectBinding,
 * whose constructor resolves the four views.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityMagicFilterEfectBindingImpl extends ActivityMagicFilterEfectBinding {
  public ActivityMagicFilterEfectBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
