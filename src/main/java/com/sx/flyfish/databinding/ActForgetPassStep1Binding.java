/*
 * Declares typed handles for the first password-reset step's layout: three ConstraintLayout rows,
 * three EditText inputs for phone, code and password, their labels, a get-code text and a next
 * button. It also holds a bindable click listener and the static inflate and bind factories. A
 * subclass constructor fills the twelve final view fields once. The listener can only be changed
 * through the abstract setOnClick, so the implementing class controls when views are rebound. All
 * factories end in ViewDataBinding calls keyed on R.layout.act_forget_pass_step1.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;

@SuppressWarnings("unchecked")
public abstract class ActForgetPassStep1Binding extends ViewDataBinding {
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
  public final TextView tvCode;
  @NonNull
  public final TextView tvForgerPwd;
  @NonNull
  public final TextView tvGetCode;
  @NonNull
  public final BLTextView tvNext;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvPwd;
  /**
   * Holds the last listener given to setOnClick. It stays null until a setter call, and getOnClick
   * returns it as is.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Arguments must arrive in this exact order. Several share the type TextView or EditText, so a
   * swapped argument would still compile but bind the wrong view to a field.
   */
  protected ActForgetPassStep1Binding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clCode, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clPwd, @NonNull EditText editCode, @NonNull EditText editPwd,
      @NonNull EditText etPhone, @NonNull TextView tvCode, @NonNull TextView tvForgerPwd,
      @NonNull TextView tvGetCode, @NonNull BLTextView tvNext, @NonNull TextView tvPhone,
      @NonNull TextView tvPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCode = clCode;
    this.clPhone = clPhone;
    this.clPwd = clPwd;
    this.editCode = editCode;
    this.editPwd = editPwd;
    this.etPhone = etPhone;
    this.tvCode = tvCode;
    this.tvForgerPwd = tvForgerPwd;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
  }
  /**
   * Left abstract so the implementing class can store the listener and also mark the views that
   * use it as dirty.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }
  @NonNull
  public static ActForgetPassStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActForgetPassStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActForgetPassStep1Binding>inflateInternal(inflater, R.layout.act_forget_pass_step1, parent, attachToParent, component);
  }
  @NonNull
  public static ActForgetPassStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, so the returned root is detached and must
    // be added to a view tree by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActForgetPassStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActForgetPassStep1Binding>inflateInternal(inflater, R.layout.act_forget_pass_step1, null, false, component);
  }
  public static ActForgetPassStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActForgetPassStep1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActForgetPassStep1Binding)bind(component, view, R.layout.act_forget_pass_step1);
  }
}
