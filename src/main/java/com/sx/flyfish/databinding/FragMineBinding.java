/*
 * Declares the binding type for the frag_mine layout. It holds final references to the layout's
 * named views and four bindable variables: user info, a click listener, a view model and a
 * fragment. Their getters return the stored fields, while the setters are abstract and are
 * supplied by the implementation class. Static inflate and bind factories create an instance from
 * the layout resource or attach one to an already inflated view. The overloads that take no
 * component pass DataBindingUtil's default component.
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
import com.evterio.mvvmlibs.view.RoundImageView;
import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.UserInfo;
import com.sx.flyfish.ui.mine.MineFragment;
import com.sx.flyfish.ui.mine.MineVM;

public abstract class FragMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivCert;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout mineCollect;

  @NonNull
  public final LinearLayout mineFans;

  @NonNull
  public final LinearLayout mineFocus;

  @NonNull
  public final AppBarLayout singerAppbar;

  @NonNull
  public final CollapsingToolbarLayout singerCoolTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabNick;

  @NonNull
  public final TitleBar titleBack;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvLikesCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The bindable fields are protected so the implementation's setters can write them. Each getter
   * returns whatever was last set, which may be null.
   */
  @Bindable
  protected UserInfo mInfo;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected MineVM mViewModel;

  @Bindable
  protected MineFragment mFrag;

  /**
   * Only stores the view references it is given; the subclass pulls each one from its bindings
   * array and casts it before calling this.
   */
  protected FragMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHead, ImageView ivCert, RoundImageView ivHead, ImageView ivSex,
      LinearLayout mineCollect, LinearLayout mineFans, LinearLayout mineFocus,
      AppBarLayout singerAppbar, CollapsingToolbarLayout singerCoolTitle, TabLayout tabLayout,
      LinearLayout tabNick, TitleBar titleBack, TextView tvFansCount, TextView tvFocusCount,
      TextView tvLikesCount, TextView tvName, TextView tvTip, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.ivCert = ivCert;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.mineCollect = mineCollect;
    this.mineFans = mineFans;
    this.mineFocus = mineFocus;
    this.singerAppbar = singerAppbar;
    this.singerCoolTitle = singerCoolTitle;
    this.tabLayout = tabLayout;
    this.tabNick = tabNick;
    this.titleBack = titleBack;
    this.tvFansCount = tvFansCount;
    this.tvFocusCount = tvFocusCount;
    this.tvLikesCount = tvLikesCount;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the views are refreshed.
   */
  public abstract void setInfo(@Nullable UserInfo Info);

  @Nullable
  public UserInfo getInfo() {
    return mInfo;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setViewModel(@Nullable MineVM viewModel);

  @Nullable
  public MineVM getViewModel() {
    return mViewModel;
  }

  public abstract void setFrag(@Nullable MineFragment Frag);

  @Nullable
  public MineFragment getFrag() {
    return mFrag;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frag_mine and casts the result, so the layout must produce a binding of
    // this type.
    return (FragMineBinding)ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view stays detached until the
    // caller adds it.
    return (FragMineBinding)ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, null, false, component);
  }

  /**
   * Wraps an existing view inflated from frag_mine, using the default component.
   */
  public static FragMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the frag_mine layout id along with the view, and casts the returned binding to this
    // type.
    return (FragMineBinding)bind(component, view, R.layout.frag_mine);
  }
}
