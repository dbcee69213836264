/*
 * Abstract binding for the item_message layout. It holds five views (ivHead, tvInfo, tvMessageNum,
 * tvName and tvTime) and a ChatMessRes item variable. The inflate overloads inflate
 * R.layout.item_message through ViewDataBinding's inflateInternal, and the bind overloads wrap an
 * existing view. Calls without a component use DataBindingUtil's default one. A concrete subclass
 * implements setItem, and getItem reads the protected mItem field.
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
import com.sx.flyfish.repos.data.vo.ChatMessRes;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvTime;

  @Bindable
  protected ChatMessRes mItem;

  /**
   * The views arrive already found in the inflated layout and are only stored here.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivHead, TextView tvInfo, TextView tvMessageNum, TextView tvName, BLTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvInfo = tvInfo;
    this.tvMessageNum = tvMessageNum;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * getItem reads mItem, so an implementation has to store the argument there for getItem to
   * return it.
   */
  public abstract void setItem(@Nullable ChatMessRes item);

  @Nullable
  public ChatMessRes getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated item_message view is added to root or only takes
    // its layout parameters from it.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here root is null and attachToRoot is false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to ItemMessageBinding for the item_message layout id.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
