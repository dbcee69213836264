/*
 * Holds the single TextView itemKw of the item_keyword layout and one bindable KeyWorkRes named
 * data. setData is left to the implementing class, and getData returns the last value stored. The
 * inflate overloads create the layout under a parent or standalone, and bind wraps an existing
 * view. Each overload without a component argument forwards DataBindingUtil.getDefaultComponent().
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.KeyWorkRes;

public abstract class ItemKeywordBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemKw;

  @Bindable
  protected KeyWorkRes mData;

  protected ItemKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemKw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemKw = itemKw;
  }

  /**
   * The variable is named data, not item, so callers use setData or pass the data id to
   * setVariable.
   */
  public abstract void setData(@Nullable KeyWorkRes Data);

  @Nullable
  public KeyWorkRes getData() {
    return mData;
  }

  @NonNull
  public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKeywordBinding>inflateInternal(inflater, R.layout.item_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the root to a container.
    return ViewDataBinding.<ItemKeywordBinding>inflateInternal(inflater, R.layout.item_keyword, null, false, component);
  }

  public static ItemKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_keyword for the cast to succeed.
    return (ItemKeywordBinding)bind(component, view, R.layout.item_keyword);
  }
}
