/*
 * Binds a tab row with its image and name label, each looked up once under the inflated root.
 * inflate forwards the parent and attach flag unchanged with the default component.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.item_tab_frag. */
public abstract class ItemTabFragBinding extends SimpleBinding {
  public final android.widget.ImageView ivImage;
  public final android.widget.TextView tvName;

  protected ItemTabFragBinding(Object component, View root) {
    super(component, root);
    // Either lookup yields null if its id is absent from the layout.
    ivImage = root.findViewById(R.id.ivImage);
    tvName = root.findViewById(R.id.tvName);
  }

  public static ItemTabFragBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return inflateInternal(inflater, R.layout.item_tab_frag, parent, attach, DataBindingUtil.getDefaultComponent());
  }
}
