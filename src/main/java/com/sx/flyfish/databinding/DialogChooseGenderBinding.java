/*
 * Holds typed references to the three TextViews of the dialog_choose_gender layout and adds no
 * bindable variables. Instances come from the static inflate and bind methods, each of which hands
 * R.layout.dialog_choose_gender and a binding component, either default or supplied, to
 * ViewDataBinding.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.R;

public abstract class DialogChooseGenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWomen;

  /**
   * Views are stored once in final fields after super has received the binding component, root and
   * _localFieldCount.
   */
  protected DialogChooseGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvMan, TextView tvWomen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvMan = tvMan;
    this.tvWomen = tvWomen;
  }

  @NonNull
  public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseGenderBinding>inflateInternal(inflater, R.layout.dialog_choose_gender, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root view is returned detached, with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseGenderBinding>inflateInternal(inflater, R.layout.dialog_choose_gender, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_choose_gender layout.
   */
  public static DialogChooseGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the layout id given to the base bind.
    return (DialogChooseGenderBinding)bind(component, view, R.layout.dialog_choose_gender);
  }
}
