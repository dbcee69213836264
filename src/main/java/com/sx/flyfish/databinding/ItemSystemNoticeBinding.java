/*
 * Base type for the system notice row binding, with five public views and a LikeFavoriteRes item.
 * Callers get an instance from inflate or bind, and every overload ends in ViewDataBinding with
 * the item_system_notice layout. The subclass puts the data from the item into the views.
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

import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.LikeFavoriteRes;

public abstract class ItemSystemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIsread;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvTime;

  @NonNull
  public final BLTextView tvToDetail;

  /**
   * Holds the last item given to setItem, and may be null.
   */
  @Bindable
  protected LikeFavoriteRes mItem;

  protected ItemSystemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfo, TextView tvIsread, TextView tvName, BLTextView tvTime,
      BLTextView tvToDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvIsread = tvIsread;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvToDetail = tvToDetail;
  }

  /**
   * The subclass stores the item here and starts a rebind.
   */
  public abstract void setItem(@Nullable LikeFavoriteRes item);

  @Nullable
  public LikeFavoriteRes getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only used for layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ItemSystemNoticeBinding>inflateInternal(inflater, R.layout.item_system_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent, so the view comes back unattached.
    return ViewDataBinding.<ItemSystemNoticeBinding>inflateInternal(inflater, R.layout.item_system_notice, null, false, component);
  }

  public static ItemSystemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ItemSystemNoticeBinding)bind(component, view, R.layout.item_system_notice);
  }
}
