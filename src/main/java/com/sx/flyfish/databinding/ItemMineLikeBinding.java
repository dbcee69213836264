/*
 * Declares the base binding for the item_mine_like row: final fields for its views, including the
 * state text, and the MyPosterBean to show. The static inflate overloads all reach inflateInternal
 * with the item_mine_like layout id, and the bind overloads reach ViewDataBinding.bind with the
 * same id. setItem is abstract, and the subclass below implements it by storing mItem and
 * scheduling the rebind that writes the views.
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

public abstract class ItemMineLikeBinding extends ViewDataBinding{

  @NonNull
  public final com.noober.background.view.BLButton btnLike;
  @NonNull
  public final com.evterio.mvvmlibs.view.RoundImageView ivAuthorHead;
  @NonNull
  public final com.evterio.mvvmlibs.view.RadiuImageView ivVideoCover;
  @NonNull
  public final android.widget.ImageView ivVideoPlay;
  @NonNull
  public final android.widget.TextView tvAuthorName;
  @NonNull
  public final android.widget.TextView tvState;
  @NonNull
  public final android.widget.TextView tvTitle;
  @Bindable
  protected com.sx.flyfish.repos.data.vo.MyPosterBean mItem;

  protected ItemMineLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.noober.background.view.BLButton btnLike,
      com.evterio.mvvmlibs.view.RoundImageView ivAuthorHead,
      com.evterio.mvvmlibs.view.RadiuImageView ivVideoCover, android.widget.ImageView ivVideoPlay,
      android.widget.TextView tvAuthorName, android.widget.TextView tvState,
      android.widget.TextView tvTitle) {
    // After super, every view field is assigned once from the matching constructor argument. The
    // subclass decides which bindings slot feeds each one.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLike = btnLike;
    this.ivAuthorHead = ivAuthorHead;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.tvAuthorName = tvAuthorName;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted and leaves the bound
   * views with null values.
   */
  public abstract void setItem(
      @Nullable com.sx.flyfish.repos.data.vo.MyPosterBean item);

  @Nullable
  public com.sx.flyfish.repos.data.vo.MyPosterBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMineLikeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated row is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMineLikeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineLikeBinding>inflateInternal(inflater, R.layout.item_mine_like, root, attachToRoot, component);
  }
  @NonNull
  public static ItemMineLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMineLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineLikeBinding>inflateInternal(inflater, R.layout.item_mine_like, null, false, component);
  }
  /**
   * Expects the root view of an item_mine_like layout, since the overload below casts the result
   * to this type.
   */
  public static ItemMineLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemMineLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the bind result being this type, which holds only for views from the
    // item_mine_like layout.
    return (ItemMineLikeBinding)bind(component, view, R.layout.item_mine_like);
  }
}
