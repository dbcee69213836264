/*
 * Data binding class for the act_interests layout. It holds typed references to an empty-state
 * TextView, a RecyclerView and the tvNext view, plus a bindable click listener. The inflate
 * overloads without a component use the default binding component, and bind attaches to a view
 * already inflated from act_interests. setOnClick is abstract for the implementing class, and
 * getOnClick returns the stored field.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.R;

public abstract class ActInterestsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.noober.background.view.BLTextView tvNext;

  /**
   * Null until the implementing class stores a listener through setOnClick.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected ActInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.noober.background.view.BLTextView tvNext) {
    // Views arrive in the same order as the declared fields. emptyView and recyclerView have
    // different types, so a swap with each other would not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.tvNext = tvNext;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form for choosing the component. With attachToRoot true, the inflated tree is
    // added to root at once.
    return ViewDataBinding.<ActInterestsBinding>inflateInternal(inflater, R.layout.act_interests, root, attachToRoot, component);
  }

  @NonNull
  public static ActInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout params in the layout's root element are not applied
    // until the view is added to a container.
    return ViewDataBinding.<ActInterestsBinding>inflateInternal(inflater, R.layout.act_interests, null, false, component);
  }

  public static ActInterestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActInterestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from act_interests for this cast to hold.
    return (ActInterestsBinding)bind(component, view, R.layout.act_interests);
  }
}
