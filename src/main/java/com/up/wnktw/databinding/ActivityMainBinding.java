/*
 * Holds a CommonTabLayout and a NoScrollViewPager from an inflated layout, found by id under the
 * root during construction. inflate passes a null parent, attach false and the default
 * data-binding component to inflateInternal.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.activity_main. */
public abstract class ActivityMainBinding extends SimpleBinding {
  public final com.flyco.tablayout.CommonTabLayout bottomBar;
  public final com.up.wnktw.weiget.NoScrollViewPager mViewPager;

  protected ActivityMainBinding(Object component, View root) {
    super(component, root);
    bottomBar = root.findViewById(R.id.bottom_bar);
    mViewPager = root.findViewById(R.id.mViewPager);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }
}
