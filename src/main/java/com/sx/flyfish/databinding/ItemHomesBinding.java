/*
 * Holds the nine views of the item_homes layout plus one bindable PosterRes item. The views
 * include a like button and its LinearLayout, a CardView, an author head image, a video cover and
 * play icon, and text views for the author name, location and title. The constructor only stores
 * the views it is handed; what fills them is decided by whatever implements the abstract setItem.
 * The inflate overloads create the layout under a parent or standalone, bind wraps an existing
 * view, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evterio.mvvmlibs.view.RoundImageView;
import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.PosterRes;

public abstract class ItemHomesBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView btnLike;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final RoundImageView ivAuthorHead;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout layLike;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Marked bindable so it takes part in property change notification; it changes only through
   * setItem.
   */
  @Bindable
  protected PosterRes mItem;

  /**
   * Views arrive in alphabetical order of their field names and are stored without checks, so a
   * subclass must pass them in exactly this order.
   */
  protected ItemHomesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView btnLike, CardView cvItem, RoundImageView ivAuthorHead, ImageView ivVideoCover,
      ImageView ivVideoPlay, LinearLayout layLike, TextView tvAuthorName, TextView tvLocation,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLike = btnLike;
    this.cvItem = cvItem;
    this.ivAuthorHead = ivAuthorHead;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.layLike = layLike;
    this.tvAuthorName = tvAuthorName;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the poster in mItem, which getItem then returns; null is allowed.
   */
  public abstract void setItem(@Nullable PosterRes Item);

  @Nullable
  public PosterRes getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomesBinding>inflateInternal(inflater, R.layout.item_homes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation with no parent and no attachment; the caller adds the root itself.
    return ViewDataBinding.<ItemHomesBinding>inflateInternal(inflater, R.layout.item_homes, null, false, component);
  }

  public static ItemHomesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_homes for this cast to hold.
    return (ItemHomesBinding)bind(component, view, R.layout.item_homes);
  }
}
