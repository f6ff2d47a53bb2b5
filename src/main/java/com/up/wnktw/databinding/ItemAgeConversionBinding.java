/*
 * Binds one age conversion row: picture, selection mark, label and VIP badge, each looked up once
 * under the root after SimpleBinding tags it. inflate has no parent and never attaches, so the row
 * gets its layout params only when a container adds it.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.item_age_conversion. */
public abstract class ItemAgeConversionBinding extends SimpleBinding {
  public final android.widget.ImageView idAgeItemIv;
  /**
   * This is an ImageView, like the picture and badge; only the label is a TextView.
   */
  public final android.widget.ImageView idAgeItemSel;
  public final android.widget.TextView idAgeItemTv;
  public final android.widget.ImageView idAgeItemVip;

  protected ItemAgeConversionBinding(Object component, View root) {
    super(component, root);
    idAgeItemIv = root.findViewById(R.id.idAgeItemIv);
    idAgeItemSel = root.findViewById(R.id.idAgeItemSel);
    idAgeItemTv = root.findViewById(R.id.idAgeItemTv);
    idAgeItemVip = root.findViewById(R.id.idAgeItemVip);
  }

  public static ItemAgeConversionBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.item_age_conversion, null, false, DataBindingUtil.getDefaultComponent());
  }
}
