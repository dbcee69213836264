/*
 * Holds typed references to the ten views of a comment row, among them a like button, a nested
 * RecyclerView and several texts. It also declares two bindable variables: a CommentRes and a
 * click listener. The layout's subclass implements setInfo and setOnClick. Callers obtain an
 * instance from inflate or bind, then set both variables so the subclass can push them into the
 * views.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evterio.mvvmlibs.view.RoundImageView;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.CommentRes;

public abstract class ItemCommentBinding extends ViewDataBinding {
  /**
   * Like button. Each view field is final and set once in the constructor, so callers can attach
   * listeners or change its state directly.
   */
  @NonNull
  public final BLButton btnCommtneLike;

  @NonNull
  public final ConstraintLayout cvItem;

  @NonNull
  public final LinearLayout layLike;

  /**
   * Nested list inside the row. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvcComments;

  @NonNull
  public final BLTextView tvAllComments;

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
   * Comment data for the row. It is returned by getInfo and changed only through setInfo.
   */
  @Bindable
  protected CommentRes mInfo;

  /**
   * Click listener variable. It is returned by getOnClick and changed only through setOnClick.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives the views in the order the subclass located them and stores each one. The NonNull
   * annotations mark that none of them may be null.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLButton btnCommtneLike, ConstraintLayout cvItem, LinearLayout layLike,
      RecyclerView rvcComments, BLTextView tvAllComments, TextView tvComments, TextView tvConnter,
      RoundImageView tvHead, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommtneLike = btnCommtneLike;
    this.cvItem = cvItem;
    this.layLike = layLike;
    this.rvcComments = rvcComments;
    this.tvAllComments = tvAllComments;
    this.tvComments = tvComments;
    this.tvConnter = tvConnter;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setInfo(@Nullable CommentRes Info);

  @Nullable
  public CommentRes getInfo() {
    return mInfo;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component. root supplies layout parameters, and attachToRoot decides
   * whether the row is added to it.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_comment rather than inflating a new one.
   */
  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
