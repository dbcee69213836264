/*
 * Typed holder for the phone-binding layout: three ConstraintLayout rows for phone, code and
 * password, their EditTexts and labels, an agreement ToggleButton with its texts, and a BLTextView
 * action view. It also holds one bindable click listener. Each static factory ends in
 * inflateInternal or bind with R.layout.act_bind_phone. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setOnClick and so decides which
 * of these views receive the listener.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;

public abstract class ActBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPwd;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llXy;

  @NonNull
  public final ToggleButton toggleAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final BLTextView tvBinding;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvForgerPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPwd;

  /**
   * Stores the listener from setOnClick, and getOnClick returns it. Changing it only reaches the
   * views after the subclass rebinds.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The arguments come in the same order as the fields, which is alphabetical by name rather than
   * layout order. The subclass's slot indices decide which inflated view is bound to which
   * parameter, so the two orders must stay in step when fields are added.
   */
  protected ActBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCode, ConstraintLayout clPhone, ConstraintLayout clPwd, EditText editCode,
      EditText editPwd, EditText etPhone, LinearLayout llXy, ToggleButton toggleAgree,
      TextView tvAgreement, TextView tvAnd, BLTextView tvBinding, TextView tvCode,
      TextView tvForgerPwd, TextView tvGetCode, TextView tvPhone, TextView tvPrivacyPolicy,
      TextView tvPwd) {
    // _localFieldCount is forwarded unchanged so ViewDataBinding knows how many observed fields to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCode = clCode;
    this.clPhone = clPhone;
    this.clPwd = clPwd;
    this.editCode = editCode;
    this.editPwd = editPwd;
    this.etPhone = etPhone;
    this.llXy = llXy;
    this.toggleAgree = toggleAgree;
    this.tvAgreement = tvAgreement;
    this.tvAnd = tvAnd;
    this.tvBinding = tvBinding;
    this.tvCode = tvCode;
    this.tvForgerPwd = tvForgerPwd;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPwd = tvPwd;
  }

  /**
   * Abstract so the subclass can both store the listener and mark its views for rebinding.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only with a non-null root.
    return ViewDataBinding.<ActBindPhoneBinding>inflateInternal(inflater, R.layout.act_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ActBindPhoneBinding>inflateInternal(inflater, R.layout.act_bind_phone, null, false, component);
  }

  public static ActBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding for an already inflated phone-binding view to this type.
    return (ActBindPhoneBinding)bind(component, view, R.layout.act_bind_phone);
  }
}
