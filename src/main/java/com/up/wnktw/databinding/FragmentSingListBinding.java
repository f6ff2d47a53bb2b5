/*
 * Exposes the inflated layout's root, which must be a RecyclerView, as rvItem. inflate forwards
 * the caller's parent and attach flag together with the default component.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.fragment_sing_list. */
public abstract class FragmentSingListBinding extends SimpleBinding {
  public final androidx.recyclerview.widget.RecyclerView rvItem;

  protected FragmentSingListBinding(Object component, View root) {
    super(component, root);
    // The root is cast rather than searched, so any other root type throws ClassCastException
    // here.
    rvItem = (androidx.recyclerview.widget.RecyclerView) root;
  }

  public static FragmentSingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_sing_list, parent, attach, DataBindingUtil.getDefaultComponent());
  }
}
