/*
 * Abstract binding for the item_location layout that exposes its ImageView ivChoose and an
 * AbmitusRes data variable. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_location. The overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass implements setData.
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

import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.AbmitusRes;

public abstract class ItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoose;

  /**
   * getData returns this field, so an implementation of setData has to write it for getData to see
   * the value.
   */
  @Bindable
  protected AbmitusRes mData;

  protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
  }

  public abstract void setData(@Nullable AbmitusRes data);

  @Nullable
  public AbmitusRes getData() {
    return mData;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here root is null and attachToRoot is false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, null, false, component);
  }

  public static ItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocationBinding)bind(component, view, R.layout.item_location);
  }
}
