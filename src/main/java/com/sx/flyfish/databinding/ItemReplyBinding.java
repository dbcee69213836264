/*
 * Declares the binding type for the item_reply row, which has seven views covering the like
 * button, like container, comment text, counter, head image, name and time. It also has two
 * bindable values: a click listener and a ReplyRes info object. Its static inflate and bind
 * factories create the concrete binding for R.layout.item_reply. Both setters are abstract, so the
 * subclass decides how each change marks the views for rebinding.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evterio.mvvmlibs.view.RoundImageView;
import com.noober.background.view.BLButton;
import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.ReplyRes;

public abstract class ItemReplyBinding extends ViewDataBinding {
  @NonNull
  public final BLButton btnReplyLike;

  @NonNull
  public final LinearLayout layLike;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvConnter;

  @NonNull
  public final RoundImageView tvHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the listener given to setOnClick, and stays null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Holds the reply data given to setInfo. getInfo returns this field unchanged.
   */
  @Bindable
  protected ReplyRes mInfo;

  /**
   * All seven views are resolved by the caller and only stored here, in the same order as the
   * parameters.
   */
  protected ItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLButton btnReplyLike, LinearLayout layLike, TextView tvComments, TextView tvConnter,
      RoundImageView tvHead, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReplyLike = btnReplyLike;
    this.layLike = layLike;
    this.tvComments = tvComments;
    this.tvConnter = tvConnter;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Implementations must store the listener in mOnClick, which getOnClick reads.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Implementations must store the value in mInfo, which getInfo returns.
   */
  public abstract void setInfo(@Nullable ReplyRes info);

  @Nullable
  public ReplyRes getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default DataBindingComponent and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.item_reply. With attachToRoot false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ItemReplyBinding>inflateInternal(inflater, R.layout.item_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a root that is not attached.
    return ViewDataBinding.<ItemReplyBinding>inflateInternal(inflater, R.layout.item_reply, null, false, component);
  }

  public static ItemReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, and the cast expects that view to have been inflated from
    // item_reply.
    return (ItemReplyBinding)bind(component, view, R.layout.item_reply);
  }
}
