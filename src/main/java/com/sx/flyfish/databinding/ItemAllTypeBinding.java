/*
 * Wraps the item_all_type layout, exposing its logo ImageView and its BLTextView type label and
 * carrying one bindable CategoryChild. An instance comes from inflate, which creates the layout,
 * or from bind, which attaches to an existing view. The item is stored through the abstract
 * setItem, whose subclass schedules the rebind, and is read back through getItem.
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
import com.sx.flyfish.repos.data.vo.CategoryChild;

public abstract class ItemAllTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final BLTextView tvType;

  /**
   * Null until setItem is called; a null item leaves the bound views fed with null values.
   */
  @Bindable
  protected CategoryChild mItem;

  /**
   * The two views are captured once here and never reassigned.
   */
  protected ItemAllTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, BLTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable CategoryChild item);

  @Nullable
  public CategoryChild getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then follows the same path as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllTypeBinding>inflateInternal(inflater, R.layout.item_all_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller decides where the root view goes.
    return ViewDataBinding.<ItemAllTypeBinding>inflateInternal(inflater, R.layout.item_all_type, null, false, component);
  }

  public static ItemAllTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the inherited bind returns the general ViewDataBinding type.
    return (ItemAllTypeBinding)bind(component, view, R.layout.item_all_type);
  }
}
