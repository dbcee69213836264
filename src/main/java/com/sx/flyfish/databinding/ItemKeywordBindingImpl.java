/*
 * Implements the item_keyword binding by showing a KeyWorkRes keyword in itemKw. setData or
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock, reads the keyword once and writes it to the view. Changes inside
 * a KeyWorkRes are not observed, so setData must be called again to refresh the text.
 */
package com.sx.flyfish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;

public class ItemKeywordBindingImpl extends ItemKeywordBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  //dirty flag
  private  long mDirtyFlags = -1L;

  public ItemKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout maps a single view, which is the root itself, so index 0 is both the root and
    // itemKw.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.itemKw.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only the data id is handled; other ids return false, and a value of the wrong type fails at
    // the cast.
    if (BR.data == variableId) {
      setData((com.sx.flyfish.repos.data.vo.KeyWorkRes) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.sx.flyfish.repos.data.vo.KeyWorkRes Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are notified before the rebind is requested.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Claiming and zeroing the flags together means an update arriving mid-pass is kept for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sx.flyfish.repos.data.vo.KeyWorkRes data = mData;
    java.lang.String dataKeyword = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null data object leaves the keyword null, and that null is what itemKw receives.
            if (data != null) {
              // read data.keyword
              dataKeyword = data.getKeyword();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemKw, dataKeyword);
    }
  }
}
