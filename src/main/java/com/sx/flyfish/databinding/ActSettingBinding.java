/*
 * Gives typed access to the views of layout act_setting: seven SettingBar rows and one TextView,
 * plus a bindable click listener. The static inflate and bind methods only choose the parent, the
 * attach mode and the binding component, then hand the layout id to ViewDataBinding. The abstract
 * setOnClick is left to a subclass, which decides how the listener reaches the rows. getOnClick
 * returns the stored mOnClick.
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

public abstract class ActSettingBinding extends ViewDataBinding {
  @NonNull
  public final com.sx.flyfish.utils.SettingBar tvHis;

  @NonNull
  public final com.sx.flyfish.utils.SettingBar tvLike;

  @NonNull
  public final android.widget.TextView tvLogout;

  @NonNull
  public final com.sx.flyfish.utils.SettingBar tvMyCollection;

  @NonNull
  public final com.sx.flyfish.utils.SettingBar tvPassword;

  @NonNull
  public final com.sx.flyfish.utils.SettingBar tvPrivacySettings;

  @NonNull
  public final com.sx.flyfish.utils.SettingBar tvSysSetting;

  @NonNull
  public final com.sx.flyfish.utils.SettingBar tvUserInfo;

  /**
   * Holds the listener for layout expressions; it is null until assigned, and getOnClick then
   * returns null.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Seven of the eight parameters are SettingBar. The compiler cannot catch a swapped argument, so
   * the order must match the field assignments.
   */
  protected ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sx.flyfish.utils.SettingBar tvHis,
      com.sx.flyfish.utils.SettingBar tvLike,
      android.widget.TextView tvLogout,
      com.sx.flyfish.utils.SettingBar tvMyCollection,
      com.sx.flyfish.utils.SettingBar tvPassword,
      com.sx.flyfish.utils.SettingBar tvPrivacySettings,
      com.sx.flyfish.utils.SettingBar tvSysSetting,
      com.sx.flyfish.utils.SettingBar tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHis = tvHis;
    this.tvLike = tvLike;
    this.tvLogout = tvLogout;
    this.tvMyCollection = tvMyCollection;
    this.tvPassword = tvPassword;
    this.tvPrivacySettings = tvPrivacySettings;
    this.tvSysSetting = tvSysSetting;
    this.tvUserInfo = tvUserInfo;
  }

  /**
   * Implemented by the subclass, which must store the value in mOnClick for getOnClick to return
   * it.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses DataBindingUtil's default component, then defers to the overload that takes an explicit
   * component.
   */
  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.act_setting, root and attachToRoot to inflateInternal. With attachToRoot
    // true the returned binding's root view is already a child of root.
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so it goes through the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout parameters are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, null, false, component);
  }

  public static ActSettingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from an act_setting inflation. A view from another layout
    // does not give an ActSettingBinding.
    return (ActSettingBinding)bind(component, view, R.layout.act_setting);
  }
}
