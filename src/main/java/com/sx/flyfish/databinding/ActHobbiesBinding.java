/*
 * Data binding class for the act_hobbies layout. It holds typed references to the layout's
 * TagFlowLayout and its tvNext view, along with a bindable click listener. The inflate overloads
 * that take no component use the default binding component and create the views from act_hobbies.
 * bind attaches to a view that was already inflated from that layout. setOnClick is left abstract
 * for the implementing class, while getOnClick simply returns the stored field.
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

public abstract class ActHobbiesBinding extends ViewDataBinding {
  @NonNull
  public final com.zhy.view.flowlayout.TagFlowLayout idFlowlayout;

  @NonNull
  public final com.noober.background.view.BLTextView tvNext;

  /**
   * The listener variable exposed to the layout. It stays null until the implementing class stores
   * one through setOnClick.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected ActHobbiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhy.view.flowlayout.TagFlowLayout idFlowlayout,
      com.noober.background.view.BLTextView tvNext) {
    // The local field count passed up tells the base class how many observable fields it tracks
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.idFlowlayout = idFlowlayout;
    this.tvNext = tvNext;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActHobbiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHobbiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that lets a caller choose the binding component. When attachToRoot is true,
    // the inflated tree is added to root straight away.
    return ViewDataBinding.<ActHobbiesBinding>inflateInternal(inflater, R.layout.act_hobbies, root, attachToRoot, component);
  }

  @NonNull
  public static ActHobbiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHobbiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout params in the layout's root element are not applied until
    // the view is added to a container.
    return ViewDataBinding.<ActHobbiesBinding>inflateInternal(inflater, R.layout.act_hobbies, null, false, component);
  }

  public static ActHobbiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActHobbiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from act_hobbies for this cast to hold.
    return (ActHobbiesBinding)bind(component, view, R.layout.act_hobbies);
  }
}
