/*
 * Gives typed access to the act_my_collect views: a select-all image, an empty-state text, a
 * ThemeRefreshLayout with a RecyclerView, a bottom bar and an action text. It also holds a
 * bindable click listener that the subclass sets through setOnClick. An instance comes from the
 * inflate overloads, which create the layout, or from bind, which wraps an existing view;
 * ViewDataBinding builds the concrete subclass and fills the final view fields through the
 * protected constructor.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evterio.mvvmlibs.view.ThemeRefreshLayout;
import com.sx.flyfish.R;

public abstract class ActMyCollectBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is assigned once in the constructor and then fixed for the life
   * of the binding.
   */
  @NonNull
  public final ImageView cbAll;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ThemeRefreshLayout myRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout tabBottom;

  @NonNull
  public final TextView tvAction;

  /**
   * Holds the listener last passed to setOnClick; it stays null until then, and getOnClick returns
   * it.
   */
  @Bindable
  protected OnClickListener mOnClick;

  protected ActMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbAll, TextView emptyView, ThemeRefreshLayout myRefresh, RecyclerView recyclerView,
      RelativeLayout tabBottom, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.emptyView = emptyView;
    this.myRefresh = myRefresh;
    this.recyclerView = recyclerView;
    this.tabBottom = tabBottom;
    this.tvAction = tvAction;
  }

  /**
   * Implementations record the listener and request a rebind; which views receive it is decided in
   * the subclass.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the view is attached to
    // root or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMyCollectBinding>inflateInternal(inflater, R.layout.act_my_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and the caller adds it.
    return ViewDataBinding.<ActMyCollectBinding>inflateInternal(inflater, R.layout.act_my_collect, null, false, component);
  }

  public static ActMyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the act_my_collect layout id resolves to this class for the given view.
    return (ActMyCollectBinding)bind(component, view, R.layout.act_my_collect);
  }
}
