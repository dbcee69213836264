/*
 * Binds one shared click listener to the login screen's views, using the inherited mOnClick field.
 * setOnClick stores the listener, marks bit 0x1 dirty and asks for a rebind. invalidateAll marks
 * bit 0x2 dirty. executeBindings later reads and clears the flags under the object lock, then sets
 * the listener on seven text views when either bit was set. The constructor resolves all 20 view
 * slots through mapBindings, then calls invalidateAll so the first bind always runs.
 */
package com.sx.flyfish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;
import com.sx.flyfish.R;

public class ActLoginBindingImpl extends ActLoginBinding  {

    /**
     * No included layouts, so mapBindings only has to resolve views inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: slots 8 to 19 are found by id. Slots 0 to
        // 7 are found through their tags and are the ones whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sx.flyfish.R.id.tv_title, 8);
        sViewsWithIds.put(R.id.cl_phone, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
        sViewsWithIds.put(R.id.cl_code, 12);
        sViewsWithIds.put(R.id.tv_code, 13);
        sViewsWithIds.put(R.id.edit_code, 14);
        sViewsWithIds.put(R.id.cl_pwd, 15);
        sViewsWithIds.put(R.id.tv_pwd, 16);
        sViewsWithIds.put(R.id.edit_pwd, 17);
        sViewsWithIds.put(R.id.toggle_agree, 18);
        sViewsWithIds.put(R.id.tv_and, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot per mapped view (indices 0 to 19).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count: nothing is observed, which is why onFieldChange
        // always returns false. Each cast assumes that slot holds a view of that type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ToggleButton) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find the view, so the tag is free for other uses.
        this.mboundView0.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvConfirmLogin.setTag(null);
        this.tvForgerPwd.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvLoginChange.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvWechat.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any earlier bits are replaced by 0x2, which
                // executeBindings' 0x3 mask still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onClick variable is accepted. Any other id returns false and leaves the binding
        // unchanged; a value of another type would fail the cast.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so after invalidateAll then setOnClick the flags read
            // 0x3 and one pass applies both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with property id 6, then schedules a rebind so the listener reaches
        // the views.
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
            // Copies then zeroes the flags inside the lock, so changes made during this pass
            // schedule a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Mask 0x3 covers both flags. For example, flags 0x1 from setOnClick give 0x1 & 0x3 = 1
        // and the listeners are applied. A null listener is set as well, which removes click
        // handling from these views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAgreement.setOnClickListener(onClick);
            this.tvConfirmLogin.setOnClickListener(onClick);
            this.tvForgerPwd.setOnClickListener(onClick);
            this.tvGetCode.setOnClickListener(onClick);
            this.tvLoginChange.setOnClickListener(onClick);
            this.tvPrivacyPolicy.setOnClickListener(onClick);
            this.tvWechat.setOnClickListener(onClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
