/*
 * Gives typed access to layout act_type: a TagFlowLayout, a LinearLayout and a BLTextView, plus a
 * bindable click listener. inflate and bind both resolve to ViewDataBinding with
 * R.layout.act_type. The listener is set through the abstract setOnClick, which the subclass
 * implements, and read back through getOnClick.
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

public abstract class ActTypeBinding extends ViewDataBinding {
  @NonNull
  public final com.zhy.view.flowlayout.TagFlowLayout idFlowlayout;

  @NonNull
  public final android.widget.LinearLayout llCount;

  @NonNull
  public final com.noober.background.view.BLTextView tvNext;

  /**
   * Stays null until set, so getOnClick can return null.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Keeps the located views in final fields in parameter order.
   */
  protected ActTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhy.view.flowlayout.TagFlowLayout idFlowlayout,
      android.widget.LinearLayout llCount,
      com.noober.background.view.BLTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idFlowlayout = idFlowlayout;
    this.llCount = llCount;
    this.tvNext = tvNext;
  }

  /**
   * The subclass implements this and is expected to store the value in mOnClick, where getOnClick
   * reads it.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and attachToRoot true also adds the inflated view to root.
    return ViewDataBinding.<ActTypeBinding>inflateInternal(inflater, R.layout.act_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached.
    return ViewDataBinding.<ActTypeBinding>inflateInternal(inflater, R.layout.act_type, null, false, component);
  }

  public static ActTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an act_type inflation.
    return (ActTypeBinding)bind(component, view, R.layout.act_type);
  }
}
