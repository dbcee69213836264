/*
 * Gives typed access to the main screen's release image and bottom navigation view, plus a
 * bindable click listener. An instance comes from the static inflate overloads, which create
 * act_main, or from bind on an existing view; ViewDataBinding supplies the concrete subclass in
 * both cases. The subclass implements setOnClick and decides which views receive the listener.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sx.flyfish.R;

public abstract class ActMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageRelease;

  @NonNull
  public final BottomNavigationView navView;

  @Bindable
  protected OnClickListener mOnClick;

  protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageRelease, BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRelease = imageRelease;
    this.navView = navView;
  }

  /**
   * Implementations store the listener and schedule a rebind rather than wiring views immediately.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root.
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, null, false, component);
  }

  public static ActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the act_main layout id maps to this binding class for the given view.
    return (ActMainBinding)bind(component, view, R.layout.act_main);
  }
}
