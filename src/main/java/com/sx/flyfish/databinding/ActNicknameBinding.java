/*
 * Typed view holder for the act_nickname layout on AndroidX ViewDataBinding, exposing an EditText,
 * a TextView and a BLTextView. It declares one bindable variable, an OnClickListener kept in
 * mOnClick. The abstract setOnClick is implemented by ActNicknameBindingImpl, which applies the
 * listener to tvNext when bindings run. The inflate and bind overloads create or wrap the
 * hierarchy through ViewDataBinding helpers.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;

public abstract class ActNicknameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNick;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final BLTextView tvNext;

  /**
   * Read by ActNicknameBindingImpl.executeBindings, which sets it as the click listener of tvNext.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNick, TextView tvCount, BLTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNick = etNick;
    this.tvCount = tvCount;
    this.tvNext = tvNext;
  }

  /**
   * Implemented in ActNicknameBindingImpl, which stores the listener, marks it dirty and requests
   * a rebind instead of touching the views at once.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_nickname; when attachToRoot is true the hierarchy is added to root.
    return ViewDataBinding.<ActNicknameBinding>inflateInternal(inflater, R.layout.act_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ActNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActNicknameBinding>inflateInternal(inflater, R.layout.act_nickname, null, false, component);
  }

  public static ActNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActNicknameBinding)bind(component, view, R.layout.act_nickname);
  }
}
