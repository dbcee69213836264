/*
 * Declares the binding type for the frag_my_like layout, with the same three views as the
 * collection binding: an empty view, a refresh layout and a recycler list. It has no variables.
 * The static factories inflate R.layout.frag_my_like or bind an existing view, and the overloads
 * without a component fill in DataBindingUtil's default.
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

public abstract class FragMyLikeBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ThemeRefreshLayout myRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the view references provided by the subclass; the local field count passes straight
   * through to the parent.
   */
  protected FragMyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, ThemeRefreshLayout myRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.myRefresh = myRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates frag_my_like and casts the result to this binding type.
    return (FragMyLikeBinding)ViewDataBinding.<FragMyLikeBinding>inflateInternal(inflater, R.layout.frag_my_like, root, attachToRoot, component);
  }

  @NonNull
  public static FragMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must attach the returned root itself.
    return (FragMyLikeBinding)ViewDataBinding.<FragMyLikeBinding>inflateInternal(inflater, R.layout.frag_my_like, null, false, component);
  }

  /**
   * Binds a view that was already inflated from frag_my_like.
   */
  public static FragMyLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMyLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragMyLikeBinding)bind(component, view, R.layout.frag_my_like);
  }
}
