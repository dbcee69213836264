/*
 * Declares the base binding for the item_my_fans row, holding its avatar, focus, info and name
 * views as final fields along with the MyFocusRes to display. Each inflate overload reaches
 * inflateInternal with the item_my_fans layout id, and each bind reaches ViewDataBinding.bind with
 * it. setItem is abstract, so a concrete subclass must store mItem and request the rebind.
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

public abstract class ItemMyFansBinding extends ViewDataBinding{

  @NonNull
  public final com.evterio.mvvmlibs.view.RoundImageView ivHead;
  @NonNull
  public final com.noober.background.view.BLTextView tvFocus;
  @NonNull
  public final android.widget.TextView tvInfo;
  @NonNull
  public final android.widget.TextView tvName;
  @Bindable
  protected com.sx.flyfish.repos.data.vo.MyFocusRes mItem;

  protected ItemMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.evterio.mvvmlibs.view.RoundImageView ivHead,
      com.noober.background.view.BLTextView tvFocus, android.widget.TextView tvInfo,
      android.widget.TextView tvName) {
    // The view fields are final and are each set once, right after the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvFocus = tvFocus;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  /**
   * Null is allowed; the subclass decides how the views reflect it.
   */
  public abstract void setItem(
      @Nullable com.sx.flyfish.repos.data.vo.MyFocusRes item);

  @Nullable
  public com.sx.flyfish.repos.data.vo.MyFocusRes getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the row is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyFansBinding>inflateInternal(inflater, R.layout.item_my_fans, root, attachToRoot, component);
  }
  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, with a null root and attachToRoot false, so no parent layout
    // params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyFansBinding>inflateInternal(inflater, R.layout.item_my_fans, null, false, component);
  }
  /**
   * The view must come from the item_my_fans layout, because the overload below casts the result
   * to this type.
   */
  public static ItemMyFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemMyFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyFansBinding)bind(component, view, R.layout.item_my_fans);
  }
}
