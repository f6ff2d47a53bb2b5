/*
 * Holds the one RecyclerView of an inflated layout, looked up by id under the root in the
 * constructor. inflate passes inflateInternal a null parent, attach false and DataBindingUtil's
 * default component.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.activity_magic_filter. */
public abstract class ActivityMagicFilterBinding extends SimpleBinding {
  public final androidx.recyclerview.widget.RecyclerView rvFilter;

  protected ActivityMagicFilterBinding(Object component, View root) {
    super(component, root);
    rvFilter = root.findViewById(R.id.rvFilter);
  }

  public static ActivityMagicFilterBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_magic_filter, null, false, DataBindingUtil.getDefaultComponent());
  }
}
