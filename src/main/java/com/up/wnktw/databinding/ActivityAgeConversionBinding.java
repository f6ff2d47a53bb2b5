/*
 * Binding for the age-conversion layout: the compare view, the age list and the three text
 * buttons. The constructor looks up each field by id once. inflate creates the layout with no
 * parent and does not attach it.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.activity_age_conversion. */
public abstract class ActivityAgeConversionBinding extends SimpleBinding {
  public final com.up.wnktw.weiget.CompareView ovb;
  public final androidx.recyclerview.widget.RecyclerView rvAge;
  public final android.widget.TextView tvAfter;
  public final android.widget.TextView tvBefore;
  public final android.widget.TextView tvSave;

  protected ActivityAgeConversionBinding(Object component, View root) {
    super(component, root);
    // findViewById returns null for an id that is not in the layout, so each of these ids must
    // exist there or its field stays null.
    ovb = root.findViewById(R.id.ovb);
    rvAge = root.findViewById(R.id.rv_age);
    tvAfter = root.findViewById(R.id.tvAfter);
    tvBefore = root.findViewById(R.id.tvBefore);
    tvSave = root.findViewById(R.id.tvSave);
  }

  public static ActivityAgeConversionBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_age_conversion, null, false, DataBindingUtil.getDefaultComponent());
  }
}
