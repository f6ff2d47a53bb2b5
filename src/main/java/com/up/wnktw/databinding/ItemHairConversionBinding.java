/*
 * Binds one hair conversion row, holding its image and name label, both found once under the root.
 * inflate takes no parent and never attaches the result.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.item_hair_conversion. */
public abstract class ItemHairConversionBinding extends SimpleBinding {
  public final android.widget.ImageView ivImage;
  public final android.widget.TextView tvName;

  protected ItemHairConversionBinding(Object component, View root) {
    super(component, root);
    // A missing ivImage or tvName id leaves that field null without error.
    ivImage = root.findViewById(R.id.ivImage);
    tvName = root.findViewById(R.id.tvName);
  }

  public static ItemHairConversionBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.item_hair_conversion, null, false, DataBindingUtil.getDefaultComponent());
  }
}
