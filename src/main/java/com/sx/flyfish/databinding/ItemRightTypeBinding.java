/*
 * Declares the binding type for the item_right_type row, which holds a nested RecyclerView and a
 * type label, plus a bindable CategoryChild item. Its static inflate and bind factories either
 * inflate R.layout.item_right_type or wrap an existing view, and they return the concrete binding.
 * setItem is abstract, so storing the item and refreshing the views are left to the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.CategoryChild;

public abstract class ItemRightTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView tvType;

  /**
   * The current CategoryChild is null until setItem runs, and getItem returns it unchanged.
   */
  @Bindable
  protected CategoryChild mItem;

  /**
   * Stores the nested list and the label as the caller resolved them, and no root reference is
   * kept at this level.
   */
  protected ItemRightTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BLTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvType = tvType;
  }

  /**
   * The subclass must write mItem so that getItem reflects the new value.
   */
  public abstract void setItem(@Nullable CategoryChild item);

  @Nullable
  public CategoryChild getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRightTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards to the overload that accepts one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRightTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.item_right_type. When attachToRoot is false, the parent only contributes
    // layout parameters.
    return ViewDataBinding.<ItemRightTypeBinding>inflateInternal(inflater, R.layout.item_right_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRightTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRightTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view tree is not attached anywhere.
    return ViewDataBinding.<ItemRightTypeBinding>inflateInternal(inflater, R.layout.item_right_type, null, false, component);
  }

  public static ItemRightTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRightTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, and the cast relies on the view having come from
    // item_right_type.
    return (ItemRightTypeBinding)bind(component, view, R.layout.item_right_type);
  }
}
