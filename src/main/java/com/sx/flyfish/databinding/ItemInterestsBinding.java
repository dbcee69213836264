/*
 * Holds the four views of the item_interests layout: a ConstraintLayout clImg, a BLImageView
 * ivChoose, a RoundImageView ivLogo and a BLTextView tvName. Unlike the other item bindings it
 * declares no bindable variable or setter, so callers work with the views through the public
 * fields. The inflate overloads create the layout with or without a parent, and bind wraps an
 * already inflated view. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evterio.mvvmlibs.view.RoundImageView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;

public abstract class ItemInterestsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final BLImageView ivChoose;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final BLTextView tvName;

  /**
   * Stores the views as passed; a subclass must supply them in the order clImg, ivChoose, ivLogo,
   * tvName.
   */
  protected ItemInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImg, BLImageView ivChoose, RoundImageView ivLogo, BLTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImg = clImg;
    this.ivChoose = ivChoose;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterestsBinding>inflateInternal(inflater, R.layout.item_interests, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so placement is left to the caller.
    return ViewDataBinding.<ItemInterestsBinding>inflateInternal(inflater, R.layout.item_interests, null, false, component);
  }

  public static ItemInterestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_interests.
    return (ItemInterestsBinding)bind(component, view, R.layout.item_interests);
  }
}
