/*
 * Data binding class for the act_login layout. It holds typed references to 19 views: 3
 * ConstraintLayouts, 3 EditTexts, 1 ToggleButton, 1 BLTextView and 11 TextViews. It also has a
 * bindable click listener. The inflate overloads without a component use the default binding
 * component to create the views from act_login, and bind attaches to a view already inflated from
 * it. setOnClick is abstract for the implementing class, and getOnClick returns the stored field.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.R;

public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPhone;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPwd;

  @NonNull
  public final android.widget.EditText editCode;

  @NonNull
  public final android.widget.EditText editPwd;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.ToggleButton toggleAgree;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvAnd;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final com.noober.background.view.BLTextView tvConfirmLogin;

  @NonNull
  public final android.widget.TextView tvForgerPwd;

  @NonNull
  public final android.widget.TextView tvGetCode;

  @NonNull
  public final android.widget.TextView tvLoginChange;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvPrivacyPolicy;

  @NonNull
  public final android.widget.TextView tvPwd;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvWechat;

  /**
   * Null until the implementing class stores a listener through setOnClick.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * The parameters follow the field order, which is alphabetical. Most of them share the TextView
   * type, so passing two of them in swapped order would still compile but would wire the wrong
   * views.
   */
  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clCode,
      androidx.constraintlayout.widget.ConstraintLayout clPhone,
      androidx.constraintlayout.widget.ConstraintLayout clPwd,
      android.widget.EditText editCode,
      android.widget.EditText editPwd,
      android.widget.EditText etPhone,
      android.widget.ToggleButton toggleAgree,
      android.widget.TextView tvAgreement,
      android.widget.TextView tvAnd,
      android.widget.TextView tvCode,
      com.noober.background.view.BLTextView tvConfirmLogin,
      android.widget.TextView tvForgerPwd,
      android.widget.TextView tvGetCode,
      android.widget.TextView tvLoginChange,
      android.widget.TextView tvPhone,
      android.widget.TextView tvPrivacyPolicy,
      android.widget.TextView tvPwd,
      android.widget.TextView tvTitle,
      android.widget.TextView tvWechat) {
    // The local field count passed up tells the base class how many observable fields it tracks
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCode = clCode;
    this.clPhone = clPhone;
    this.clPwd = clPwd;
    this.editCode = editCode;
    this.editPwd = editPwd;
    this.etPhone = etPhone;
    this.toggleAgree = toggleAgree;
    this.tvAgreement = tvAgreement;
    this.tvAnd = tvAnd;
    this.tvCode = tvCode;
    this.tvConfirmLogin = tvConfirmLogin;
    this.tvForgerPwd = tvForgerPwd;
    this.tvGetCode = tvGetCode;
    this.tvLoginChange = tvLoginChange;
    this.tvPhone = tvPhone;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPwd = tvPwd;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form for choosing the component. With attachToRoot true, the inflated tree is
    // added to root straight away.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params in the layout's root element are not applied until the
    // view is placed in a container.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, component);
  }

  public static ActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from act_login for this cast to hold.
    return (ActLoginBinding)bind(component, view, R.layout.act_login);
  }
}
