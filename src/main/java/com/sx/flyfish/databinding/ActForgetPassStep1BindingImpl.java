/*
 * Binds the first password-reset step's layout and routes one click listener to the get-code text
 * and the next button. The constructor fills a thirteen-slot array, casts each slot to its field
 * and marks the binding dirty. setOnClick stores the listener and sets bit 0x1. executeBindings
 * snapshots and clears the flags under the lock, then sets both views' listeners when either bit
 * in 0x3 is present. No observable fields are tracked, so onFieldChange returns false.
 */
package com.sx.flyfish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;
import com.sx.flyfish.R;

@SuppressWarnings("unchecked")
public class ActForgetPassStep1BindingImpl extends ActForgetPassStep1Binding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ten views only need handles. Slots 1 and 2 (the get-code text and the next button) are
    // not listed, yet the constructor still reads them, because executeBindings sets their
    // listeners.
    sViewsWithIds.put(R.id.cl_phone, 3);
    sViewsWithIds.put(R.id.tv_phone, 4);
    sViewsWithIds.put(R.id.et_phone, 5);
    sViewsWithIds.put(R.id.cl_code, 6);
    sViewsWithIds.put(R.id.tv_code, 7);
    sViewsWithIds.put(R.id.edit_code, 8);
    sViewsWithIds.put(R.id.cl_pwd, 9);
    sViewsWithIds.put(R.id.tv_pwd, 10);
    sViewsWithIds.put(R.id.edit_pwd, 11);
    sViewsWithIds.put(R.id.tv_forger_pwd, 12);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActForgetPassStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root at 0, the two clickable views at 1 and 2, and the ten id-mapped
    // views at 3 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActForgetPassStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (com.noober.background.view.BLTextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvGetCode.setTag(null);
    this.tvNext.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all flags with 0x2, which is inside the 0x3 mask, so the next pass reapplies
        // the listener whatever was pending.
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
      if (BR.onClick == variableId) {
          setOnClick((android.view.View.OnClickListener) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
        // OR keeps an earlier invalidation bit. For example, 0x2 | 0x1 yields 0x3, which one pass
        // handles.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;

    // For example, if setOnClick ran after construction, the flags hold 0x3 and the mask matches.
    // A pass with flags 0 leaves both listeners untouched.
    if ((dirtyFlags & 0x3L) != 0) {

        this.tvGetCode.setOnClickListener(onClick);
        this.tvNext.setOnClickListener(onClick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
    flag mapping end*/
}
