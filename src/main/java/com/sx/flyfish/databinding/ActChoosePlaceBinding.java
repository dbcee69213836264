/*
 * Typed holder for the place-picking layout: a ClearEditText search box, a search TextView, a back
 * ImageView, a ThemeRefreshLayout around a RecyclerView, and an empty-state TextView. It holds two
 * bindable values, a ListAdapter and a view model typed as AbmitusRes. Each static factory ends in
 * inflateInternal or bind with R.layout.act_choose_place. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The abstract setters leave it to the subclass to decide
 * how the adapter and view model reach the views. The getters only return the stored fields.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.sx.flyfish.repos.data.vo.AbmitusRes;
import com.sx.flyfish.utils.ClearEditText;

public abstract class ActChoosePlaceBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText actSearchLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ThemeRefreshLayout myRefresh;

  @NonNull
  public final RecyclerView rvcLocation;

  @NonNull
  public final TextView tvSearch;

  /**
   * Last adapter passed to setAdapter. getAdapter returns this field, not whatever rvcLocation
   * currently holds.
   */
  @Bindable
  protected ListAdapter mAdapter;

  /**
   * The view model slot is typed as AbmitusRes, so setViewModel accepts only that type. Null is
   * allowed.
   */
  @Bindable
  protected AbmitusRes mViewModel;

  /**
   * The six views arrive in alphabetical order of their field names and are stored unchanged.
   */
  protected ActChoosePlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText actSearchLayout, TextView emptyView, ImageView ivBack,
      ThemeRefreshLayout myRefresh, RecyclerView rvcLocation, TextView tvSearch) {
    // Forwards _localFieldCount so ViewDataBinding knows how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.actSearchLayout = actSearchLayout;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.myRefresh = myRefresh;
    this.rvcLocation = rvcLocation;
    this.tvSearch = tvSearch;
  }

  public abstract void setAdapter(@Nullable ListAdapter adapter);

  @Nullable
  public ListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract so the subclass can store the value and schedule a rebind together.
   */
  public abstract void setViewModel(@Nullable AbmitusRes viewModel);

  @Nullable
  public AbmitusRes getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActChoosePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChoosePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only with a non-null root.
    return ViewDataBinding.<ActChoosePlaceBinding>inflateInternal(inflater, R.layout.act_choose_place, root, attachToRoot, component);
  }

  @NonNull
  public static ActChoosePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChoosePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ActChoosePlaceBinding>inflateInternal(inflater, R.layout.act_choose_place, null, false, component);
  }

  public static ActChoosePlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActChoosePlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding for a view already inflated from this layout to this type.
    return (ActChoosePlaceBinding)bind(component, view, R.layout.act_choose_place);
  }
}
