/*
 * Exposes the search screen's views along with two bindable variables, a ListAdapter and a
 * SearchVM. The views are a ClearEditText input, a search TextView, a TagFlowLayout and a keyword
 * RecyclerView. The setters are abstract, and the getters return whatever a subclass last stored,
 * or null before that. All inflate and bind overloads resolve against R.layout.act_search and use
 * DataBindingUtil's default component when none is passed.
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
import com.sx.flyfish.ui.home.search.SearchVM;
import com.sx.flyfish.utils.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActSearchBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText actSearchLayout;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final RecyclerView rvcKw;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected ListAdapter mAdapter;

  @Bindable
  protected SearchVM mViewModel;

  protected ActSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText actSearchLayout, TagFlowLayout idFlowlayout, RecyclerView rvcKw,
      TextView tvSearch) {
    // The superclass takes the local field count first; the view references are then fixed for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actSearchLayout = actSearchLayout;
    this.idFlowlayout = idFlowlayout;
    this.rvcKw = rvcKw;
    this.tvSearch = tvSearch;
  }

  public abstract void setAdapter(@Nullable ListAdapter adapter);

  @Nullable
  public ListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable SearchVM viewModel);

  @Nullable
  public SearchVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActSearchBinding>inflateInternal(inflater, R.layout.act_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result anywhere.
    return ViewDataBinding.<ActSearchBinding>inflateInternal(inflater, R.layout.act_search, null, false, component);
  }

  public static ActSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes that view was inflated from act_search.
    return (ActSearchBinding)bind(component, view, R.layout.act_search);
  }
}
