/*
 * Gives typed access to layout dialog_share: six TextViews and a TitleBar. It has no bindable
 * variables, so callers wire the views directly. Every inflate and bind overload passes
 * R.layout.dialog_share to ViewDataBinding. The component-less overloads fill in DataBindingUtil's
 * default component.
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

import com.hjq.bar.TitleBar;
import com.sx.flyfish.R;

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyLine;

  @NonNull
  public final TextView layFriend;

  @NonNull
  public final TextView layFriendCircle;

  @NonNull
  public final TextView privateLetter;

  @NonNull
  public final TitleBar titleBack;

  @NonNull
  public final TextView tvToDetail;

  @NonNull
  public final TextView tvToReport;

  /**
   * Six of the seven view parameters are TextView, so argument order alone decides which field
   * holds which text view.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyLine, TextView layFriend, TextView layFriendCircle, TextView privateLetter, TitleBar titleBack, TextView tvToDetail, TextView tvToReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyLine = copyLine;
    this.layFriend = layFriend;
    this.layFriendCircle = layFriendCircle;
    this.privateLetter = privateLetter;
    this.titleBack = titleBack;
    this.tvToDetail = tvToDetail;
    this.tvToReport = tvToReport;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters for the dialog's root view, and attachToRoot true also adds it
    // to root.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the result is detached until the caller places it, for example in
    // a dialog window.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a dialog_share inflation.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
