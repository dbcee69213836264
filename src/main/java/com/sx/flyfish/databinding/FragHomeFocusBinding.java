/*
 * Wraps the frag_home_focus layout: an empty-state TextView, a ThemeRefreshLayout and two
 * RecyclerViews, recyclerView and rvcTop, all kept in final fields. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.frag_home_focus; the short ones first fetch
 * DataBindingUtil.getDefaultComponent(). bind attaches to a root view inflated elsewhere. No
 * variables are declared, so the class only gives typed view access.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evterio.mvvmlibs.view.ThemeRefreshLayout;
import com.sx.flyfish.R;

public abstract class FragHomeFocusBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ThemeRefreshLayout myRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rvcTop and recyclerView are separate RecyclerView instances, and each needs its own adapter
   * and layout manager.
   */
  @NonNull
  public final RecyclerView rvcTop;

  /**
   * The fields are final and set once here, so the view references never change afterwards.
   */
  protected FragHomeFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, ThemeRefreshLayout myRefresh, RecyclerView recyclerView,
      RecyclerView rvcTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.myRefresh = myRefresh;
    this.recyclerView = recyclerView;
    this.rvcTop = rvcTop;
  }

  @NonNull
  public static FragHomeFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragHomeFocusBinding>inflateInternal(inflater, R.layout.frag_home_focus, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomeFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, so the caller decides where it is added.
    return ViewDataBinding.<FragHomeFocusBinding>inflateInternal(inflater, R.layout.frag_home_focus, null, false, component);
  }

  public static FragHomeFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a frag_home_focus inflation.
    return (FragHomeFocusBinding)bind(component, view, R.layout.frag_home_focus);
  }
}
