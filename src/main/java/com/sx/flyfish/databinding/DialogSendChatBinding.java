/*
 * Gives typed access to the two views of the dialog_send_chat layout, a TextView btSend and an
 * EditText etInfo. No bindable variables are declared; the static inflate and bind methods pass
 * R.layout.dialog_send_chat and a binding component to ViewDataBinding.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.R;

public abstract class DialogSendChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSend;

  /**
   * Typed as EditText, so its text can be read and changed without a cast.
   */
  @NonNull
  public final EditText etInfo;

  /**
   * Both views come from the inflated hierarchy; the base class receives _localFieldCount before
   * they are stored.
   */
  protected DialogSendChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSend, EditText etInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.etInfo = etInfo;
  }

  @NonNull
  public static DialogSendChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that carries an explicit component into inflateInternal along with this
    // layout id.
    return ViewDataBinding.<DialogSendChatBinding>inflateInternal(inflater, R.layout.dialog_send_chat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSendChatBinding>inflateInternal(inflater, R.layout.dialog_send_chat, null, false, component);
  }

  /**
   * Default-component bind for a view that already holds the dialog_send_chat layout.
   */
  public static DialogSendChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendChatBinding)bind(component, view, R.layout.dialog_send_chat);
  }
}
