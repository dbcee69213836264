/*
 * Binds an image-upload item layout that declares no variables. It finds the root frame and five
 * child views once, hands the child views to the parent binding, and from then on only tracks a
 * dirty flag. Construction maps the views, then invalidateAll schedules one rebind. That rebind's
 * executeBindings just clears the flag, so hasPendingBindings turns false after the first pass.
 */
package com.evterio.mvvmlibs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evterio.mvvmlibs.R;

public class ItemImageUploadBindingImpl extends ItemImageUploadBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
    // slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_image_path, 1);
    sViewsWithIds.put(R.id.item_image_close, 2);
    sViewsWithIds.put(R.id.item_bg_upload, 3);
    sViewsWithIds.put(R.id.item_image_camera, 4);
    sViewsWithIds.put(R.id.item_tv_camera, 5);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  //dirty flag
  private  long mDirtyFlags = -1L;

  public ItemImageUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemImageUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked. Each cast must match the slot numbers above,
    // e.g. slot 3 is the ConstraintLayout.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 marks the whole layout dirty. The field starts at -1, so it also reads as
        // pending before this runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is accepted, because the layout has none to set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
