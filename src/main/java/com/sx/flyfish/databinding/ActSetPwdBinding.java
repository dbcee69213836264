/*
 * Gives typed access to the views of layout act_set_pwd: three EditText fields, a plain TextView
 * and a BLTextView, plus one bindable click listener. Every static factory ends in ViewDataBinding
 * with the same layout id, either inflating the layout or wrapping a view that is already
 * inflated. The concrete subclass implements setOnClick, and getOnClick returns whatever has been
 * stored in mOnClick.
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

public abstract class ActSetPwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editConfrimPwd;

  @NonNull
  public final android.widget.EditText editNewPass;

  @NonNull
  public final android.widget.EditText editOldPass;

  @NonNull
  public final android.widget.TextView tvForget;

  @NonNull
  public final com.noober.background.view.BLTextView tvNext;

  /**
   * Holds the listener that layout expressions can read; it stays null until it is assigned, so
   * getOnClick may return null.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * The three EditText parameters share a type, so their order must match the field assignments
   * below or the wrong widget ends up behind each name.
   */
  protected ActSetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editConfrimPwd,
      android.widget.EditText editNewPass,
      android.widget.EditText editOldPass,
      android.widget.TextView tvForget,
      com.noober.background.view.BLTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editConfrimPwd = editConfrimPwd;
    this.editNewPass = editNewPass;
    this.editOldPass = editOldPass;
    this.tvForget = tvForget;
    this.tvNext = tvNext;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Chains to the four-argument overload with DataBindingUtil's default component, so a component
   * set there also applies to bindings made here.
   */
  @NonNull
  public static ActSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply: root supplies layout parameters, and with attachToRoot
    // true the inflated view is also added to root.
    return ViewDataBinding.<ActSetPwdBinding>inflateInternal(inflater, R.layout.act_set_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new view is detached and its root
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<ActSetPwdBinding>inflateInternal(inflater, R.layout.act_set_pwd, null, false, component);
  }

  public static ActSetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an inflated act_set_pwd layout.
    return (ActSetPwdBinding)bind(component, view, R.layout.act_set_pwd);
  }
}
