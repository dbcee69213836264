/*
 * Exposes views of the act_video_detail layout as final typed fields and carries two bindable
 * values, a PosterDesRes and a click listener, for the layout to read. Callers create it through
 * the static inflate or bind methods, which delegate to ViewDataBinding with
 * R.layout.act_video_detail and a binding component, either the default one or one they pass.
 * setInfo and setOnClick are abstract, so a concrete subclass applies new values to the views,
 * while getInfo and getOnClick only return the stored fields.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.player.widget.PlayView;
import com.evterio.mvvmlibs.view.RoundImageView;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.PosterDesRes;
import com.tmall.ultraviewpager.UltraViewPager;

public abstract class ActVideoDetailBinding extends ViewDataBinding {
  /**
   * The field shares its name with its type, so within this class an unqualified PlayView in an
   * expression resolves to this field rather than the class; use the fully qualified class name to
   * reach its static members.
   */
  @NonNull
  public final PlayView PlayView;

  @NonNull
  public final UltraViewPager bannerView;

  @NonNull
  public final BLButton btnCollection;

  @NonNull
  public final BLButton btnComments;

  @NonNull
  public final BLButton btnLike;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayCenter;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final BLTextView tvComment;

  @NonNull
  public final TextView tvConnter;

  @NonNull
  public final BLTextView tvFocus;

  @NonNull
  public final BLTextView tvLable;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvOfficial;

  @NonNull
  public final TextView tvOpenClose;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTimePlace;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BLTextView tvType;

  /**
   * Also a plain View; the constructor parameter of the same name shadows this field, which is why
   * the assignment needs the this prefix.
   */
  @NonNull
  public final View view;

  /**
   * Bindable property for the layout to read; null until assigned.
   */
  @Bindable
  protected PosterDesRes mInfo;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Views arrive already located in the inflated hierarchy, in the same order as the fields; the
   * base constructor receives _localFieldCount first because Java requires super before any field
   * assignment.
   */
  protected ActVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayView PlayView, UltraViewPager bannerView, BLButton btnCollection, BLButton btnComments,
      BLButton btnLike, ConstraintLayout clType, CardView cvPhoto, ImageView ivBack,
      RoundImageView ivHead, ImageView ivPlay, ImageView ivPlayCenter, ImageView ivPlayPause,
      ImageView ivShare, View line, BLTextView tvComment, TextView tvConnter, BLTextView tvFocus,
      BLTextView tvLable, TextView tvName, BLTextView tvOfficial, TextView tvOpenClose,
      TextView tvSee, TextView tvShare, TextView tvTimePlace, TextView tvTitle, BLTextView tvType,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PlayView = PlayView;
    this.bannerView = bannerView;
    this.btnCollection = btnCollection;
    this.btnComments = btnComments;
    this.btnLike = btnLike;
    this.clType = clType;
    this.cvPhoto = cvPhoto;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivPlay = ivPlay;
    this.ivPlayCenter = ivPlayCenter;
    this.ivPlayPause = ivPlayPause;
    this.ivShare = ivShare;
    this.line = line;
    this.tvComment = tvComment;
    this.tvConnter = tvConnter;
    this.tvFocus = tvFocus;
    this.tvLable = tvLable;
    this.tvName = tvName;
    this.tvOfficial = tvOfficial;
    this.tvOpenClose = tvOpenClose;
    this.tvSee = tvSee;
    this.tvShare = tvShare;
    this.tvTimePlace = tvTimePlace;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.view = view;
  }

  public abstract void setInfo(PosterDesRes info);

  /**
   * Returns the stored PosterDesRes, or null if none has been set.
   */
  public PosterDesRes getInfo() {
    return mInfo;
  }

  public abstract void setOnClick(View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Default-component form; with attachToRoot false, root only supplies layout parameters and the
   * result is not added to it.
   */
  @NonNull
  public static ActVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActVideoDetailBinding>inflateInternal(inflater, R.layout.act_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the returned root view has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<ActVideoDetailBinding>inflateInternal(inflater, R.layout.act_video_detail, null, false, component);
  }

  /**
   * Binds an existing view that is the root of an act_video_detail layout, using the default
   * component.
   */
  public static ActVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id, and its result is cast to this type.
    return (ActVideoDetailBinding)bind(component, view, R.layout.act_video_detail);
  }
}
