/*
 * Binds the small home grid card: icon, name and description. HomeFragment inflates it for every
 * entry after the first three. It passes the grid as parent with attach false, so the root gets
 * grid layout params and RecyclerView adds it itself.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.item_home_button. */
public abstract class ItemHomeButtonBinding extends SimpleBinding {
  public final android.widget.ImageView ivHead;
  public final android.widget.TextView tvDescription;
  public final android.widget.TextView tvName;

  protected ItemHomeButtonBinding(Object component, View root) {
    super(component, root);
    ivHead = root.findViewById(R.id.ivHead);
    tvDescription = root.findViewById(R.id.tvDescription);
    tvName = root.findViewById(R.id.tvName);
  }

  /**
   * Attaching here would give the root a parent before RecyclerView adds it, which RecyclerView
   * rejects.
   */
  public static ItemHomeButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return inflateInternal(inflater, R.layout.item_home_button, parent, attach, DataBindingUtil.getDefaultComponent());
  }
}
