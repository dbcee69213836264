/*
 * Connects a settings layout of nine views to a single click listener. The constructor finds the
 * views, keeps the root LinearLayout, clears their binding tags and schedules a first bind.
 * setOnClick stores the listener, sets bit 0x1 in mDirtyFlags and asks for a rebind.
 * executeBindings then copies and clears the flags under the object lock, and if bit 0x1 or the
 * full-refresh bit 0x2 is set, it gives that same listener to all eight rows. No observable fields
 * are watched, so only a setter call or invalidateAll leads to a rebind.
 */
package com.sx.flyfish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;
import com.sx.flyfish.R;

public class ActSettingBindingImpl extends ActSettingBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is found by its binding tag, so no id-to-slot map is needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array: slot 0 holds the root and slots 1 to 8 hold the
        // rows passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.sx.flyfish.utils.SettingBar) bindings[7]
            , (com.sx.flyfish.utils.SettingBar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.sx.flyfish.utils.SettingBar) bindings[5]
            , (com.sx.flyfish.utils.SettingBar) bindings[4]
            , (com.sx.flyfish.utils.SettingBar) bindings[3]
            , (com.sx.flyfish.utils.SettingBar) bindings[2]
            , (com.sx.flyfish.utils.SettingBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view, so the tag
        // is free for other use.
        this.mboundView0.setTag(null);
        this.tvUserInfo.setTag(null);
        this.tvSysSetting.setTag(null);
        this.tvPrivacySettings.setTag(null);
        this.tvPassword.setTag(null);
        this.tvMyCollection.setTag(null);
        this.tvLike.setTag(null);
        this.tvHis.setTag(null);
        this.tvLogout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them in, so the all-ones starting value
                // is replaced by the refresh bit alone. The next pass then sets the listener on
                // every row even if setOnClick was never called, in which case the listener is
                // null.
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
        // Returns true only for the onClick id; any other id returns false and stores nothing.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // The field is written before the dirty bit is set, and the rebind is requested last, so
        // the pending pass reads the new listener.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a setter running
        // during a pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x3 mask covers both bits: setOnClick alone leaves 0x1 and invalidateAll leaves 0x2,
        // and either one makes all eight rows get the listener again.
        android.view.View.OnClickListener onClick = mOnClick;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvHis.setOnClickListener(onClick);
            this.tvLike.setOnClickListener(onClick);
            this.tvLogout.setOnClickListener(onClick);
            this.tvMyCollection.setOnClickListener(onClick);
            this.tvPassword.setOnClickListener(onClick);
            this.tvPrivacySettings.setOnClickListener(onClick);
            this.tvSysSetting.setOnClickListener(onClick);
            this.tvUserInfo.setOnClickListener(onClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
