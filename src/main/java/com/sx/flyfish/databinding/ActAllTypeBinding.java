/*
 * Typed holder for a layout with two RecyclerViews and an empty-state TextView, plus two bindable
 * values: a ListAdapter and a HomeVM. Each static factory reaches inflateInternal or bind with
 * R.layout.act_all_type. The overloads that take no component fill it in with
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so where the adapter and view
 * model are applied depends on the subclass, while the getters only read the stored fields.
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

import com.sx.flyfish.R;
import com.sx.flyfish.ui.home.HomeVM;

public abstract class ActAllTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView rvcLeft;

  @NonNull
  public final RecyclerView rvcRight;

  /**
   * Last value passed to setAdapter. getAdapter returns it and does not read it from either
   * RecyclerView.
   */
  @Bindable
  protected ListAdapter mAdapter;

  /**
   * Last value passed to setViewModel, read back by getViewModel. It may be null, since the setter
   * accepts null.
   */
  @Bindable
  protected HomeVM mViewModel;

  /**
   * The three views arrive already located in the inflated tree and are kept as final fields for
   * the life of the binding.
   */
  protected ActAllTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView rvcLeft, RecyclerView rvcRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvcLeft = rvcLeft;
    this.rvcRight = rvcRight;
  }

  public abstract void setAdapter(@Nullable ListAdapter adapter);

  @Nullable
  public ListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable HomeVM viewModel);

  @Nullable
  public HomeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflated view is not attached to root, as
    // with LayoutInflater.
    return ViewDataBinding.<ActAllTypeBinding>inflateInternal(inflater, R.layout.act_all_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActAllTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached root view.
    return ViewDataBinding.<ActAllTypeBinding>inflateInternal(inflater, R.layout.act_all_type, null, false, component);
  }

  public static ActAllTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAllTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding for an existing view inflated from this layout.
    return (ActAllTypeBinding)bind(component, view, R.layout.act_all_type);
  }
}
