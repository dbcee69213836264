/*
 * Exposes the report screen's views plus a bindable click listener. The views are a content
 * BLEditText, an ImageUploadView, an add BLTextView, and two SettingBar rows for report type and
 * report info. Instances come from the inflate or bind overloads, all of which resolve against
 * R.layout.act_report and fall back to DataBindingUtil's default component. The listener setter is
 * abstract, so a subclass decides which views receive it.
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

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.sx.flyfish.R;
import com.sx.flyfish.utils.SettingBar;
import com.sx.flyfish.view.ImageUploadView;

public abstract class ActReportBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final ImageUploadView imageUploadView;

  @NonNull
  public final BLTextView tvAdd;

  @NonNull
  public final SettingBar tvReportInfo;

  @NonNull
  public final SettingBar tvReportType;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText etContent, ImageUploadView imageUploadView, BLTextView tvAdd,
      SettingBar tvReportInfo, SettingBar tvReportType) {
    // The local field count goes to the superclass before the view references are stored in the
    // final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.imageUploadView = imageUploadView;
    this.tvAdd = tvAdd;
    this.tvReportInfo = tvReportInfo;
    this.tvReportType = tvReportType;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout params.
    return ViewDataBinding.<ActReportBinding>inflateInternal(inflater, R.layout.act_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no container layout params.
    return ViewDataBinding.<ActReportBinding>inflateInternal(inflater, R.layout.act_report, null, false, component);
  }

  public static ActReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from act_report and casts the result to this type.
    return (ActReportBinding)bind(component, view, R.layout.act_report);
  }
}
