/*
 * Gives typed access to layout act_system_notice: an empty-state TextView, a ThemeRefreshLayout
 * and a RecyclerView. It declares no bindable variables, so callers use the view fields directly.
 * Every inflate and bind path passes R.layout.act_system_notice to ViewDataBinding.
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

public abstract class ActSystemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final com.evterio.mvvmlibs.view.ThemeRefreshLayout myRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The three view parameters have distinct types, so a swapped argument fails to compile instead
   * of binding the wrong view.
   */
  protected ActSystemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyView,
      com.evterio.mvvmlibs.view.ThemeRefreshLayout myRefresh,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.myRefresh = myRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and chains to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree becomes a child of root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActSystemNoticeBinding>inflateInternal(inflater, R.layout.act_system_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view tree; the caller must add it to a hierarchy.
    return ViewDataBinding.<ActSystemNoticeBinding>inflateInternal(inflater, R.layout.act_system_notice, null, false, component);
  }

  public static ActSystemNoticeBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSystemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an act_system_notice inflation for this cast to succeed.
    return (ActSystemNoticeBinding)bind(component, view, R.layout.act_system_notice);
  }
}
