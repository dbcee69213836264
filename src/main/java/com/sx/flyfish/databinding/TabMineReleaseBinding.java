/*
 * Base binding for the tab_mine_release layout, exposing one TextView. It has no data variables,
 * so callers write the text themselves. The inflate and bind overloads hand the layout id to
 * ViewDataBinding, and the overloads without a component default to DataBindingUtil's component.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.R;

public abstract class TabMineReleaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * With no bindable variable, the constructor only keeps the root and the text view.
   */
  protected TabMineReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static TabMineReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabMineReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<TabMineReleaseBinding>inflateInternal(inflater, R.layout.tab_mine_release, root, attachToRoot, component);
  }

  @NonNull
  public static TabMineReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabMineReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes no parent and does not attach, so the caller places the view.
    return ViewDataBinding.<TabMineReleaseBinding>inflateInternal(inflater, R.layout.tab_mine_release, null, false, component);
  }

  public static TabMineReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabMineReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to this type.
    return (TabMineReleaseBinding)bind(component, view, R.layout.tab_mine_release);
  }
}
