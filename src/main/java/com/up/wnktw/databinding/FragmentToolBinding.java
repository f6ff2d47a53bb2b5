package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.up.wnktw.R;

/** Views of R.layout.fragment_tool. */
public abstract class FragmentToolBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView clAge;

  @NonNull
  public final android.widget.TextView clArticle;

  @NonNull
  public final android.widget.TextView clCharacter;

  @NonNull
  public final android.widget.TextView clOld;

  @NonNull
  public final android.widget.TextView idCartoonAvatar;

  @NonNull
  public final android.widget.TextView idCleaning;

  @NonNull
  public final android.widget.TextView idColoring;

  @NonNull
  public final android.widget.TextView idDescribe;

  @NonNull
  public final android.widget.TextView idDetails;

  @NonNull
  public final android.widget.TextView idDetailsLeft;

  @NonNull
  public final android.widget.TextView idDetailsRigth;

  @NonNull
  public final android.widget.TextView idGenderTransition;

  @NonNull
  public final android.widget.TextView idHair;

  @NonNull
  public final android.widget.TextView idMagicFilter;

  @NonNull
  public final android.widget.TextView idPhotoSinging;

  @NonNull
  public final android.widget.TextView idPortrait;

  @NonNull
  public final android.widget.ImageView idToolVip;

  @NonNull
  public final android.widget.LinearLayout idToolVipCl;

  protected FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView clAge, android.widget.TextView clArticle, android.widget.TextView clCharacter, android.widget.TextView clOld, android.widget.TextView idCartoonAvatar, android.widget.TextView idCleaning, android.widget.TextView idColoring, android.widget.TextView idDescribe, android.widget.TextView idDetails, android.widget.TextView idDetailsLeft, android.widget.TextView idDetailsRigth, android.widget.TextView idGenderTransition, android.widget.TextView idHair, android.widget.TextView idMagicFilter, android.widget.TextView idPhotoSinging, android.widget.TextView idPortrait, android.widget.ImageView idToolVip, android.widget.LinearLayout idToolVipCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAge = clAge;
    this.clArticle = clArticle;
    this.clCharacter = clCharacter;
    this.clOld = clOld;
    this.idCartoonAvatar = idCartoonAvatar;
    this.idCleaning = idCleaning;
    this.idColoring = idColoring;
    this.idDescribe = idDescribe;
    this.idDetails = idDetails;
    this.idDetailsLeft = idDetailsLeft;
    this.idDetailsRigth = idDetailsRigth;
    this.idGenderTransition = idGenderTransition;
    this.idHair = idHair;
    this.idMagicFilter = idMagicFilter;
    this.idPhotoSinging = idPhotoSinging;
    this.idPortrait = idPortrait;
    this.idToolVip = idToolVip;
    this.idToolVipCl = idToolVipCl;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentToolBinding>inflateInternal(inflater, R.layout.fragment_tool, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentToolBinding>inflateInternal(inflater, R.layout.fragment_tool, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentToolBinding bind(@NonNull View view) {
    return (FragmentToolBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tool);
  }
}
