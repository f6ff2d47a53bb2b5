/*
 * Exposes the 27 id'd views of the frag_mine2 layout as public final fields, each typed to its
 * widget class, and provides static factories for an instance. The inflate overloads build a new
 * tree from R.layout.frag_mine2, either for a parent or standalone. The bind overloads wrap a tree
 * that already exists. Both paths delegate to ViewDataBinding helpers, which return the concrete
 * subclass that assigns every field through the protected constructor. The fields are sorted by
 * name, not by their order in the layout.
 */
package com.up.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.basemodel.weiget.SettingBar;
import com.up.mine.R;

public abstract class FragMine2Binding extends ViewDataBinding {
  /**
   * An ImageView whose layout id is head_img; the field name drops the underscore, so searches in
   * the layout need the other spelling.
   */
  @NonNull
  public final ImageView headImg;

  /**
   * A RecyclerView; nothing in this class sets its adapter, so whoever owns the binding must
   * supply one.
   */
  @NonNull
  public final RecyclerView idMenuUse;

  /**
   * Most of the menu rows in this layout are SettingBar widgets from com.basemodel.weiget.
   * idMineCustomer, idMineSet and idMineVideoTxt are plain TextViews instead.
   */
  @NonNull
  public final SettingBar idMineAbout;

  @NonNull
  public final SettingBar idMineClearCache;

  @NonNull
  public final TextView idMineCustomer;

  @NonNull
  public final SettingBar idMineEmail;

  @NonNull
  public final SettingBar idMineFeedBack;

  @NonNull
  public final SettingBar idMineLogOff;

  /**
   * A LinearLayout container rather than a SettingBar, unlike the idMineLogout and idMineLogOff
   * rows beside it.
   */
  @NonNull
  public final LinearLayout idMineLogin;

  @NonNull
  public final SettingBar idMineLogout;

  /**
   * A TextView here, while frag_mine's field of the same name is a SettingBar, so code shared
   * between the two screens cannot set both the same way.
   */
  @NonNull
  public final TextView idMineName;

  @NonNull
  public final SettingBar idMineOrder;

  /**
   * Also a TextView in this layout, unlike the SettingBar of the same name in frag_mine.
   */
  @NonNull
  public final TextView idMinePhone;

  @NonNull
  public final SettingBar idMinePrivacy;

  @NonNull
  public final SettingBar idMineRefund;

  @NonNull
  public final RelativeLayout idMineRl;

  @NonNull
  public final SettingBar idMineSelfService;

  @NonNull
  public final SettingBar idMineService;

  @NonNull
  public final TextView idMineSet;

  @NonNull
  public final SettingBar idMineUpdate;

  @NonNull
  public final SettingBar idMineUsage;

  @NonNull
  public final TextView idMineVideoTxt;

  /**
   * The only ConstraintLayout field, so it is a container and not a single control.
   */
  @NonNull
  public final ConstraintLayout idMineVip;

  @NonNull
  public final TextView idMineVipTv;

  @NonNull
  public final TextView idVipTime;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final ImageView vipImg;

  /**
   * Takes all 27 views in the same alphabetical order as the fields. Reordering the parameters
   * breaks the subclass's positional argument list, which must stay in step.
   */
  protected FragMine2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImg, RecyclerView idMenuUse, SettingBar idMineAbout,
      SettingBar idMineClearCache, TextView idMineCustomer, SettingBar idMineEmail,
      SettingBar idMineFeedBack, SettingBar idMineLogOff, LinearLayout idMineLogin,
      SettingBar idMineLogout, TextView idMineName, SettingBar idMineOrder, TextView idMinePhone,
      SettingBar idMinePrivacy, SettingBar idMineRefund, RelativeLayout idMineRl,
      SettingBar idMineSelfService, SettingBar idMineService, TextView idMineSet,
      SettingBar idMineUpdate, SettingBar idMineUsage, TextView idMineVideoTxt,
      ConstraintLayout idMineVip, TextView idMineVipTv, TextView idVipTime, ImageView topImg,
      ImageView vipImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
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
    this.idMineRefund = idMineRefund;
    this.idMineRl = idMineRl;
    this.idMineSelfService = idMineSelfService;
    this.idMineService = idMineService;
    this.idMineSet = idMineSet;
    this.idMineUpdate = idMineUpdate;
    this.idMineUsage = idMineUsage;
    this.idMineVideoTxt = idMineVideoTxt;
    this.idMineVip = idMineVip;
    this.idMineVipTv = idMineVipTv;
    this.idVipTime = idVipTime;
    this.topImg = topImg;
    this.vipImg = vipImg;
  }

  @NonNull
  public static FragMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned root view
    // still has to be added to a parent.
    return ViewDataBinding.<FragMine2Binding>inflateInternal(inflater, R.layout.frag_mine2, root, attachToRoot, component);
  }

  @NonNull
  public static FragMine2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragMine2Binding>inflateInternal(inflater, R.layout.frag_mine2, null, false, component);
  }

  public static FragMine2Binding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of a frag_mine2 tree, or the cast in
    // the other overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMine2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that the mapper builds, and the result is cast to
    // this type.
    return (FragMine2Binding)bind(component, view, R.layout.frag_mine2);
  }
}
