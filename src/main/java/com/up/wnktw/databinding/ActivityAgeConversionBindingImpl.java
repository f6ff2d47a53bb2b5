/*
 * Concrete subclass that forwards the component and root view unchanged to
 * ActivityAgeConversionBinding's constructor, adding nothing.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityAgeConversionBindingImpl extends ActivityAgeConversionBinding {
  public ActivityAgeConversionBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
