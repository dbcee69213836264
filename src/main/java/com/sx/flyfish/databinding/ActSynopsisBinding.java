/*
 * Gives typed access to layout act_synopsis: an EditText, a TextView and a BLTextView, plus a
 * bindable click listener. Callers get an instance from inflate or bind, each of which passes
 * R.layout.act_synopsis to ViewDataBinding. They then attach a listener through setOnClick, which
 * the subclass implements. getOnClick returns the stored mOnClick.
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

public abstract class ActSynopsisBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final com.noober.background.view.BLTextView tvNext;

  /**
   * Null until assigned, so anything reading getOnClick must handle a missing listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Keeps the located views in final fields; the parameter order defines which view each field
   * refers to.
   */
  protected ActSynopsisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etContent,
      android.widget.TextView tvCount,
      com.noober.background.view.BLTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCount = tvCount;
    this.tvNext = tvNext;
  }

  /**
   * The subclass implements this and must write mOnClick for getOnClick to reflect the value.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and chains to the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root attaches to root only when attachToRoot is true. Otherwise root is used
    // just for layout parameters.
    return ViewDataBinding.<ActSynopsisBinding>inflateInternal(inflater, R.layout.act_synopsis, root, attachToRoot, component);
  }

  @NonNull
  public static ActSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent yields a detached view whose root layout parameters are left unresolved.
    return ViewDataBinding.<ActSynopsisBinding>inflateInternal(inflater, R.layout.act_synopsis, null, false, component);
  }

  public static ActSynopsisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSynopsisBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an act_synopsis inflation for this cast to hold.
    return (ActSynopsisBinding)bind(component, view, R.layout.act_synopsis);
  }
}
