/*
 * Caches a CompareView and three TextViews of an inflated layout as final fields, each resolved
 * once by id under the root in the constructor. inflate passes no parent and the default
 * component. Any id absent from the layout leaves its field null.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.activity_magic_filter_efect. */
public abstract class ActivityMagicFilterEfectBinding extends SimpleBinding {
  public final com.up.wnktw.weiget.CompareView ovb;
  public final android.widget.TextView tvAfter;
  public final android.widget.TextView tvBefore;
  public final android.widget.TextView tvSave;

  protected ActivityMagicFilterEfectBinding(Object component, View root) {
    super(component, root);
    ovb = root.findViewById(R.id.ovb);
    tvAfter = root.findViewById(R.id.tvAfter);
    tvBefore = root.findViewById(R.id.tvBefore);
    tvSave = root.findViewById(R.id.tvSave);
  }

  public static ActivityMagicFilterEfectBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_magic_filter_efect, null, false, DataBindingUtil.getDefaultComponent());
  }
}
