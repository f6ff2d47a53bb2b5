package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.item_age_conversion. */
public abstract class ItemAgeConversionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView idAgeItemIv;

  @NonNull
  public final android.widget.ImageView idAgeItemSel;

  @NonNull
  public final android.widget.TextView idAgeItemTv;

  @NonNull
  public final android.widget.ImageView idAgeItemVip;

  protected ItemAgeConversionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView idAgeItemIv, android.widget.ImageView idAgeItemSel, android.widget.TextView idAgeItemTv, android.widget.ImageView idAgeItemVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAgeItemIv = idAgeItemIv;
    this.idAgeItemSel = idAgeItemSel;
    this.idAgeItemTv = idAgeItemTv;
    this.idAgeItemVip = idAgeItemVip;
  }

  @NonNull
  public static ItemAgeConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemAgeConversionBinding>inflateInternal(inflater, R.layout.item_age_conversion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAgeConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemAgeConversionBinding>inflateInternal(inflater, R.layout.item_age_conversion, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAgeConversionBinding bind(@NonNull View view) {
    return (ItemAgeConversionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_age_conversion);
  }
}
