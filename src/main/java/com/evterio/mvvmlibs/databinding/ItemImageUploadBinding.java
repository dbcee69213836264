/*
 * View binding for the item_image_upload layout, exposing its five views as final fields. The
 * static inflate overloads build the layout and its binding together, while the bind overloads
 * attach a binding to a view that is already inflated. Both kinds of factory funnel into
 * ViewDataBinding helpers keyed by R.layout.item_image_upload. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated Object-typed variants that
 * do the work.
 */
package com.evterio.mvvmlibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evterio.mvvmlibs.R;

/**
 * Warnings are suppressed for the whole class, including the deprecation warnings its own
 * overloads would raise.
 */
@SuppressWarnings("all")
public abstract class ItemImageUploadBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor from views the base class located in the
   * inflated layout, and is never reassigned.
   */
  @NonNull
  public final ConstraintLayout itemBgUpload;

  @NonNull
  public final ImageView itemImageCamera;

  @NonNull
  public final ImageView itemImageClose;

  @NonNull
  public final ImageView itemImagePath;

  @NonNull
  public final TextView itemTvCamera;

  /**
   * Subclasses pass in views already found in the inflated hierarchy; this constructor only stores
   * them.
   */
  protected ItemImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemBgUpload, ImageView itemImageCamera, ImageView itemImageClose,
      ImageView itemImagePath, TextView itemTvCamera) {
    // The base class keeps the root view and the count of observable local fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBgUpload = itemBgUpload;
    this.itemImageCamera = itemImageCamera;
    this.itemImageClose = itemImageClose;
    this.itemImagePath = itemImagePath;
    this.itemTvCamera = itemTvCamera;
  }

  @NonNull
  public static ItemImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<ItemImageUploadBinding>inflateInternal(inflater, R.layout.item_image_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the Object-typed overload, so the result has no parent and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with attachToRoot false means the inflated root gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ItemImageUploadBinding>inflateInternal(inflater, R.layout.item_image_upload, null, false, component);
  }

  @NonNull
  public static ItemImageUploadBinding bind(@NonNull View view) {
    // view must be the root of an item_image_upload hierarchy for the binding to find its child
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemImageUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base binder returns a binding for this layout ID.
    return (ItemImageUploadBinding)bind(component, view, R.layout.item_image_upload);
  }
}
