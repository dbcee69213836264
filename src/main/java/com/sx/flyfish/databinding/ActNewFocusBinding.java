/*
 * Typed view holder for the act_new_focus layout, extending AndroidX ViewDataBinding with three
 * views and no bindable variables, so it offers no setter or getter beyond the view fields. The
 * inflate overloads build the hierarchy from the layout and the bind overloads wrap an existing
 * one; both paths end in ViewDataBinding helpers.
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

public abstract class ActNewFocusBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ThemeRefreshLayout myRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive already found in the hierarchy; this constructor only keeps them in final
   * fields.
   */
  protected ActNewFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, ThemeRefreshLayout myRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.myRefresh = myRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActNewFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNewFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActNewFocusBinding>inflateInternal(inflater, R.layout.act_new_focus, root, attachToRoot, component);
  }

  @NonNull
  public static ActNewFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingUtil component and no parent, and ends in the deprecated
    // two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNewFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActNewFocusBinding>inflateInternal(inflater, R.layout.act_new_focus, null, false, component);
  }

  public static ActNewFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNewFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated act_new_focus hierarchy; the cast assumes the view came from that
    // layout.
    return (ActNewFocusBinding)bind(component, view, R.layout.act_new_focus);
  }
}
