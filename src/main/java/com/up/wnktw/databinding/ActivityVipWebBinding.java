/*
 * Holds a single FrameLayout of an inflated layout, found by id under the root in the constructor.
 * inflate passes a null parent, attach false and DataBindingUtil's default component.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.activity_vip_web. */
public abstract class ActivityVipWebBinding extends SimpleBinding {
  public final android.widget.FrameLayout flContent;

  protected ActivityVipWebBinding(Object component, View root) {
    super(component, root);
    flContent = root.findViewById(R.id.fl_content);
  }

  public static ActivityVipWebBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_vip_web, null, false, DataBindingUtil.getDefaultComponent());
  }
}
