package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.activity_old_photo_repai. */
public abstract class ActivityOldPhotoRepaiBinding extends ViewDataBinding {
  @NonNull
  public final org.libpag.PAGView idPagCleaning;

  @NonNull
  public final org.libpag.PAGView idPagColoring;

  @NonNull
  public final org.libpag.PAGView idPagPortrait;

  protected ActivityOldPhotoRepaiBinding(Object _bindingComponent, View _root, int _localFieldCount, org.libpag.PAGView idPagCleaning, org.libpag.PAGView idPagColoring, org.libpag.PAGView idPagPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idPagCleaning = idPagCleaning;
    this.idPagColoring = idPagColoring;
    this.idPagPortrait = idPagPortrait;
  }

  @NonNull
  public static ActivityOldPhotoRepaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityOldPhotoRepaiBinding>inflateInternal(inflater, R.layout.activity_old_photo_repai, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOldPhotoRepaiBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityOldPhotoRepaiBinding>inflateInternal(inflater, R.layout.activity_old_photo_repai, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOldPhotoRepaiBinding bind(@NonNull View view) {
    return (ActivityOldPhotoRepaiBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_old_photo_repai);
  }
}
