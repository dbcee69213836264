/*
 * Declares the feedback layout's view handles (a content editor, an image-upload view, an add
 * button and two setting bars) along with a bindable click listener and the usual inflate and bind
 * factories. The view fields are final and set once by a subclass constructor. The listener field
 * is written only through the abstract setOnClick, which the implementing class uses to mark its
 * bindings dirty. Every factory funnels into ViewDataBinding with R.layout.act_feedback.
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

@SuppressWarnings("unchecked")
public abstract class ActFeedbackBinding extends ViewDataBinding {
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

  protected ActFeedbackBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull BLEditText etContent, @NonNull ImageUploadView imageUploadView,
      @NonNull BLTextView tvAdd, @NonNull SettingBar tvReportInfo, @NonNull SettingBar tvReportType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.imageUploadView = imageUploadView;
    this.tvAdd = tvAdd;
    this.tvReportInfo = tvReportInfo;
    this.tvReportType = tvReportType;
  }
  /**
   * Left abstract so the implementing class can both store the listener and flag the views that
   * use it for rebinding.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }
  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActFeedbackBinding>inflateInternal(inflater, R.layout.act_feedback, parent, attachToParent, component);
  }
  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActFeedbackBinding>inflateInternal(inflater, R.layout.act_feedback, null, false, component);
  }
  public static ActFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast narrows the result to this type.
    return (ActFeedbackBinding)bind(component, view, R.layout.act_feedback);
  }
}
