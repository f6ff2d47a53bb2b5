/*
 * Binds the large home card: image, title and a hot-tag label. HomeFragment hides the label
 * whenever an entry's tag is empty. inflate takes the parent for layout params, and the caller
 * decides whether to attach.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.item_home_top. */
public abstract class ItemHomeTopBinding extends SimpleBinding {
  public final android.widget.ImageView idHomeTopIv;
  public final android.widget.TextView idHomeTopTv;
  /**
   * This is the view HomeFragment shows or hides, so it must stay a separate TextView.
   */
  public final android.widget.TextView idItemTopHot;

  protected ItemHomeTopBinding(Object component, View root) {
    super(component, root);
    idHomeTopIv = root.findViewById(R.id.idHomeTopIv);
    idHomeTopTv = root.findViewById(R.id.idHomeTopTv);
    idItemTopHot = root.findViewById(R.id.idItemTopHot);
  }

  public static ItemHomeTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return inflateInternal(inflater, R.layout.item_home_top, parent, attach, DataBindingUtil.getDefaultComponent());
  }
}
