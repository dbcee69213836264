/*
 * Wraps layout act_start, which has no view fields and no bindable variables. Only the root view
 * and the state kept by ViewDataBinding remain. The factories inflate the layout or bind an
 * existing view, and every path ends in ViewDataBinding with R.layout.act_start.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.R;

public abstract class ActStartBinding extends ViewDataBinding {
  /**
   * Passes the component, the root and the local field count straight to ViewDataBinding; there
   * are no views to store.
   */
  protected ActStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root gives layout parameters and
    // attachToRoot adds the view to it.
    return ViewDataBinding.<ActStartBinding>inflateInternal(inflater, R.layout.act_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the result is a detached view tree.
    return ViewDataBinding.<ActStartBinding>inflateInternal(inflater, R.layout.act_start, null, false, component);
  }

  public static ActStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of an act_start inflation.
    return (ActStartBinding)bind(component, view, R.layout.act_start);
  }
}
