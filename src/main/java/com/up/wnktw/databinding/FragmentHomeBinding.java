/*
 * Holds two RecyclerViews and a ViewPager2 of an inflated layout, each resolved once by id under
 * the root in the constructor. Unlike the parameterless inflate methods of the activity bindings,
 * this inflate lets the caller choose the parent and whether to attach.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.fragment_home. */
public abstract class FragmentHomeBinding extends SimpleBinding {
  public final androidx.recyclerview.widget.RecyclerView rvCategorize;
  public final androidx.recyclerview.widget.RecyclerView rvItem;
  public final androidx.viewpager2.widget.ViewPager2 vp2;

  protected FragmentHomeBinding(Object component, View root) {
    super(component, root);
    rvCategorize = root.findViewById(R.id.rvCategorize);
    rvItem = root.findViewById(R.id.rvItem);
    vp2 = root.findViewById(R.id.vp2);
  }

  /**
   * parent and attach are passed unchanged to inflateInternal along with DataBindingUtil's default
   * component.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_home, parent, attach, DataBindingUtil.getDefaultComponent());
  }
}
