/*
 * Holds typed references to the five TextViews of the dialog_chat_more layout. No bindable
 * variables are declared, so it offers only view lookup and the static factories, which pass
 * R.layout.dialog_chat_more and a binding component to ViewDataBinding; handling taps on these
 * views is left to whoever receives the binding.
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

public abstract class DialogChatMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBlockMessages;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearRecord;

  @NonNull
  public final TextView tvHomePage;

  @NonNull
  public final TextView tvReportUser;

  /**
   * Receives the five TextViews in field order after inflation and stores each once in its final
   * field.
   */
  protected DialogChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBlockMessages, TextView tvCancel, TextView tvClearRecord, TextView tvHomePage,
      TextView tvReportUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlockMessages = tvBlockMessages;
    this.tvCancel = tvCancel;
    this.tvClearRecord = tvClearRecord;
    this.tvHomePage = tvHomePage;
    this.tvReportUser = tvReportUser;
  }

  /**
   * Default-component inflation; root supplies layout parameters, and the result joins root only
   * when attachToRoot is true.
   */
  @NonNull
  public static DialogChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatMoreBinding>inflateInternal(inflater, R.layout.dialog_chat_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false: the returned root has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<DialogChatMoreBinding>inflateInternal(inflater, R.layout.dialog_chat_more, null, false, component);
  }

  public static DialogChatMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which is built for the dialog_chat_more layout id passed
    // here.
    return (DialogChatMoreBinding)bind(component, view, R.layout.dialog_chat_more);
  }
}
