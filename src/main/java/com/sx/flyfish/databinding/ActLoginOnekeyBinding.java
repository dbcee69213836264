/*
 * Exposes the one-key login layout's nine views and holds a single bindable click listener for
 * them. An instance comes from the static inflate overloads, which create act_login_onekey, or
 * from bind, which wraps a view that already exists. ViewDataBinding builds the concrete subclass
 * in both cases. The subclass stores the listener through setOnClick and applies it to some of
 * these views when bindings run; getOnClick returns whatever was last stored.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;

public abstract class ActLoginOnekeyBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton toggleAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final BLTextView tvOnekeyLogin;

  @NonNull
  public final BLTextView tvOtherphoneLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  @Bindable
  protected OnClickListener mOnClick;

  protected ActLoginOnekeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton toggleAgree, TextView tvAgreement, TextView tvAnd, TextView tvLoginPhone,
      BLTextView tvOnekeyLogin, BLTextView tvOtherphoneLogin, TextView tvPrivacyPolicy,
      TextView tvTitle, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleAgree = toggleAgree;
    this.tvAgreement = tvAgreement;
    this.tvAnd = tvAnd;
    this.tvLoginPhone = tvLoginPhone;
    this.tvOnekeyLogin = tvOnekeyLogin;
    this.tvOtherphoneLogin = tvOtherphoneLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  /**
   * Implementations store the listener and schedule a rebind, so views pick it up on the next
   * binding pass rather than immediately.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    // Returns the stored value even if no rebind has applied it to the views yet; it is null until
    // setOnClick is called.
    return mOnClick;
  }

  @NonNull
  public static ActLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards attachToRoot to decide whether the view
    // joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overrides the default DataBindingComponent for this one binding.
    return ViewDataBinding.<ActLoginOnekeyBinding>inflateInternal(inflater, R.layout.act_login_onekey, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is inflated detached, and the caller attaches it.
    return ViewDataBinding.<ActLoginOnekeyBinding>inflateInternal(inflater, R.layout.act_login_onekey, null, false, component);
  }

  public static ActLoginOnekeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLoginOnekeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id act_login_onekey resolves to this binding type for the given
    // view.
    return (ActLoginOnekeyBinding)bind(component, view, R.layout.act_login_onekey);
  }
}
