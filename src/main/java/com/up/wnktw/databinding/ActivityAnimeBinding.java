package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.activity_anime. */
public abstract class ActivityAnimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llNotVip;

  @NonNull
  public final android.widget.TextView llOntrial;

  @NonNull
  public final android.widget.LinearLayout llVip;

  @NonNull
  public final com.up.wnktw.weiget.CompareView ovb;

  @NonNull
  public final android.widget.TextView tvSave;

  protected ActivityAnimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llNotVip, android.widget.TextView llOntrial, android.widget.LinearLayout llVip, com.up.wnktw.weiget.CompareView ovb, android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotVip = llNotVip;
    this.llOntrial = llOntrial;
    this.llVip = llVip;
    this.ovb = ovb;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAnimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAnimeBinding>inflateInternal(inflater, R.layout.activity_anime, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnimeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAnimeBinding>inflateInternal(inflater, R.layout.activity_anime, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAnimeBinding bind(@NonNull View view) {
    return (ActivityAnimeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_anime);
  }
}
