/*
 * Declares the binding type for the item_new_focus row, which holds a head image, a focus button,
 * an info text and a name text, plus a bindable LikeFavoriteRes item. The static inflate and bind
 * factories create the concrete binding for that layout, either from a fresh inflation or from an
 * existing view. Because setItem is abstract, changing the item goes through the subclass that
 * schedules the view refresh.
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

import com.evterio.mvvmlibs.view.RoundImageView;
import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.LikeFavoriteRes;

public abstract class ItemNewFocusBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final BLTextView tvFocus;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last value given to setItem, and stays null until then. getItem returns it as is.
   */
  @Bindable
  protected LikeFavoriteRes mItem;

  /**
   * Only the four views are stored, and no root view reference is kept at this level.
   */
  protected ItemNewFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivHead, BLTextView tvFocus, TextView tvInfo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvFocus = tvFocus;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  /**
   * The subclass must assign mItem and request a rebind.
   */
  public abstract void setItem(@Nullable LikeFavoriteRes item);

  @Nullable
  public LikeFavoriteRes getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNewFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.item_new_focus. When attachToRoot is false, the given parent only supplies
    // layout parameters.
    return ViewDataBinding.<ItemNewFocusBinding>inflateInternal(inflater, R.layout.item_new_focus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to anything.
    return ViewDataBinding.<ItemNewFocusBinding>inflateInternal(inflater, R.layout.item_new_focus, null, false, component);
  }

  public static ItemNewFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, and the cast assumes that the view's layout is
    // item_new_focus.
    return (ItemNewFocusBinding)bind(component, view, R.layout.item_new_focus);
  }
}
