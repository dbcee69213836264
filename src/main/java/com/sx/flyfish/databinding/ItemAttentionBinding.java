/*
 * Exposes the views of the item_attention layout, which include a banner pager, three BLTextView
 * buttons, two cards, an author head image, two more images, a like row, a comments list and three
 * text labels, and carries one bindable HomeFollowerRes. An instance is created by inflate or
 * attached to an existing view by bind. Each overload without a component falls back to the
 * default one. The item is written through the abstract setItem and read back through getItem.
 * Callers reach the listed views directly through the public final fields, for example to add a
 * comments adapter or click handlers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evterio.mvvmlibs.view.RoundImageView;
import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.HomeFollowerRes;
import com.tmall.ultraviewpager.UltraViewPager;

public abstract class ItemAttentionBinding extends ViewDataBinding {
  @NonNull
  public final UltraViewPager bannerView;

  @NonNull
  public final BLTextView btnCollection;

  @NonNull
  public final BLTextView btnComments;

  @NonNull
  public final BLTextView btnLike;

  @NonNull
  public final CardView cvComment;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final RoundImageView ivAuthorHead;

  @NonNull
  public final ImageView ivSome;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout layLike;

  @NonNull
  public final RecyclerView rvcComments;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final BLTextView tvType;

  /**
   * Holds the HomeFollowerRes last passed to setItem; it stays null until then.
   */
  @Bindable
  protected HomeFollowerRes mItem;

  /**
   * Fourteen views come in as arguments in the fixed order of this signature, and each is stored
   * unchanged in the field of the same name.
   */
  protected ItemAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UltraViewPager bannerView, BLTextView btnCollection, BLTextView btnComments,
      BLTextView btnLike, CardView cvComment, CardView cvItem, RoundImageView ivAuthorHead,
      ImageView ivSome, ImageView ivVideoPlay, LinearLayout layLike, RecyclerView rvcComments,
      TextView tvAuthorName, TextView tvCenter, BLTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnCollection = btnCollection;
    this.btnComments = btnComments;
    this.btnLike = btnLike;
    this.cvComment = cvComment;
    this.cvItem = cvItem;
    this.ivAuthorHead = ivAuthorHead;
    this.ivSome = ivSome;
    this.ivVideoPlay = ivVideoPlay;
    this.layLike = layLike;
    this.rvcComments = rvcComments;
    this.tvAuthorName = tvAuthorName;
    this.tvCenter = tvCenter;
    this.tvType = tvType;
  }

  /**
   * Left abstract so that a subclass can record the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable HomeFollowerRes item);

  @Nullable
  public HomeFollowerRes getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass attachToRoot as false when a RecyclerView adapter builds rows, because the list
    // attaches each row itself.
    return ViewDataBinding.<ItemAttentionBinding>inflateInternal(inflater, R.layout.item_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters come only from the layout's own
    // attributes.
    return ViewDataBinding.<ItemAttentionBinding>inflateInternal(inflater, R.layout.item_attention, null, false, component);
  }

  public static ItemAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result to this class for the item_attention layout.
    return (ItemAttentionBinding)bind(component, view, R.layout.item_attention);
  }
}
