/*
 * Declares typed handles for the second password-reset step's layout: two ConstraintLayout rows,
 * new-password and confirm-password inputs, two label texts and a next button. It also provides a
 * bindable click listener and static factories that inflate or bind
 * R.layout.act_forget_pass_step2. A subclass constructor assigns the seven final view fields once.
 * The listener changes only through the abstract setOnClick, and getOnClick returns the stored
 * value. The non-deprecated factories supply the default component before delegating to
 * ViewDataBinding.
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
public abstract class ActForgetPassStep2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCode;
  @NonNull
  public final ConstraintLayout clConfrim;
  @NonNull
  public final EditText editConfrimPwd;
  @NonNull
  public final EditText editNewPass;
  @NonNull
  public final TextView tvCode;
  @NonNull
  public final TextView tvConfrim;
  @NonNull
  public final BLTextView tvNext;
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Order matters: clCode and clConfrim share a type, as do the two EditText and two TextView
   * parameters, so a swapped argument would compile and silently bind the wrong view.
   */
  protected ActForgetPassStep2Binding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clCode, @NonNull ConstraintLayout clConfrim,
      @NonNull EditText editConfrimPwd, @NonNull EditText editNewPass, @NonNull TextView tvCode,
      @NonNull TextView tvConfrim, @NonNull BLTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCode = clCode;
    this.clConfrim = clConfrim;
    this.editConfrimPwd = editConfrimPwd;
    this.editNewPass = editNewPass;
    this.tvCode = tvCode;
    this.tvConfrim = tvConfrim;
    this.tvNext = tvNext;
  }
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
  /**
   * Returns the last listener passed to the subclass setter, or null before one is set.
   */
  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }
  @NonNull
  public static ActForgetPassStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActForgetPassStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActForgetPassStep2Binding>inflateInternal(inflater, R.layout.act_forget_pass_step2, parent, attachToParent, component);
  }
  @NonNull
  public static ActForgetPassStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent layout params and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActForgetPassStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActForgetPassStep2Binding>inflateInternal(inflater, R.layout.act_forget_pass_step2, null, false, component);
  }
  public static ActForgetPassStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActForgetPassStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper builds, and the cast narrows the result
    // to this type.
    return (ActForgetPassStep2Binding)bind(component, view, R.layout.act_forget_pass_step2);
  }
}
