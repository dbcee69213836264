/*
 * Holds typed references to the views of a draft row (delete icon, video cover, play icon, time
 * and title) plus the PosterDto it shows. Static factories inflate item_draft or wrap an existing
 * view. The subclass implements setData and binds the title and cover image.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.dto.PosterDto;

public abstract class ItemDraftBinding extends ViewDataBinding {
  /**
   * Delete icon. It is exposed for the caller to use directly, since ItemDraftBindingImpl binds no
   * value to it.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * Time text. ItemDraftBindingImpl does not bind it, so any value must be set by the caller.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Draft being shown. It is returned by getData and changed only through setData.
   */
  @Bindable
  protected PosterDto mData;

  protected ItemDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivVideoCover, ImageView ivVideoPlay, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable PosterDto Data);

  @Nullable
  public PosterDto getData() {
    return mData;
  }

  /**
   * Uses the default binding component. root gives layout parameters, and attachToRoot decides
   * whether the row is added to it.
   */
  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDraftBinding>inflateInternal(inflater, R.layout.item_draft, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDraftBinding>inflateInternal(inflater, R.layout.item_draft, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_draft instead of inflating a new one.
   */
  public static ItemDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDraftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDraftBinding)bind(component, view, R.layout.item_draft);
  }
}
