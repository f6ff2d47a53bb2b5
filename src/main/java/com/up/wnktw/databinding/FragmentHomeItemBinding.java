/*
 * Binding for a layout that exposes no views. The constructor only passes component and root up to
 * SimpleBinding, and inflate uses a null parent, attach false and the default component.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.fragment_home_item. */
public abstract class FragmentHomeItemBinding extends SimpleBinding {

  protected FragmentHomeItemBinding(Object component, View root) {
    super(component, root);

  }

  public static FragmentHomeItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_home_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
