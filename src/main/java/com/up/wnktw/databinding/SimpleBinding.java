/*
 * Shared base of the module's binding classes. Each subclass does its view lookups after this
 * constructor has run, and every binding step here is a no-op.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written bindings of this module: their layouts hold no variables or
 * expressions, so there is never anything to rebind. The root keeps this binding as its tag.
 */
public abstract class SimpleBinding extends ViewDataBinding {
  protected SimpleBinding(Object component, View root) {
    // Zero local observable fields, so onFieldChange is never given a field to react to.
    super(component, root, 0);
    // Any tag set in the layout XML is cleared before the root is tagged with this binding.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as accepted, yet nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
