/*
 * Holds two RecyclerViews of an inflated layout as final fields, found by id under the root during
 * construction. inflate passes inflateInternal a null parent, attach false and the default
 * data-binding component. An absent id leaves its field null.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.fragment_effects. */
public abstract class FragmentEffectsBinding extends SimpleBinding {
  public final androidx.recyclerview.widget.RecyclerView rvType;
  public final androidx.recyclerview.widget.RecyclerView rvVideo;

  protected FragmentEffectsBinding(Object component, View root) {
    super(component, root);
    rvType = root.findViewById(R.id.rvType);
    rvVideo = root.findViewById(R.id.rvVideo);
  }

  public static FragmentEffectsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_effects, null, false, DataBindingUtil.getDefaultComponent());
  }
}
