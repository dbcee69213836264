/*
 * Holds typed references to the three views of the frag_my_poster layout (an empty-state TextView,
 * a ThemeRefreshLayout and a RecyclerView) plus two bindable values, a ListAdapter and a
 * MyPosterVM. Callers get an instance from inflate, which builds the layout, or from bind, which
 * wraps a view already inflated from it. Both routes end in ViewDataBinding helpers and use the
 * default binding component unless one is passed in. The adapter and view model are written only
 * through the abstract setters, which a concrete subclass supplies, and are read back through the
 * getters.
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
import com.sx.flyfish.ui.mine.release.MyPosterVM;

public abstract class FragMyPosterBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ThemeRefreshLayout myRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set only through setAdapter; stays null until an adapter has been passed.
   */
  @Bindable
  protected ListAdapter mAdapter;

  @Bindable
  protected MyPosterVM mViewModel;

  /**
   * The view arguments arrive in the order the subclass resolved them from the layout, and each is
   * kept in a final field for the binding's lifetime.
   */
  protected FragMyPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, ThemeRefreshLayout myRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.myRefresh = myRefresh;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so that the subclass can both store the adapter and schedule a rebind of any layout
   * expression that reads it.
   */
  public abstract void setAdapter(@Nullable ListAdapter adapter);

  @Nullable
  public ListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable MyPosterVM viewModel);

  @Nullable
  public MyPosterVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragMyPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragMyPosterBinding>inflateInternal(inflater, R.layout.frag_my_poster, root, attachToRoot, component);
  }

  @NonNull
  public static FragMyPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragMyPosterBinding>inflateInternal(inflater, R.layout.frag_my_poster, null, false, component);
  }

  public static FragMyPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMyPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for the given
    // view.
    return (FragMyPosterBinding)bind(component, view, R.layout.frag_my_poster);
  }
}
