/*
 * Declares the binding type for the frag_mine_release layout, which holds only a tab strip and a
 * view pager. It has no bindable variables. The static inflate and bind factories build the
 * binding from the layout resource or attach it to an existing view. The overloads without a
 * component delegate to the ones that take the default component.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sx.flyfish.R;

public abstract class FragMineReleaseBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores the two view references; the subclass supplies them from its bindings array.
   */
  protected FragMineReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragMineReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMineReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragMineReleaseBinding)ViewDataBinding.<FragMineReleaseBinding>inflateInternal(inflater, R.layout.frag_mine_release, root, attachToRoot, component);
  }

  @NonNull
  public static FragMineReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMineReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached for the caller to place.
    return (FragMineReleaseBinding)ViewDataBinding.<FragMineReleaseBinding>inflateInternal(inflater, R.layout.frag_mine_release, null, false, component);
  }

  /**
   * Binds a view already inflated from frag_mine_release, using the default component.
   */
  public static FragMineReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMineReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the returned binding, which ties the view to the frag_mine_release layout id.
    return (FragMineReleaseBinding)bind(component, view, R.layout.frag_mine_release);
  }
}
