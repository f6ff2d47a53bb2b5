/*
 * Exposes the inflated layout's root, itself a RecyclerView, as rvWallpaper. inflate forwards the
 * caller's parent and attach flag.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.fragment_home_list. */
public abstract class FragmentHomeListBinding extends SimpleBinding {
  public final androidx.recyclerview.widget.RecyclerView rvWallpaper;

  protected FragmentHomeListBinding(Object component, View root) {
    super(component, root);
    // There is no lookup here: the root is cast directly, so a layout whose root is not a
    // RecyclerView throws ClassCastException at construction.
    rvWallpaper = (androidx.recyclerview.widget.RecyclerView) root;
  }

  public static FragmentHomeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_home_list, parent, attach, DataBindingUtil.getDefaultComponent());
  }
}
