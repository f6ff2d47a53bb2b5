/*
 * Caches six views of an inflated layout as final fields set once in the protected constructor: a
 * CompareView, a RecyclerView and four TextViews. inflate builds the binding with no parent,
 * attach false and the default component.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.activity_hairstyle. */
public abstract class ActivityHairstyleBinding extends SimpleBinding {
  public final android.widget.TextView llAdd;
  public final com.up.wnktw.weiget.CompareView ovb;
  public final androidx.recyclerview.widget.RecyclerView rvItem;
  public final android.widget.TextView tvAfter;
  public final android.widget.TextView tvBefore;
  public final android.widget.TextView tvSave;

  /**
   * findViewById returns null for any id this layout does not contain, so such a field stays null.
   */
  protected ActivityHairstyleBinding(Object component, View root) {
    super(component, root);
    llAdd = root.findViewById(R.id.llAdd);
    ovb = root.findViewById(R.id.ovb);
    rvItem = root.findViewById(R.id.rvItem);
    tvAfter = root.findViewById(R.id.tvAfter);
    tvBefore = root.findViewById(R.id.tvBefore);
    tvSave = root.findViewById(R.id.tvSave);
  }

  public static ActivityHairstyleBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_hairstyle, null, false, DataBindingUtil.getDefaultComponent());
  }
}
