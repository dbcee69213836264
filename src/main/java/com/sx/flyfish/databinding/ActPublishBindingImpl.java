/*
 * Connects one click listener to six views of the publish screen. Views are located once in the
 * constructor through mapBindings. Later, setOnClick stores the listener, marks bit 0x1 dirty and
 * requests a rebind. executeBindings then copies the current listener onto each clickable view
 * whenever that bit or the full-invalidate bit 0x2 is set. setVariable routes the onClick variable
 * id to setOnClick and returns false for every other id.
 */
package com.sx.flyfish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;
import com.sx.flyfish.R;

public class ActPublishBindingImpl extends ActPublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views found by id are listed. Slots 1 and 2 are missing because mapBindings fills
        // them from the binding tags of the draft and positive text views, which carry click
        // bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvc_photos, 3);
        sViewsWithIds.put(R.id.ed_title, 4);
        sViewsWithIds.put(R.id.ed_content, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.tv_label, 7);
        sViewsWithIds.put(R.id.rcv_lable, 8);
        sViewsWithIds.put(R.id.sb_location, 9);
        sViewsWithIds.put(R.id.btn_real_name, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes tvDraft and slot 2 tvPositive, and the other arguments come from the id
        // table: for example, slot 10 from R.id.btn_real_name becomes btnRealName. The array size
        // 12 is one more than the highest slot, 11.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLButton) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sx.flyfish.utils.SettingBar) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find these two views, so the tags do
        // not stay on the views after mapping.
        this.tvDraft.setTag(null);
        this.tvPositive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It sits just above the single variable bit,
                // and executeBindings' mask 0x3 covers both.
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
        // A mismatched id returns false and changes nothing. A value that is not an
        // OnClickListener under BR.onClick throws ClassCastException at the cast.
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
        // The field is written before the flag is set, so executeBindings, which reads mOnClick
        // after clearing the flags, sees the new listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks with id 6, then schedules executeBindings
        // instead of touching the views immediately.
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
        // Worked case: right after construction the flags are 0x2, so 0x2 & 0x3 is non-zero and
        // every listener is set, to null if none was supplied. After setOnClick alone the flags
        // are 0x1 and the same branch runs. With flags 0, nothing is reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvDraft.setOnClickListener(onClick);
            this.tvPositive.setOnClickListener(onClick);
            this.sbLocation.setOnClickListener(onClick);
            this.btnRealName.setOnClickListener(onClick);
            this.tvType.setOnClickListener(onClick);
            this.tvLabel.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnClick
    flag mapping end*/
}
