/*
 * Applies the one shared click listener to the one-key login button, the other-phone login button
 * and tvWechat. setOnClick and invalidateAll each set a dirty bit (0x1 and 0x2) under the object
 * lock and request a rebind. executeBindings takes and clears those bits, then sets the listener
 * on all three views when either bit is set. The constructor ends with invalidateAll, so the first
 * binding pass always runs.
 */
package com.sx.flyfish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;

public class ActLoginOnekeyBindingImpl extends ActLoginOnekeyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 9 are resolved by view id; slots 0 to 2 are located through tags, which the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sx.flyfish.R.id.tv_title, 3);
        sViewsWithIds.put(com.sx.flyfish.R.id.tv_login_phone, 4);
        sViewsWithIds.put(com.sx.flyfish.R.id.toggle_agree, 5);
        sViewsWithIds.put(com.sx.flyfish.R.id.tv_privacy_policy, 6);
        sViewsWithIds.put(com.sx.flyfish.R.id.tv_and, 7);
        sViewsWithIds.put(com.sx.flyfish.R.id.tv_agreement, 8);
        sViewsWithIds.put(com.sx.flyfish.R.id.tv_wechat, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActLoginOnekeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots (0 to 9) must cover every index used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActLoginOnekeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, matching onFieldChange always returning
        // false. Each cast assumes the slot holds that view type.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root LinearLayout; it keeps no public field and only has its tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOnekeyLogin.setTag(null);
        this.tvOtherphoneLogin.setTag(null);
        setRootTag(root);
        // Without this call nothing would request the first binding pass, and the listener would
        // not be applied until setOnClick ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2; executeBindings' 0x3 mask treats that the same as
                // a new listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the initial -1, before any pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than onClick, leaving state untouched.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Stores the listener before marking it dirty, so a pass triggered by the flag sees the
        // new value.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 6 to observers, then schedules the rebind that pushes the listener
        // to the views.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags as one step under the lock; a concurrent setOnClick sets
            // bits again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // For example, flags 0x2 from invalidateAll give 0x2 & 0x3 = 2, so the current listener,
        // possibly null, is set on all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvOnekeyLogin.setOnClickListener(onClick);
            this.tvOtherphoneLogin.setOnClickListener(onClick);
            this.tvWechat.setOnClickListener(onClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
