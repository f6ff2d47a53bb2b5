package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.activity_ringtone_webview. */
public abstract class ActivityRingtoneWebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView mWebView;

  protected ActivityRingtoneWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWebView = mWebView;
  }

  @NonNull
  public static ActivityRingtoneWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityRingtoneWebviewBinding>inflateInternal(inflater, R.layout.activity_ringtone_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRingtoneWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRingtoneWebviewBinding>inflateInternal(inflater, R.layout.activity_ringtone_webview, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRingtoneWebviewBinding bind(@NonNull View view) {
    return (ActivityRingtoneWebviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ringtone_webview);
  }
}
