/*
 * Holds three PAGView instances of an inflated layout as final fields, each found by id under the
 * root in the constructor. inflate creates the binding with no parent, attach false and
 * DataBindingUtil's default component. An absent id leaves its field null.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.activity_old_photo_repai. */
public abstract class ActivityOldPhotoRepaiBinding extends SimpleBinding {
  public final org.libpag.PAGView idPagCleaning;
  public final org.libpag.PAGView idPagColoring;
  public final org.libpag.PAGView idPagPortrait;

  protected ActivityOldPhotoRepaiBinding(Object component, View root) {
    super(component, root);
    idPagCleaning = root.findViewById(R.id.idPagCleaning);
    idPagColoring = root.findViewById(R.id.idPagColoring);
    idPagPortrait = root.findViewById(R.id.idPagPortrait);
  }

  public static ActivityOldPhotoRepaiBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_old_photo_repai, null, false, DataBindingUtil.getDefaultComponent());
  }
}
