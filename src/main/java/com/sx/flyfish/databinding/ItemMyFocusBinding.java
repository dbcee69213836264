/*
 * Declares the binding type for the item_my_focus row: it holds the five view references and the
 * bindable MyFocusRes item. Its static inflate and bind factories either inflate the layout or
 * attach to an existing view, and they return a concrete binding. setItem is abstract, so the
 * subclass keeps its own dirty state and schedules the rebind.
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
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.MyFocusRes;

public abstract class ItemMyFocusBinding extends ViewDataBinding {
  @NonNull
  public final BLRelativeLayout clItem;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final BLTextView tvFocus;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Written by the subclass's setItem and read back by getItem. It is null until an item is set.
   */
  @Bindable
  protected MyFocusRes mItem;

  /**
   * The views arrive already resolved from the inflated layout, and this constructor only stores
   * them.
   */
  protected ItemMyFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLRelativeLayout clItem, RoundImageView ivHead, BLTextView tvFocus, TextView tvInfo,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivHead = ivHead;
    this.tvFocus = tvFocus;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  /**
   * Implementations must store the value in mItem, since getItem reads that field.
   */
  public abstract void setItem(@Nullable MyFocusRes item);

  @Nullable
  public MyFocusRes getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default DataBindingComponent and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.item_my_focus. With attachToRoot false, root is used only
    // for layout parameters and the row is not added to it.
    return ViewDataBinding.<ItemMyFocusBinding>inflateInternal(inflater, R.layout.item_my_focus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is a detached view tree that the caller must
    // attach.
    return ViewDataBinding.<ItemMyFocusBinding>inflateInternal(inflater, R.layout.item_my_focus, null, false, component);
  }

  public static ItemMyFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated. The cast holds only if that view came from
    // item_my_focus.
    return (ItemMyFocusBinding)bind(component, view, R.layout.item_my_focus);
  }
}
