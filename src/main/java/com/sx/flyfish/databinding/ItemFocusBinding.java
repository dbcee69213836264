/*
 * Holds the views of the item_focus layout, a RoundImageView ivLogo and a BLTextView tvName,
 * together with one bindable MyFocusRes item. The static inflate overloads build the layout, and
 * bind attaches to a view that was already inflated from it. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to its sibling, which hands the layout
 * id to ViewDataBinding. setItem is abstract, so the implementing class decides how the item
 * reaches the views; getItem just returns the last stored value.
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

import com.evterio.mvvmlibs.view.RoundImageView;
import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.MyFocusRes;

public abstract class ItemFocusBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final BLTextView tvName;

  @Bindable
  protected MyFocusRes mItem;

  protected ItemFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivLogo, BLTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  /**
   * Implementations must store the value in mItem so that getItem sees it; null is accepted.
   */
  public abstract void setItem(@Nullable MyFocusRes Item);

  @Nullable
  public MyFocusRes getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFocusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFocusBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFocusBinding>inflateInternal(inflater, R.layout.item_focus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ItemFocusBinding>inflateInternal(inflater, R.layout.item_focus, null, false, component);
  }

  public static ItemFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must have been inflated from
    // item_focus.
    return (ItemFocusBinding)bind(component, view, R.layout.item_focus);
  }
}
