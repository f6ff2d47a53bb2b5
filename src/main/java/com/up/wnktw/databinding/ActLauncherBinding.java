/*
 * Binding for the launcher layout, which exposes no view fields. inflate builds it with no parent
 * and without attaching it, using the default binding component.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.act_launcher. */
public abstract class ActLauncherBinding extends SimpleBinding {

  protected ActLauncherBinding(Object component, View root) {
    super(component, root);

  }

  public static ActLauncherBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.act_launcher, null, false, DataBindingUtil.getDefaultComponent());
  }
}
