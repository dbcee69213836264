/*
 * Gives typed access to the act_my_fans views: an empty-state text, a ThemeRefreshLayout, a
 * RecyclerView and a tvHide text view. It declares no bindable variables, so callers set up the
 * list and the empty state through these fields. An instance comes from the static inflate
 * overloads, which create the layout, or from bind, which wraps an existing view; ViewDataBinding
 * builds the concrete subclass and passes the four views to the constructor.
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

public abstract class ActMyFansBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ThemeRefreshLayout myRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHide;

  /**
   * The four view references are set once here and stay fixed, tying the binding to one view tree.
   */
  protected ActMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, ThemeRefreshLayout myRefresh, RecyclerView recyclerView, TextView tvHide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.myRefresh = myRefresh;
    this.recyclerView = recyclerView;
    this.tvHide = tvHide;
  }

  @NonNull
  public static ActMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMyFansBinding>inflateInternal(inflater, R.layout.act_my_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root view is detached until the caller attaches
    // it.
    return ViewDataBinding.<ActMyFansBinding>inflateInternal(inflater, R.layout.act_my_fans, null, false, component);
  }

  public static ActMyFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id act_my_fans resolves to this binding type for the given view.
    return (ActMyFansBinding)bind(component, view, R.layout.act_my_fans);
  }
}
