/*
 * Exposes the views of the frag_home layout plus one bindable OnClickListener. The views are an
 * ImageView, a LinearLayout, a TabLayout and a ViewPager. The listener is kept in mOnClick but is
 * written only through the abstract setOnClick, whose implementation marks the binding dirty so
 * the layout's expressions run again on the next pass. Instances come from the static inflate
 * methods, which inflate R.layout.frag_home, or from bind on an existing root; the shorter forms
 * supply DataBindingUtil's default component.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sx.flyfish.R;

public abstract class FragHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final ViewPager vpHome;

  /**
   * Changed only through setOnClick and may be null; getOnClick returns whatever was last set.
   */
  @Bindable
  protected OnClickListener mOnClick;

  protected FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, LinearLayout llTop, TabLayout tabTitle, ViewPager vpHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.llTop = llTop;
    this.tabTitle = tabTitle;
    this.vpHome = vpHome;
  }

  /**
   * Implementations must record the change and request a rebind, because assigning the field alone
   * would leave the views unchanged.
   */
  public abstract void setOnClick(@Nullable OnClickListener OnClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no layout parameters
    // from a parent.
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, null, false, component);
  }

  public static FragHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is cast here, so view must be the root of a
    // frag_home inflation.
    return (FragHomeBinding)bind(component, view, R.layout.frag_home);
  }
}
