/*
 * Implements the item_focus binding by filling ivLogo from the item's avatar and tvName from its
 * name. setItem and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later claims and clears those bits under the object lock, reads the two strings
 * once and pushes them to the views. No observable fields are tracked, so edits inside a
 * MyFocusRes appear only after setItem or invalidateAll is called again.
 */
package com.sx.flyfish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;

public class ItemFocusBindingImpl extends ItemFocusBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  //dirty flag
  private  long mDirtyFlags = -1L;

  public ItemFocusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's three views into an array: index 0 is the
    // LinearLayoutCompat root, 1 the logo and 2 the name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemFocusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.evterio.mvvmlibs.view.RoundImageView) bindings[1]
        , (com.noober.background.view.BLTextView) bindings[2]
        );
    // Tags are reset once mapBindings has located each view.
    this.ivLogo.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Queues the first pass, so the views are written even if setItem is never called, in which
    // case they get null values.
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
    // Only the item id is handled; any other id returns false and changes nothing, and a value of
    // the wrong type throws ClassCastException at the cast.
    if (BR.item == variableId) {
      setItem((com.sx.flyfish.repos.data.vo.MyFocusRes) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.sx.flyfish.repos.data.vo.MyFocusRes Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are told of the change before the rebind is queued.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and zeroed in one locked step, so a setItem that lands during this pass
    // sets a fresh bit and queues another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemAvatar = null;
    com.sx.flyfish.repos.data.vo.MyFocusRes item = mItem;
    java.lang.String itemName = null;

    // Mask 0x3 covers both the new-item and full-refresh bits, so either one rereads the item;
    // with a null item both strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
              // read item.avatar
              itemAvatar = item.getAvatar();
              // read item.name
              itemName = item.getName();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Only the avatar string varies here; every other glideImage argument is fixed, and tvName
      // gets the name through the text adapter.
      com.sx.flyfish.binding.ImageViewBinding.glideImage(this.ivLogo, itemAvatar, false, false, 0, 0, null, null, false, false, false, false, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
    }
  }
}
