/*
 * Backs the search-screen binding with direct field storage. setAdapter and setViewModel only save
 * their arguments. An onClick value sent through setVariable goes straight onto the search
 * TextView instead of into a field. The constructor maps five view slots by id and calls
 * invalidateAll, and executeBindings only consumes the dirty flags, so no view is refreshed
 * through the rebind cycle.
 */
package com.sx.flyfish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;
import com.sx.flyfish.R;

public class ActSearchBindingImpl extends ActSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every non-root view is found by id in slots 1 to 4, with the root LinearLayout at slot
        // 0, so mapBindings is told 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_search_layout, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.id_flowlayout, 3);
        sViewsWithIds.put(R.id.rvc_kw, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 1 is R.id.act_search_layout, slot 3
        // R.id.id_flowlayout, slot 4 R.id.rvc_kw and slot 2 R.id.tv_search.
        super(bindingComponent, root, 0
            , (com.sx.flyfish.utils.ClearEditText) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 so hasPendingBindings reports true until the next executeBindings
                // clears it.
                mDirtyFlags = 0x4L;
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
        // Returns true for the adapter, view-model and onClick ids and false otherwise. An
        // argument of the wrong type for a matched id throws ClassCastException.
        if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sx.flyfish.ui.home.search.SearchVM) variable);
        }
        else if (BR.onClick == variableId) {
            // The listener takes effect at once, with no dirty flag or rebind involved.
            this.tvSearch.setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.ListAdapter Adapter) {
        // Stores the adapter without marking flags or requesting a rebind; nothing here attaches
        // it to rvcKw.
        this.mAdapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable com.sx.flyfish.ui.home.search.SearchVM ViewModel) {
        this.mViewModel = ViewModel;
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
            // Zeroing under the lock is what makes hasPendingBindings turn false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
