/*
 * Gives typed access to the views of the about-us layout, which are two SettingBar rows and a
 * version TextView, and holds one bindable click listener. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.act_about_us, so callers get the concrete
 * subclass without naming it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setOnClick, which decides which
 * views receive the stored listener.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.R;
import com.sx.flyfish.utils.SettingBar;

public abstract class ActAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final SettingBar tvPrivacyAgree;

  @NonNull
  public final SettingBar tvUserAgree;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Holds the last listener given to setOnClick. The subclass writes it and getOnClick reads it
   * back, so reading it never touches the views.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The view arguments arrive already located in the inflated tree and are stored unchanged.
   * _localFieldCount tells ViewDataBinding how many observed fields it tracks.
   */
  protected ActAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingBar tvPrivacyAgree, SettingBar tvUserAgree, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrivacyAgree = tvPrivacyAgree;
    this.tvUserAgree = tvUserAgree;
    this.tvVersionName = tvVersionName;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<ActAboutUsBinding>inflateInternal(inflater, R.layout.act_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any ViewGroup.
    return ViewDataBinding.<ActAboutUsBinding>inflateInternal(inflater, R.layout.act_about_us, null, false, component);
  }

  public static ActAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated under the about-us layout id and narrows the result to
    // this type.
    return (ActAboutUsBinding)bind(component, view, R.layout.act_about_us);
  }
}
