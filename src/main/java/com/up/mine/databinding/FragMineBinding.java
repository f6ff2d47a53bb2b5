/*
 * Exposes the 24 id'd views of the frag_mine layout as public final fields and provides static
 * factories for an instance. The inflate overloads build a new tree from R.layout.frag_mine. The
 * bind overloads wrap a tree that already exists. Both paths go through ViewDataBinding helpers,
 * which return the concrete subclass that fills the fields through the protected constructor.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent(). Compared with
 * frag_mine2, more of the rows here are SettingBar widgets, including idMineName, idMinePhone,
 * idMineCustomer and idMineVipTv.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.basemodel.weiget.SettingBar;
import com.up.mine.R;

public abstract class FragMineBinding extends ViewDataBinding {
  /**
   * A RecyclerView that this class never gives an adapter; its owner must supply one.
   */
  @NonNull
  public final RecyclerView idMenuUse;

  /**
   * Typed as SettingBar from com.basemodel.weiget, like most of the menu rows in this layout.
   */
  @NonNull
  public final SettingBar idMineAbout;

  @NonNull
  public final SettingBar idMineClearCache;

  @NonNull
  public final SettingBar idMineCustomer;

  @NonNull
  public final SettingBar idMineEmail;

  @NonNull
  public final SettingBar idMineFeedBack;

  @NonNull
  public final SettingBar idMineLogOff;

  /**
   * A LinearLayout container, not a SettingBar like the logout and log-off rows.
   */
  @NonNull
  public final LinearLayout idMineLogin;

  @NonNull
  public final SettingBar idMineLogout;

  /**
   * A SettingBar in this layout but a TextView in frag_mine2, so one piece of code cannot set the
   * name on both screens the same way.
   */
  @NonNull
  public final SettingBar idMineName;

  @NonNull
  public final SettingBar idMineOrder;

  @NonNull
  public final SettingBar idMinePhone;

  @NonNull
  public final SettingBar idMinePrivacy;

  @NonNull
  public final SettingBar idMineSelfService;

  @NonNull
  public final SettingBar idMineService;

  @NonNull
  public final SettingBar idMineUpdate;

  @NonNull
  public final SettingBar idMineUsage;

  /**
   * One of only four TextView fields in this class, with idTitle, idVipRenew and idVipTime.
   */
  @NonNull
  public final TextView idMineVideoTxt;

  /**
   * The only ConstraintLayout field, so it is a container rather than a single control.
   */
  @NonNull
  public final ConstraintLayout idMineVip;

  @NonNull
  public final SettingBar idMineVipTv;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final TextView idVipRenew;

  @NonNull
  public final TextView idVipTime;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewtab;

  /**
   * The 24 views arrive in the same alphabetical order as the fields. The subclass passes its
   * arguments by position, so both lists must change together.
   */
  protected FragMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idMenuUse, SettingBar idMineAbout, SettingBar idMineClearCache,
      SettingBar idMineCustomer, SettingBar idMineEmail, SettingBar idMineFeedBack,
      SettingBar idMineLogOff, LinearLayout idMineLogin, SettingBar idMineLogout,
      SettingBar idMineName, SettingBar idMineOrder, SettingBar idMinePhone,
      SettingBar idMinePrivacy, SettingBar idMineSelfService, SettingBar idMineService,
      SettingBar idMineUpdate, SettingBar idMineUsage, TextView idMineVideoTxt,
      ConstraintLayout idMineVip, SettingBar idMineVipTv, TextView idTitle, TextView idVipRenew,
      TextView idVipTime, View viewtab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idMenuUse = idMenuUse;
    this.idMineAbout = idMineAbout;
    this.idMineClearCache = idMineClearCache;
    this.idMineCustomer = idMineCustomer;
    this.idMineEmail = idMineEmail;
    this.idMineFeedBack = idMineFeedBack;
    this.idMineLogOff = idMineLogOff;
    this.idMineLogin = idMineLogin;
    this.idMineLogout = idMineLogout;
    this.idMineName = idMineName;
    this.idMineOrder = idMineOrder;
    this.idMinePhone = idMinePhone;
    this.idMinePrivacy = idMinePrivacy;
    this.idMineSelfService = idMineSelfService;
    this.idMineService = idMineService;
    this.idMineUpdate = idMineUpdate;
    this.idMineUsage = idMineUsage;
    this.idMineVideoTxt = idMineVideoTxt;
    this.idMineVip = idMineVip;
    this.idMineVipTv = idMineVipTv;
    this.idTitle = idTitle;
    this.idVipRenew = idVipRenew;
    this.idVipTime = idVipTime;
    this.viewtab = viewtab;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters; the caller then adds the
    // returned root to a parent.
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attaching, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, null, false, component);
  }

  public static FragMineBinding bind(@NonNull View view) {
    // Uses the default component. The view should be the root of a frag_mine tree, because the
    // other overload casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build, and the result is cast to this
    // type.
    return (FragMineBinding)bind(component, view, R.layout.frag_mine);
  }
}
