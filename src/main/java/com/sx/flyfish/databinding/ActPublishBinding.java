/*
 * Gives typed access to the views of the act_publish layout, plus one bindable click listener.
 * These include title and content EditTexts, photo and label RecyclerViews, a location SettingBar,
 * several BL text views, a real-name button and a bottom bar. Callers obtain an instance through
 * the inflate or bind overloads, each of which ends in ViewDataBinding with R.layout.act_publish.
 * The view references are fixed in the constructor and never reassigned. Setting the listener is
 * left abstract, so a subclass decides which views receive it and when.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;
import com.sx.flyfish.utils.SettingBar;

public abstract class ActPublishBinding extends ViewDataBinding {
  @NonNull
  public final BLButton btnRealName;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RecyclerView rcvLable;

  @NonNull
  public final RecyclerView rvcPhotos;

  @NonNull
  public final SettingBar sbLocation;

  @NonNull
  public final BLTextView tvDraft;

  @NonNull
  public final BLTextView tvLabel;

  @NonNull
  public final BLTextView tvPositive;

  @NonNull
  public final BLTextView tvType;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLButton btnRealName, EditText edContent, EditText edTitle, LinearLayoutCompat llBottom,
      RecyclerView rcvLable, RecyclerView rvcPhotos, SettingBar sbLocation, BLTextView tvDraft,
      BLTextView tvLabel, BLTextView tvPositive, BLTextView tvType) {
    // The superclass receives the local field count, which sizes the set of observable fields it
    // watches. The views are then stored in the final fields in the order given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRealName = btnRealName;
    this.edContent = edContent;
    this.edTitle = edTitle;
    this.llBottom = llBottom;
    this.rcvLable = rcvLable;
    this.rvcPhotos = rvcPhotos;
    this.sbLocation = sbLocation;
    this.tvDraft = tvDraft;
    this.tvLabel = tvLabel;
    this.tvPositive = tvPositive;
    this.tvType = tvType;
  }

  /**
   * Implementations store the listener in mOnClick; getOnClick returns whatever was last stored,
   * or null before any call.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument forms take an explicit component; the shorter forms fill in
    // DataBindingUtil's default and delegate here.
    return ViewDataBinding.<ActPublishBinding>inflateInternal(inflater, R.layout.act_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPublishBinding>inflateInternal(inflater, R.layout.act_publish, null, false, component);
  }

  public static ActPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view instead of inflating; the cast assumes the view's layout is
    // act_publish.
    return (ActPublishBinding)bind(component, view, R.layout.act_publish);
  }
}
