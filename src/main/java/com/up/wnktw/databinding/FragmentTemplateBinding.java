/*
 * Binds the template fragment's tab list and its ViewPager2. The constructor finds both under the
 * inflated root once, after SimpleBinding has tagged the root. inflate builds the binding with the
 * default data binding component, and the caller chooses the parent and whether to attach.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.fragment_template. */
public abstract class FragmentTemplateBinding extends SimpleBinding {
  public final androidx.recyclerview.widget.RecyclerView rvTab;
  public final androidx.viewpager2.widget.ViewPager2 vp2;

  protected FragmentTemplateBinding(Object component, View root) {
    super(component, root);
    // An id missing from the layout leaves the field null here rather than failing.
    rvTab = root.findViewById(R.id.rv_tab);
    vp2 = root.findViewById(R.id.vp2);
  }

  public static FragmentTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_template, parent, attach, DataBindingUtil.getDefaultComponent());
  }
}
