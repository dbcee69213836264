/*
 * Builds the concrete binding for a layout with a ThemeRefreshLayout, a RecyclerView and an
 * empty-state TextView, and accepts two variables, adapter and viewModel. mapBindings collects
 * three views, with ids in slots 1 and 2 and the tagged view in slot 0, and the private
 * constructor passes them to the superclass. setVariable routes the two known ids to setAdapter
 * and setViewModel. Those setters only store the value, and executeBindings just clears the flags,
 * so neither variable reaches any view in this code.
 */
package com.sx.flyfish.databinding;
import com.sx.flyfish.R;
import com.sx.flyfish.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragHomePosterBindingImpl extends FragHomePosterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only tags and the ids below are resolved.
        sIncludes = null;
        // Slot numbers where mapBindings stores each id'd view; slot 0 stays free for the tagged
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragHomePosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 3 holds slot 0 plus the two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragHomePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observables are watched. The casts follow the slot table, so
        // bindings[2] is the empty_view TextView and bindings[1] the RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.evterio.mvvmlibs.view.ThemeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.myRefresh.setTag(null);
        // Records this binding on root so it can be found again from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag the mapping reserves for a full invalidation, separate from the
                // adapter (0x1) and viewModel (0x2) bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the lock so a flag written by another thread is visible.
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
        // A value of the wrong type for a matched id throws ClassCastException at the cast instead
        // of returning false.
        if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sx.flyfish.ui.home.HomeVM) variable);
        }
        else {
            // Any other id leaves the value unused and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable androidx.recyclerview.widget.ListAdapter Adapter) {
        // Only the field is updated: no dirty flag is set and no rebind is requested.
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.sx.flyfish.ui.home.HomeVM ViewModel) {
        // Like setAdapter, this stores the value without touching mDirtyFlags.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields exist, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically; the copy goes unused because no expression is
        // evaluated here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
