/*
 * Holds typed references to views of the act_user_pageinfo layout, plus two bindable values, a
 * UserInfo and a click listener, that the layout can read. Instances come only from the static
 * inflate and bind methods, which pass the layout id and a binding component to ViewDataBinding.
 * The class is abstract: setInfo and setOnClick have no body here, so a subclass decides how new
 * values reach the views, while the getters just read the protected fields back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.UserInfo;

/**
 * Every view field is final and annotated non-null, so it is set exactly once, in the constructor,
 * and never reassigned.
 */
public abstract class ActUserPageinfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final AppBarLayout singerAppbar;

  @NonNull
  public final CollapsingToolbarLayout singerCoolTitle;

  @NonNull
  public final LinearLayout tabFans;

  @NonNull
  public final LinearLayout tabFocus;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TitleBar titleBack;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final BLTextView tvFocus;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvLikesCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager vpList;

  @Bindable
  protected UserInfo mInfo;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Takes views already located in the inflated hierarchy; _localFieldCount is forwarded to the
   * base class, which uses it to track observable local fields, before the view fields are stored.
   */
  protected ActUserPageinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHead, ImageView ivChat, ImageView ivSex, LinearLayout llId,
      AppBarLayout singerAppbar, CollapsingToolbarLayout singerCoolTitle, LinearLayout tabFans,
      LinearLayout tabFocus, TabLayout tabTitle, TitleBar titleBack, TextView tvFansCount,
      BLTextView tvFocus, TextView tvFocusCount, TextView tvID, TextView tvLikesCount,
      TextView tvName, TextView tvTip, ViewPager vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.ivChat = ivChat;
    this.ivSex = ivSex;
    this.llId = llId;
    this.singerAppbar = singerAppbar;
    this.singerCoolTitle = singerCoolTitle;
    this.tabFans = tabFans;
    this.tabFocus = tabFocus;
    this.tabTitle = tabTitle;
    this.titleBack = titleBack;
    this.tvFansCount = tvFansCount;
    this.tvFocus = tvFocus;
    this.tvFocusCount = tvFocusCount;
    this.tvID = tvID;
    this.tvLikesCount = tvLikesCount;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.vpList = vpList;
  }

  public abstract void setInfo(UserInfo info);

  /**
   * Returns whatever mInfo currently holds, or null if nothing was set.
   */
  public UserInfo getInfo() {
    return mInfo;
  }

  public abstract void setOnClick(View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters
   * and the returned root view stays detached.
   */
  @NonNull
  public static ActUserPageinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActUserPageinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActUserPageinfoBinding>inflateInternal(inflater, R.layout.act_user_pageinfo, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root gets no parent layout parameters and is attached
   * nowhere.
   */
  @NonNull
  public static ActUserPageinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActUserPageinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActUserPageinfoBinding>inflateInternal(inflater, R.layout.act_user_pageinfo, null, false, component);
  }

  /**
   * The view must be the root of an already inflated act_user_pageinfo layout, because that layout
   * id is what the base bind is given to build the matching binding.
   */
  public static ActUserPageinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUserPageinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returned a binding for this layout id.
    return (ActUserPageinfoBinding)bind(component, view, R.layout.act_user_pageinfo);
  }
}
