/*
 * Concrete phone-binding class that places 18 views from the inflated tree into slots, then passes
 * each slot to the parent constructor. Only the BLTextView action view and the get-code TextView
 * take part in binding: executeBindings gives both the current click listener. setOnClick records
 * the listener, sets dirty bit 0x1 and requests a deferred rebind. executeBindings reads and
 * clears mDirtyFlags under the object lock before applying the listener, so the two methods agree
 * on whether work is pending.
 */
package com.sx.flyfish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;
import com.sx.flyfish.R;

public class ActBindPhoneBindingImpl extends ActBindPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These entries place fifteen views by id into slots 3 to 17. Slots 0 to 2 (the root
        // LinearLayout, tvGetCode and tvBinding) are not in this table, and the constructor clears
        // their tags.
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
        sViewsWithIds.put(R.id.ll_xy, 13);
        sViewsWithIds.put(R.id.toggle_agree, 14);
        sViewsWithIds.put(R.id.tv_privacy_policy, 15);
        sViewsWithIds.put(R.id.tv_and, 16);
        sViewsWithIds.put(R.id.tv_agreement, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 18 slots, numbered 0 to 17, which matches the highest index used below. A wrong
        // count would leave slots unfilled or out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices do not follow parameter order. For example, slot 6 becomes clCode, slot 3
        // becomes clPhone and slot 9 becomes clPwd. The 0 means no observed fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ToggleButton) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBinding.setTag(null);
        // Only the root and the two clickable views had binding tags, so only their tags are reset
        // here.
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to attach the listener, even a null one, before
        // any setOnClick call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the mask 0x3 that executeBindings checks, so a full
                // invalidation reapplies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
        // The field is written before the flag, so a rebind triggered by the flag always sees this
        // listener.
        this.mOnClick = OnClick;
        synchronized(this) {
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
            // The snapshot and reset happen together, so a concurrent setOnClick either lands in
            // this pass or sets 0x1 again for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so tvBinding and tvGetCode
        // both receive mOnClick. A zero snapshot skips the assignment.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvBinding.setOnClickListener(onClick);
            this.tvGetCode.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
