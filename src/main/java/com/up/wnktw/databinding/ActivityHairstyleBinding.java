package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.activity_hairstyle. */
public abstract class ActivityHairstyleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView llAdd;

  @NonNull
  public final com.up.wnktw.weiget.CompareView ovb;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItem;

  @NonNull
  public final android.widget.TextView tvAfter;

  @NonNull
  public final android.widget.TextView tvBefore;

  @NonNull
  public final android.widget.TextView tvSave;

  protected ActivityHairstyleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView llAdd, com.up.wnktw.weiget.CompareView ovb, androidx.recyclerview.widget.RecyclerView rvItem, android.widget.TextView tvAfter, android.widget.TextView tvBefore, android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdd = llAdd;
    this.ovb = ovb;
    this.rvItem = rvItem;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityHairstyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityHairstyleBinding>inflateInternal(inflater, R.layout.activity_hairstyle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHairstyleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityHairstyleBinding>inflateInternal(inflater, R.layout.activity_hairstyle, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHairstyleBinding bind(@NonNull View view) {
    return (ActivityHairstyleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hairstyle);
  }
}
