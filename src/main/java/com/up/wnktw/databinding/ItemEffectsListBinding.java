package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.item_effects_list. */
public abstract class ItemEffectsListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final com.up.wnktw.weiget.MultiSampleVideo playVideo;

  @NonNull
  public final android.widget.TextView tvName;

  protected ItemEffectsListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover, com.up.wnktw.weiget.MultiSampleVideo playVideo, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.playVideo = playVideo;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemEffectsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemEffectsListBinding>inflateInternal(inflater, R.layout.item_effects_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEffectsListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemEffectsListBinding>inflateInternal(inflater, R.layout.item_effects_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEffectsListBinding bind(@NonNull View view) {
    return (ItemEffectsListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_effects_list);
  }
}
