/*
 * Binds the item_avatar layout, whose single RoundImageView head view is exposed as a field, and
 * carries two bindable values: a click listener and a MyFocusRes item. An instance comes from
 * inflate or from bind on an existing view, each using the default component unless one is given.
 * Both values are stored through the abstract setters and read back through the getters.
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
import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.MyFocusRes;

public abstract class ItemAvatarBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHead;

  /**
   * Null until setOnClick is called; the abstract setter decides whether storing a listener has
   * any effect on the views.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The MyFocusRes shown by this row, or null before the first setItem call.
   */
  @Bindable
  protected MyFocusRes mItem;

  /**
   * Only one view is passed in, because the head image is the only view the binding exposes.
   */
  protected ItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setItem(@Nullable MyFocusRes item);

  @Nullable
  public MyFocusRes getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_avatar under the given parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemAvatarBinding>inflateInternal(inflater, R.layout.item_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must place the returned root in
    // a hierarchy.
    return ViewDataBinding.<ItemAvatarBinding>inflateInternal(inflater, R.layout.item_avatar, null, false, component);
  }

  public static ItemAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the inherited bind returns the general ViewDataBinding type.
    return (ItemAvatarBinding)bind(component, view, R.layout.item_avatar);
  }
}
