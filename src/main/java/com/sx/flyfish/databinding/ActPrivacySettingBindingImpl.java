/*
 * Binds the privacy-setting layout to a view tree. It finds the root LinearLayout and four
 * ConstraintLayout rows, each holding a TextView and a SwitchCompat, and hands them to the
 * superclass fields. The static id table tells mapBindings which array slot each view id lands in.
 * The constructor then casts those slots into the superclass in that class's parameter order. No
 * variables or observable fields drive these views, so the dirty-flag cycle (invalidateAll,
 * hasPendingBindings, executeBindings) only sets and clears one bit and never touches a view.
 */
package com.sx.flyfish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.R;

public class ActPrivacySettingBindingImpl extends ActPrivacySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. Slot 0 is taken by the root, so ids start
        // at 1, and the highest slot, 12, is why mapBindings is told 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_collection, 1);
        sViewsWithIds.put(R.id.tv_collection, 2);
        sViewsWithIds.put(R.id.sw_isCollection, 3);
        sViewsWithIds.put(R.id.cl_article, 4);
        sViewsWithIds.put(R.id.tv_article, 5);
        sViewsWithIds.put(R.id.sw_isArticle, 6);
        sViewsWithIds.put(R.id.cl_focus_list, 7);
        sViewsWithIds.put(R.id.tv_focus_list, 8);
        sViewsWithIds.put(R.id.sw_isFocus, 9);
        sViewsWithIds.put(R.id.cl_fans, 10);
        sViewsWithIds.put(R.id.tv_fans, 11);
        sViewsWithIds.put(R.id.sw_isFans, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActPrivacySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActPrivacySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, the second
        // SwitchCompat argument is slot 3, which the table fills from R.id.sw_isCollection. The 0
        // means no observable fields are tracked, which is why onFieldChange never has anything to
        // react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag records this binding on the root
        // view so later lookups of the root find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here; setting it makes hasPendingBindings report true until
                // executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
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
            // Reading and zeroing happen under one lock, so a concurrent invalidateAll either
            // lands before and is consumed by this pass, or lands after and leaves a pending flag
            // for the next one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
