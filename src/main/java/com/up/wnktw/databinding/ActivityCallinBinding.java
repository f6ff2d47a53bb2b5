/*
 * Exposes the single RecyclerView of an inflated layout, found by id under the root during
 * construction. inflate creates it with a null parent, attach false and the default data-binding
 * component.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.activity_callin. */
public abstract class ActivityCallinBinding extends SimpleBinding {
  public final androidx.recyclerview.widget.RecyclerView rvWallpaper;

  protected ActivityCallinBinding(Object component, View root) {
    super(component, root);
    rvWallpaper = root.findViewById(R.id.rvWallpaper);
  }

  public static ActivityCallinBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_callin, null, false, DataBindingUtil.getDefaultComponent());
  }
}
