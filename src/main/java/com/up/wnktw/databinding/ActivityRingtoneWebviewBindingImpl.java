/*
 * Concrete subclass forwarding component and root unchanged to ActivityRingtoneWebviewBinding,
 * whose constructor looks up the WebView.
 */
package com.up.wnktw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityRingtoneWebviewBindingImpl extends ActivityRingtoneWebviewBinding {
  public ActivityRingtoneWebviewBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
