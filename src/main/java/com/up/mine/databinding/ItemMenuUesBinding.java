/*
 * Holds the title view of one recent-use menu row and inflates that row through the binding base
 * class. The title view is looked up once, when the binding is constructed.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.up.mine.R;
import com.up.wnktw.databinding.SimpleBinding;

/** Views of R.layout.item_menu_ues, one row of the Mine tab's recent-use menu. */
public abstract class ItemMenuUesBinding extends SimpleBinding {
  public final TextView idMenuTitle;

  protected ItemMenuUesBinding(Object component, View root) {
    super(component, root);
    // Looked up once, at construction, so later uses of the row's title skip a findViewById.
    idMenuTitle = root.findViewById(R.id.idMenuTitle);
  }

  public static ItemMenuUesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // Uses the default binding component because callers pass none.
    return inflateInternal(inflater, R.layout.item_menu_ues, parent, attach, DataBindingUtil.getDefaultComponent());
  }
}
