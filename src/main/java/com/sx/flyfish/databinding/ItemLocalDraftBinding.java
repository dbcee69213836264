/*
 * Declares the binding base for the item_local_draft layout. It exposes no view fields, only a
 * bindable draft item whose setter a subclass supplies. Static helpers inflate the layout or bind
 * an already inflated view, defaulting to DataBindingUtil's default component.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.MyPosterBean;

public abstract class ItemLocalDraftBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setItem and read back by getItem; null until then.
   */
  @Bindable
  protected MyPosterBean mItem;

  /**
   * No view references are passed, so callers reach the layout's views only through getRoot().
   */
  protected ItemLocalDraftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MyPosterBean item);

  @Nullable
  public MyPosterBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLocalDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the inflated view to root.
    return ViewDataBinding.<ItemLocalDraftBinding>inflateInternal(inflater, R.layout.item_local_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocalDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocalDraftBinding>inflateInternal(inflater, R.layout.item_local_draft, null, false, component);
  }

  public static ItemLocalDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type, so the view must come from item_local_draft.
    return (ItemLocalDraftBinding)bind(component, view, R.layout.item_local_draft);
  }
}
