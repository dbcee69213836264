/*
 * Data binding class for the act_search_results layout. It holds typed references to a material
 * TabLayout and a ViewPager. It declares no bindable variable, so unlike the other screen bindings
 * shown it has no click listener accessors. The inflate overloads without a component use the
 * default binding component, and bind attaches to a view already inflated from act_search_results.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.R;

public abstract class ActSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  protected ActSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewpager) {
    // The local field count passed up tells the base class how many observable fields it tracks
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form for choosing the component. With attachToRoot true, the inflated tree is
    // added to root at once.
    return ViewDataBinding.<ActSearchResultsBinding>inflateInternal(inflater, R.layout.act_search_results, root, attachToRoot, component);
  }

  @NonNull
  public static ActSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout params in the layout's root element are not applied
    // until the view is added to a container.
    return ViewDataBinding.<ActSearchResultsBinding>inflateInternal(inflater, R.layout.act_search_results, null, false, component);
  }

  public static ActSearchResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSearchResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from act_search_results for this cast to hold.
    return (ActSearchResultsBinding)bind(component, view, R.layout.act_search_results);
  }
}
