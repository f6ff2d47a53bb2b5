package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.item_hair_conversion. */
public abstract class ItemHairConversionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvName;

  protected ItemHairConversionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemHairConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHairConversionBinding>inflateInternal(inflater, R.layout.item_hair_conversion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHairConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHairConversionBinding>inflateInternal(inflater, R.layout.item_hair_conversion, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHairConversionBinding bind(@NonNull View view) {
    return (ItemHairConversionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hair_conversion);
  }
}
