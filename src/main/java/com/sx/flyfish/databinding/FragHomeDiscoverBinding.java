/*
 * Holds the three views of the frag_home_discover layout as final fields for direct access: an
 * ImageView, a TabLayout and a ViewPager. The static inflate methods inflate
 * R.layout.frag_home_discover through ViewDataBinding.inflateInternal. bind wraps a root view that
 * was already inflated from that layout. Forms without a component use DataBindingUtil's default
 * one. The layout declares no variables, so nothing here triggers a rebind.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sx.flyfish.R;

public abstract class FragHomeDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView discoverMore;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The views arrive already resolved from the layout, so callers read them through the public
   * fields rather than looking them up.
   */
  protected FragHomeDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView discoverMore, TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverMore = discoverMore;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once; false leaves that step to the
    // caller.
    return ViewDataBinding.<FragHomeDiscoverBinding>inflateInternal(inflater, R.layout.frag_home_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragHomeDiscoverBinding>inflateInternal(inflater, R.layout.frag_home_discover, null, false, component);
  }

  public static FragHomeDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to build, and the cast expects view to be a
    // frag_home_discover root.
    return (FragHomeDiscoverBinding)bind(component, view, R.layout.frag_home_discover);
  }
}
