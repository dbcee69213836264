/*
 * Typed holder for the chat layout: a send TextView, a photo ImageView, a TitleBar, an info
 * TextView, a RecyclerView inside a SmartRefreshLayout, and its ClassicsFooter. It declares no
 * bindable variables, so a binding gives only direct view access and nothing is pushed to the
 * views. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.act_chatting. The overloads that omit a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sx.flyfish.R;

public abstract class ActChattingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSend;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final SmartRefreshLayout myRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBack;

  @NonNull
  public final TextView tvInfo;

  /**
   * Takes the seven views already located in the inflated tree and stores them as final fields.
   * The argument order is alphabetical by name, and the subclass must match it.
   */
  protected ActChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSend, ClassicsFooter footer, ImageView ivPhoto, SmartRefreshLayout myRefresh,
      RecyclerView recyclerView, TitleBar titleBack, TextView tvInfo) {
    // Forwards _localFieldCount so ViewDataBinding knows how many observed fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.footer = footer;
    this.ivPhoto = ivPhoto;
    this.myRefresh = myRefresh;
    this.recyclerView = recyclerView;
    this.titleBack = titleBack;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when root is non-null, as with LayoutInflater.
    return ViewDataBinding.<ActChattingBinding>inflateInternal(inflater, R.layout.act_chatting, root, attachToRoot, component);
  }

  @NonNull
  public static ActChattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is a detached root.
    return ViewDataBinding.<ActChattingBinding>inflateInternal(inflater, R.layout.act_chatting, null, false, component);
  }

  public static ActChattingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActChattingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding for a view already inflated from the chat layout to this type.
    return (ActChattingBinding)bind(component, view, R.layout.act_chatting);
  }
}
