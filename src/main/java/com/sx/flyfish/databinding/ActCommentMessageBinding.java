/*
 * Declares typed view handles for the comment-message layout (an empty-state text, a refresh
 * layout and a list) plus static factories that either inflate that layout or attach to a view
 * that already exists. The view fields are final and are set once by a subclass constructor from
 * views already found in the layout. Each factory ends in a ViewDataBinding inflate or bind call
 * keyed on R.layout.act_comment_message.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.R;

@SuppressWarnings("unchecked")
public abstract class ActCommentMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;
  @NonNull
  public final com.evterio.mvvmlibs.view.ThemeRefreshLayout myRefresh;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ActCommentMessageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull android.widget.TextView emptyView,
      @NonNull com.evterio.mvvmlibs.view.ThemeRefreshLayout myRefresh,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.myRefresh = myRefresh;
    this.recyclerView = recyclerView;
  }
  @NonNull
  public static ActCommentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent, so callers without a custom component get the same
    // result as through the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActCommentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActCommentMessageBinding>inflateInternal(inflater, R.layout.act_comment_message, parent, attachToParent, component);
  }
  @NonNull
  public static ActCommentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached. The caller must add it to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActCommentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCommentMessageBinding>inflateInternal(inflater, R.layout.act_comment_message, null, false, component);
  }
  public static ActCommentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActCommentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding class to build for the view. The
    // cast then narrows the general ViewDataBinding result to this type.
    return (ActCommentMessageBinding)bind(component, view, R.layout.act_comment_message);
  }
}
