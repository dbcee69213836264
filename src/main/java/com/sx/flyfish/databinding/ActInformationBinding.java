/*
 * Data binding class for the act_information layout. It holds typed references to a header
 * ConstraintLayout, a RoundImageView, two SettingBar rows named stNick and stSex, the tvNext view,
 * and a bindable click listener. The overloads without a component use the default binding
 * component to inflate act_information, and bind attaches to a view that was already inflated from
 * it. setOnClick is abstract, and getOnClick returns whatever the implementing class stored.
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

public abstract class ActInformationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHead;

  @NonNull
  public final com.evterio.mvvmlibs.view.RoundImageView ivHead;

  @NonNull
  public final com.sx.flyfish.utils.SettingBar stNick;

  @NonNull
  public final com.sx.flyfish.utils.SettingBar stSex;

  @NonNull
  public final com.noober.background.view.BLTextView tvNext;

  /**
   * Null until the implementing class stores a listener through setOnClick.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Receives the views already found in the layout, in declaration order, plus the observed-field
   * count, and keeps them as final fields.
   */
  protected ActInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clHead,
      com.evterio.mvvmlibs.view.RoundImageView ivHead,
      com.sx.flyfish.utils.SettingBar stNick,
      com.sx.flyfish.utils.SettingBar stSex,
      com.noober.background.view.BLTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.ivHead = ivHead;
    this.stNick = stNick;
    this.stSex = stSex;
    this.tvNext = tvNext;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form for choosing the component. With attachToRoot true, the inflated tree is
    // added to root straight away.
    return ViewDataBinding.<ActInformationBinding>inflateInternal(inflater, R.layout.act_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout params in the layout's root element are not applied
    // until the view is placed in a container.
    return ViewDataBinding.<ActInformationBinding>inflateInternal(inflater, R.layout.act_information, null, false, component);
  }

  public static ActInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from act_information for this cast to hold.
    return (ActInformationBinding)bind(component, view, R.layout.act_information);
  }
}
