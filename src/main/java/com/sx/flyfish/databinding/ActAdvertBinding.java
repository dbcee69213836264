/*
 * Typed holder for the advert layout's ad image and BLTextView skip view, plus one bindable click
 * listener. All static factories resolve to inflateInternal or bind with R.layout.act_advert, and
 * those without a component argument use DataBindingUtil.getDefaultComponent(). A concrete
 * subclass must supply setOnClick, which decides where the listener goes.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;

public abstract class ActAdvertBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAd;

  @NonNull
  public final BLTextView tvSkip;

  /**
   * Stores the listener passed to setOnClick. getOnClick returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores both views exactly as the subclass found them in the inflated tree.
   */
  protected ActAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAd, BLTextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.tvSkip = tvSkip;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when root is non-null, as with LayoutInflater.
    return ViewDataBinding.<ActAdvertBinding>inflateInternal(inflater, R.layout.act_advert, root, attachToRoot, component);
  }

  @NonNull
  public static ActAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned view has no parent.
    return ViewDataBinding.<ActAdvertBinding>inflateInternal(inflater, R.layout.act_advert, null, false, component);
  }

  public static ActAdvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAdvertBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding for an already inflated advert view to this type.
    return (ActAdvertBinding)bind(component, view, R.layout.act_advert);
  }
}
