/*
 * Gives typed access to twenty views of the frag_message layout: twelve TextViews, two ImageViews,
 * two BLConstraintLayout tabs, two BLTextViews, a ThemeRefreshLayout and a RecyclerView. It also
 * declares one bindable OnClickListener, held in mOnClick and written through the abstract
 * setOnClick so that an implementation can rebind. Instances come from the inflate methods, which
 * pass R.layout.frag_message to ViewDataBinding.inflateInternal, or from bind on an existing root.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evterio.mvvmlibs.view.ThemeRefreshLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;

public abstract class FragMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ThemeRefreshLayout myRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLConstraintLayout tabService;

  @NonNull
  public final BLConstraintLayout tabSystem;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvFocusNum;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServiceInfo;

  @NonNull
  public final TextView tvServiceName;

  /**
   * tvServiceTime and tvTime are BLTextView rather than plain TextView, so changing those widgets
   * in the layout changes these field types and the constructor signature.
   */
  @NonNull
  public final BLTextView tvServiceTime;

  @NonNull
  public final BLTextView tvTime;

  /**
   * Holds the last listener given to setOnClick, or null before any call.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * The parameters are positional and many share the TextView type, so swapping two arguments
   * still compiles but binds the wrong views.
   */
  protected FragMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, ImageView ivHead, ImageView ivService, ThemeRefreshLayout myRefresh,
      RecyclerView recyclerView, BLConstraintLayout tabService, BLConstraintLayout tabSystem,
      TextView tvComment, TextView tvCommentNum, TextView tvFocus, TextView tvFocusNum,
      TextView tvInfo, TextView tvLike, TextView tvLikeNum, TextView tvMessageNum, TextView tvName,
      TextView tvServiceInfo, TextView tvServiceName, BLTextView tvServiceTime, BLTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivHead = ivHead;
    this.ivService = ivService;
    this.myRefresh = myRefresh;
    this.recyclerView = recyclerView;
    this.tabService = tabService;
    this.tabSystem = tabSystem;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvFocus = tvFocus;
    this.tvFocusNum = tvFocusNum;
    this.tvInfo = tvInfo;
    this.tvLike = tvLike;
    this.tvLikeNum = tvLikeNum;
    this.tvMessageNum = tvMessageNum;
    this.tvName = tvName;
    this.tvServiceInfo = tvServiceInfo;
    this.tvServiceName = tvServiceName;
    this.tvServiceTime = tvServiceTime;
    this.tvTime = tvTime;
  }

  /**
   * Subclasses must store the listener and request a rebind; which views receive it depends on the
   * layout's expressions.
   */
  public abstract void setOnClick(@Nullable OnClickListener OnClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragMessageBinding>inflateInternal(inflater, R.layout.frag_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a parent and is returned unattached.
    return ViewDataBinding.<FragMessageBinding>inflateInternal(inflater, R.layout.frag_message, null, false, component);
  }

  public static FragMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the superclass build the frag_message binding, which the cast then
    // expects.
    return (FragMessageBinding)bind(component, view, R.layout.frag_message);
  }
}
