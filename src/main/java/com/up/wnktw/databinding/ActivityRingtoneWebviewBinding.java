/*
 * Holds the WebView of an inflated layout as a final field, found by id under the root during
 * construction. inflate passes a null parent, attach false and the default data-binding component.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.activity_ringtone_webview. */
public abstract class ActivityRingtoneWebviewBinding extends SimpleBinding {
  public final android.webkit.WebView mWebView;

  protected ActivityRingtoneWebviewBinding(Object component, View root) {
    super(component, root);
    mWebView = root.findViewById(R.id.mWebView);
  }

  public static ActivityRingtoneWebviewBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_ringtone_webview, null, false, DataBindingUtil.getDefaultComponent());
  }
}
