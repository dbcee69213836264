/*
 * Wraps the item_chat_left layout, exposing the head image, a photo image, a content label and a
 * time label, and carries one bindable ChatHistory. Instances come from inflate, which builds the
 * layout, or from bind, which wraps an existing view. Overloads without a component use the
 * default one. The item goes through the abstract setItem and is read back with getItem.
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

import com.evterio.mvvmlibs.view.RadiuImageView;
import com.evterio.mvvmlibs.view.RoundImageView;
import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.ChatHistory;

public abstract class ItemChatLeftBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHeadurl;

  @NonNull
  public final RadiuImageView ivPhoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * The ChatHistory last set on this binding; it is null until setItem runs.
   */
  @Bindable
  protected ChatHistory mItem;

  /**
   * Takes the four views in the order of this signature and stores each in its final field.
   */
  protected ItemChatLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivHeadurl, RadiuImageView ivPhoto, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadurl = ivHeadurl;
    this.ivPhoto = ivPhoto;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  /**
   * Abstract, so storing the message and scheduling the view refresh are left to the subclass.
   */
  public abstract void setItem(@Nullable ChatHistory item);

  @Nullable
  public ChatHistory getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_chat_left under the given parent, attaching only if attachToRoot is true.
    return ViewDataBinding.<ItemChatLeftBinding>inflateInternal(inflater, R.layout.item_chat_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached.
    return ViewDataBinding.<ItemChatLeftBinding>inflateInternal(inflater, R.layout.item_chat_left, null, false, component);
  }

  public static ItemChatLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (ItemChatLeftBinding)bind(component, view, R.layout.item_chat_left);
  }
}
