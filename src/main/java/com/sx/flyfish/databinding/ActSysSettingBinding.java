/*
 * Gives typed access to layout act_sys_setting: four SettingBar rows and a bindable click
 * listener. inflate creates a new view tree and bind wraps an existing one; both hand
 * R.layout.act_sys_setting to ViewDataBinding. A subclass implements setOnClick, and getOnClick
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

public abstract class ActSysSettingBinding extends ViewDataBinding {
  @NonNull
  public final com.sx.flyfish.utils.SettingBar tvAbout;

  @NonNull
  public final com.sx.flyfish.utils.SettingBar tvFeedback;

  @NonNull
  public final com.sx.flyfish.utils.SettingBar tvHis;

  @NonNull
  public final com.sx.flyfish.utils.SettingBar tvVersion;

  /**
   * A single listener field serves the whole layout; it stays null until assigned.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * All four view parameters are SettingBar. Swapping two arguments would compile and silently
   * attach each field name to the wrong row.
   */
  protected ActSysSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sx.flyfish.utils.SettingBar tvAbout,
      com.sx.flyfish.utils.SettingBar tvFeedback,
      com.sx.flyfish.utils.SettingBar tvHis,
      com.sx.flyfish.utils.SettingBar tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAbout = tvAbout;
    this.tvFeedback = tvFeedback;
    this.tvHis = tvHis;
    this.tvVersion = tvVersion;
  }

  /**
   * The subclass must store the value in mOnClick for getOnClick to return it.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActSysSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then defers to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSysSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules: root gives layout parameters, and attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<ActSysSettingBinding>inflateInternal(inflater, R.layout.act_sys_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActSysSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSysSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActSysSettingBinding>inflateInternal(inflater, R.layout.act_sys_setting, null, false, component);
  }

  public static ActSysSettingBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSysSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated act_sys_setting layout.
    return (ActSysSettingBinding)bind(component, view, R.layout.act_sys_setting);
  }
}
