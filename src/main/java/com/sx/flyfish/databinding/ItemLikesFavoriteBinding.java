/*
 * Declares the typed view references and the bindable item for the item_likes_favorite layout, and
 * offers static ways to get a binding. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * The forms without a component pass DataBindingUtil's default component, and setting the item is
 * left to a subclass.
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

import com.evterio.mvvmlibs.view.RadiuImageView;
import com.evterio.mvvmlibs.view.RoundImageView;
import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.LikeFavoriteRes;

public abstract class ItemLikesFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RadiuImageView ivPhoto;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Written by the subclass's setItem and returned by getItem; null until set.
   */
  @Bindable
  protected LikeFavoriteRes mItem;

  /**
   * The view arguments are stored as final fields, so each binding keeps the same views for its
   * lifetime.
   */
  protected ItemLikesFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivHead, RadiuImageView ivPhoto, TextView tvInfo, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivPhoto = ivPhoto;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable LikeFavoriteRes item);

  @Nullable
  public LikeFavoriteRes getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLikesFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikesFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLikesFavoriteBinding>inflateInternal(inflater, R.layout.item_likes_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikesFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikesFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ItemLikesFavoriteBinding>inflateInternal(inflater, R.layout.item_likes_favorite, null, false, component);
  }

  public static ItemLikesFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikesFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type, so the view must come from item_likes_favorite.
    return (ItemLikesFavoriteBinding)bind(component, view, R.layout.item_likes_favorite);
  }
}
