/*
 * Holds the two TextViews of the item_focus_comment layout, tvContent and tvName, plus one
 * bindable Comment item. The inflate overloads build the layout with or without a parent, and bind
 * attaches to a view already inflated from it. Each overload lacking a component passes
 * DataBindingUtil.getDefaultComponent() on. setItem is abstract, so the implementing class
 * controls how the comment becomes text, and getItem returns the stored value, which may be null.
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
import com.sx.flyfish.repos.data.vo.Comment;

public abstract class ItemFocusCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected Comment mItem;

  protected ItemFocusCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  /**
   * Implementations must store the comment in mItem so that getItem returns it.
   */
  public abstract void setItem(@Nullable Comment Item);

  @Nullable
  public Comment getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFocusCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFocusCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFocusCommentBinding>inflateInternal(inflater, R.layout.item_focus_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFocusCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFocusCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must place the returned root in a container
    // itself.
    return ViewDataBinding.<ItemFocusCommentBinding>inflateInternal(inflater, R.layout.item_focus_comment, null, false, component);
  }

  public static ItemFocusCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFocusCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from item_focus_comment.
    return (ItemFocusCommentBinding)bind(component, view, R.layout.item_focus_comment);
  }
}
