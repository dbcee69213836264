/*
 * Gives typed access to layout act_user_info: a ConstraintLayout, a RoundImageView and seven
 * SettingBar rows. It carries two bindable variables, a UserInfo object and a click listener.
 * inflate or bind produce the instance through ViewDataBinding with R.layout.act_user_info. The
 * subclass implements setData and setOnClick, and the getters return the stored mData and
 * mOnClick. Until something assigns them, both getters return null.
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

public abstract class ActUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHead;

  @NonNull
  public final com.evterio.mvvmlibs.view.RoundImageView ivHead;

  @NonNull
  public final com.sx.flyfish.utils.SettingBar stBirthday;

  @NonNull
  public final com.sx.flyfish.utils.SettingBar stDesc;

  @NonNull
  public final com.sx.flyfish.utils.SettingBar stHoppy;

  @NonNull
  public final com.sx.flyfish.utils.SettingBar stId;

  @NonNull
  public final com.sx.flyfish.utils.SettingBar stNick;

  @NonNull
  public final com.sx.flyfish.utils.SettingBar stPhone;

  @NonNull
  public final com.sx.flyfish.utils.SettingBar stSex;

  /**
   * The UserInfo the layout reads from; null until assigned.
   */
  @Bindable
  protected com.sx.flyfish.repos.data.vo.UserInfo mData;

  /**
   * The click listener for layout expressions; null until assigned.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Seven of the nine view parameters are SettingBar, so their order must match the field
   * assignments or row fields point at the wrong rows.
   */
  protected ActUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clHead,
      com.evterio.mvvmlibs.view.RoundImageView ivHead,
      com.sx.flyfish.utils.SettingBar stBirthday,
      com.sx.flyfish.utils.SettingBar stDesc,
      com.sx.flyfish.utils.SettingBar stHoppy,
      com.sx.flyfish.utils.SettingBar stId,
      com.sx.flyfish.utils.SettingBar stNick,
      com.sx.flyfish.utils.SettingBar stPhone,
      com.sx.flyfish.utils.SettingBar stSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.ivHead = ivHead;
    this.stBirthday = stBirthday;
    this.stDesc = stDesc;
    this.stHoppy = stHoppy;
    this.stId = stId;
    this.stNick = stNick;
    this.stPhone = stPhone;
    this.stSex = stSex;
  }

  /**
   * Implemented by the subclass, which must store the value in mData so getData returns it.
   */
  public abstract void setData(@Nullable com.sx.flyfish.repos.data.vo.UserInfo data);

  @Nullable
  public com.sx.flyfish.repos.data.vo.UserInfo getData() {
    return mData;
  }

  /**
   * Implemented by the subclass, which must store the value in mOnClick so getOnClick returns it.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and chains to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.act_user_info with root and attachToRoot to inflateInternal. With
    // attachToRoot true the new view is added to root.
    return ViewDataBinding.<ActUserInfoBinding>inflateInternal(inflater, R.layout.act_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view without resolved root layout
    // parameters.
    return ViewDataBinding.<ActUserInfoBinding>inflateInternal(inflater, R.layout.act_user_info, null, false, component);
  }

  public static ActUserInfoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an act_user_info inflation.
    return (ActUserInfoBinding)bind(component, view, R.layout.act_user_info);
  }
}
