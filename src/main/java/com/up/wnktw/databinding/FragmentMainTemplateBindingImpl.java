/*
 * Concrete subclass forwarding component and root to FragmentMainTemplateBinding, whose
 * constructor resolves the pager and tabs.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMainTemplateBindingImpl extends FragmentMainTemplateBinding {
  public FragmentMainTemplateBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
