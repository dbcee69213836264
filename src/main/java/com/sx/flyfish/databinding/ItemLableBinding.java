/*
 * Holds the views of the item_lable layout, an ImageView ivDel and a BLTextView tvLabel, and one
 * bindable LableRes named data. setData is abstract, and getData returns the stored value, which
 * may be null. The inflate overloads create the layout under a parent or alone, and bind wraps an
 * existing view. The overloads without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.LableRes;

public abstract class ItemLableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final BLTextView tvLabel;

  /**
   * Bindable, and changed only through setData.
   */
  @Bindable
  protected LableRes mData;

  protected ItemLableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, BLTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.tvLabel = tvLabel;
  }

  /**
   * Implementations must keep the value in mData so that getData returns it.
   */
  public abstract void setData(@Nullable LableRes Data);

  @Nullable
  public LableRes getData() {
    return mData;
  }

  @NonNull
  public static ItemLableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLableBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLableBinding>inflateInternal(inflater, R.layout.item_lable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation: no parent and no attachment.
    return ViewDataBinding.<ItemLableBinding>inflateInternal(inflater, R.layout.item_lable, null, false, component);
  }

  public static ItemLableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLableBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast, so the view must have been inflated from item_lable.
    return (ItemLableBinding)bind(component, view, R.layout.item_lable);
  }
}
