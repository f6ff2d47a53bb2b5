/*
 * Holds a ViewPager and a SlidingTabLayout of an inflated layout, found by id under the root in
 * the constructor. inflate passes a null parent, attach false and the default data-binding
 * component to inflateInternal.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.fragment_main_template. */
public abstract class FragmentMainTemplateBinding extends SimpleBinding {
  public final androidx.viewpager.widget.ViewPager idTabVp;
  public final com.flyco.tablayout.SlidingTabLayout tabs;

  protected FragmentMainTemplateBinding(Object component, View root) {
    super(component, root);
    idTabVp = root.findViewById(R.id.idTabVp);
    tabs = root.findViewById(R.id.tabs);
  }

  public static FragmentMainTemplateBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_main_template, null, false, DataBindingUtil.getDefaultComponent());
  }
}
