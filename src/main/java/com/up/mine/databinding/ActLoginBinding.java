/*
 * Exposes the views of the act_login layout as public final fields and offers static ways to get
 * an instance. The inflate overloads build a new view tree from R.layout.act_login. The bind
 * overloads wrap a view tree that already exists. Both paths end in ViewDataBinding helpers, which
 * return the concrete subclass that fills these fields. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.basemodel.weiget.CountdownView;
import com.hjq.bar.TitleBar;
import com.up.mine.R;

public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppCompatCheckBox idLoginCheck;

  @NonNull
  public final TextView idLoginCheckTv;

  @NonNull
  public final ImageView idLoginIcon;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView phoneLogin;

  /**
   * Typed as the CountdownView widget from com.basemodel.weiget, so callers reach that widget's
   * own methods through this field without a cast.
   */
  @NonNull
  public final CountdownView sentCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  /**
   * Only a subclass can call this, and it passes in each view already cast to its field type.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, AppCompatCheckBox idLoginCheck, TextView idLoginCheckTv,
      ImageView idLoginIcon, LinearLayout line, LinearLayout ll1, TextView phoneLogin,
      CountdownView sentCode, TitleBar titleBar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.idLoginCheck = idLoginCheck;
    this.idLoginCheckTv = idLoginCheckTv;
    this.idLoginIcon = idLoginIcon;
    this.line = line;
    this.ll1 = ll1;
    this.phoneLogin = phoneLogin;
    this.sentCode = sentCode;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which tree is inflated, and the result is cast to this type, so the id
    // and the class must stay paired.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, component);
  }

  public static ActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which class to build; the cast assumes view is the
    // root of a tree inflated from act_login.
    return (ActLoginBinding)bind(component, view, R.layout.act_login);
  }
}
