/*
 * Typed view holder for the act_poster_detail layout on AndroidX ViewDataBinding, holding
 * twenty-six views, most of them TextView or BLTextView, together with a pager, a scroll view, a
 * list and two plain Views. It declares two bindable variables, a PosterDesRes in mInfo and a
 * click listener in mOnClick. Each has a getter here, but both setters are abstract, so a subclass
 * decides how their values reach the views. The inflate overloads build the hierarchy from the
 * layout and the bind overloads wrap one that exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evterio.mvvmlibs.view.RoundImageView;
import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.PosterDesRes;
import com.tmall.ultraviewpager.UltraViewPager;

public abstract class ActPosterDetailBinding extends ViewDataBinding {
  @NonNull
  public final UltraViewPager bannerView;

  @NonNull
  public final BLTextView btnCollection;

  @NonNull
  public final BLTextView btnComments;

  @NonNull
  public final BLTextView btnLike;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RoundImageView ivHead;

  /**
   * Declared as a plain View, so only View methods such as visibility and background are available
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvcList;

  @NonNull
  public final NestedScrollView slInfo;

  @NonNull
  public final BLTextView tvAllComments;

  @NonNull
  public final BLTextView tvComment;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvConnter;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final BLTextView tvFocus;

  @NonNull
  public final BLTextView tvLable;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvOfficial;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTimePlace;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BLTextView tvType;

  @NonNull
  public final View view;

  /**
   * Null until a subclass stores a value; getInfo returns it as is, so callers must handle null.
   */
  @Bindable
  protected PosterDesRes mInfo;

  /**
   * Null until a subclass stores one through setOnClick.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The order of the parameters must match the order in which the subclass passes the found views.
   * Many of them share a type, such as BLTextView and TextView, so a swap would still compile.
   */
  protected ActPosterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UltraViewPager bannerView, BLTextView btnCollection, BLTextView btnComments,
      BLTextView btnLike, ImageView ivBanner, RoundImageView ivHead, View line, LinearLayout llBottom,
      RecyclerView rvcList, NestedScrollView slInfo, BLTextView tvAllComments, BLTextView tvComment,
      TextView tvComments, TextView tvConnter, TextView tvEmpty, BLTextView tvFocus,
      BLTextView tvLable, TextView tvName, BLTextView tvOfficial, TextView tvSee, TextView tvShare,
      TextView tvTimePlace, TextView tvTip, TextView tvTitle, BLTextView tvType, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnCollection = btnCollection;
    this.btnComments = btnComments;
    this.btnLike = btnLike;
    this.ivBanner = ivBanner;
    this.ivHead = ivHead;
    this.line = line;
    this.llBottom = llBottom;
    this.rvcList = rvcList;
    this.slInfo = slInfo;
    this.tvAllComments = tvAllComments;
    this.tvComment = tvComment;
    this.tvComments = tvComments;
    this.tvConnter = tvConnter;
    this.tvEmpty = tvEmpty;
    this.tvFocus = tvFocus;
    this.tvLable = tvLable;
    this.tvName = tvName;
    this.tvOfficial = tvOfficial;
    this.tvSee = tvSee;
    this.tvShare = tvShare;
    this.tvTimePlace = tvTimePlace;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.view = view;
  }

  @Nullable
  public PosterDesRes getInfo() {
    return mInfo;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Abstract, so whether a new PosterDesRes updates the views at once or on the next binding pass
   * depends on the subclass.
   */
  public abstract void setInfo(@Nullable PosterDesRes info);

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @NonNull
  public static ActPosterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPosterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_poster_detail into root when attachToRoot is true; otherwise root, if given,
    // only supplies layout params.
    return ViewDataBinding.<ActPosterDetailBinding>inflateInternal(inflater, R.layout.act_poster_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActPosterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPosterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to the hierarchy.
    return ViewDataBinding.<ActPosterDetailBinding>inflateInternal(inflater, R.layout.act_poster_detail, null, false, component);
  }

  public static ActPosterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPosterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view hierarchy came from act_poster_detail.
    return (ActPosterDetailBinding)bind(component, view, R.layout.act_poster_detail);
  }
}
