/*
 * Gives typed access to the views of the act_my_foot layout through the AndroidX data binding base
 * class ViewDataBinding. The static inflate overloads create the hierarchy from that layout, and
 * the bind overloads wrap a hierarchy that already exists; both hand off to ViewDataBinding
 * helpers that return the binding. The one bindable variable, a click listener, is held in
 * mOnClick and read with getOnClick, while writing it is left to the abstract setOnClick.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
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

public abstract class ActMyFootBinding extends ViewDataBinding {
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

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Only stores the views it is given; _localFieldCount, the count of observable fields a subclass
   * tracks, goes unchanged to the base constructor.
   */
  protected ActMyFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActMyFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set in DataBindingUtil, so callers need none of the
    // deprecated overloads that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMyFootBinding>inflateInternal(inflater, R.layout.act_my_foot, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<ActMyFootBinding>inflateInternal(inflater, R.layout.act_my_foot, null, false, component);
  }

  public static ActMyFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyFootBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActMyFootBinding)bind(component, view, R.layout.act_my_foot);
  }
}
