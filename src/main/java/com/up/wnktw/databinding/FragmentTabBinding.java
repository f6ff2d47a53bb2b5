/*
 * Exposes the inflated layout's root RecyclerView as idTabRv, with no id lookup. inflate passes
 * the caller's parent and attach flag plus the default component.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.fragment_tab. */
public abstract class FragmentTabBinding extends SimpleBinding {
  public final androidx.recyclerview.widget.RecyclerView idTabRv;

  protected FragmentTabBinding(Object component, View root) {
    super(component, root);
    // A root of any other type fails this cast with ClassCastException.
    idTabRv = (androidx.recyclerview.widget.RecyclerView) root;
  }

  public static FragmentTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_tab, parent, attach, DataBindingUtil.getDefaultComponent());
  }
}
