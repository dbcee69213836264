/*
 * Exposes the frag_home_poster layout's empty-state TextView, ThemeRefreshLayout and RecyclerView,
 * and declares two bindable variables, a ListAdapter and a HomeVM. The variables live in protected
 * fields that the getters return. They are written only through the abstract setters, so a
 * subclass can mark the binding dirty and rebind the layout's expressions. Instances come from the
 * static inflate methods, all ending in ViewDataBinding.inflateInternal with
 * R.layout.frag_home_poster, or from bind on an existing root.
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
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evterio.mvvmlibs.view.ThemeRefreshLayout;
import com.sx.flyfish.R;
import com.sx.flyfish.ui.home.HomeVM;

public abstract class FragHomePosterBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ThemeRefreshLayout myRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setAdapter is called; getAdapter returns whatever was last set.
   */
  @Bindable
  protected ListAdapter mAdapter;

  @Bindable
  protected HomeVM mViewModel;

  protected FragHomePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, ThemeRefreshLayout myRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.myRefresh = myRefresh;
    this.recyclerView = recyclerView;
  }

  /**
   * Use this rather than writing mAdapter directly, or the layout will not see the new adapter.
   */
  public abstract void setAdapter(@Nullable ListAdapter Adapter);

  @Nullable
  public ListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Like setAdapter, this is the only route by which a new HomeVM reaches the layout.
   */
  public abstract void setViewModel(@Nullable HomeVM ViewModel);

  @Nullable
  public HomeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragHomePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragHomePosterBinding>inflateInternal(inflater, R.layout.frag_home_poster, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root.
    return ViewDataBinding.<FragHomePosterBinding>inflateInternal(inflater, R.layout.frag_home_poster, null, false, component);
  }

  public static FragHomePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomePosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragHomePosterBinding)bind(component, view, R.layout.frag_home_poster);
  }
}
