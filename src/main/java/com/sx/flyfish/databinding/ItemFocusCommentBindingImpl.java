/*
 * Implements the item_focus_comment binding. It shows a Comment's content in tvContent, and in
 * tvName the user's name followed by a colon and a space. setItem or invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings claims the bits under the lock, walks from
 * item to user to name, builds the label and applies both texts. Nested objects are not observed,
 * so edits inside the Comment or its user show only after setItem or invalidateAll.
 */
package com.sx.flyfish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;

public class ItemFocusCommentBindingImpl extends ItemFocusCommentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  //dirty flag
  private  long mDirtyFlags = -1L;

  public ItemFocusCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemFocusCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array order differs from the field order: bindings[2] is the content view and
    // bindings[1] the name view, with the root at 0.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvName.setTag(null);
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
    // Any id other than item returns false; a value that is not a Comment throws
    // ClassCastException.
    if (BR.item == variableId) {
      setItem((com.sx.flyfish.repos.data.vo.Comment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.sx.flyfish.repos.data.vo.Comment Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a setItem during this pass is picked up by
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemContent = null;
    java.lang.String itemUserNameCharChar = null;
    com.sx.flyfish.repos.data.vo.UserY itemUser = null;
    com.sx.flyfish.repos.data.vo.Comment item = mItem;
    java.lang.String itemUserName = null;
    java.lang.String itemUserNameChar = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // Each step guards only its own null: a null item leaves the user null, and a null
            // user leaves the name null.
            if (item != null) {
              // read item.content
              itemContent = item.getContent();
              // read item.user
              itemUser = item.getUser();
            }


            if (itemUser != null) {
              // read item.user.name
              itemUserName = itemUser.getName();
            }


            // read (item.user.name) + (":")
            itemUserNameChar = itemUserName + ":";


            // read (item.user.name + ":") + (" ")
            itemUserNameCharChar = itemUserNameChar + " ";
    }
    // Both views are written whenever either dirty bit is set, even if only one text changed.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemUserNameCharChar);
    }
  }
}
