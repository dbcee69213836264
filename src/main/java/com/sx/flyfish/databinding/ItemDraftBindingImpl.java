/*
 * Binds one PosterDto to the draft row. setData stores it, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later copies the title and cover_image into the title text and the cover
 * image. Dirty bits live in mDirtyFlags under the instance lock, where 0x2 marks a full refresh.
 * The play icon, delete icon and time text are located but never given values here.
 */
package com.sx.flyfish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;
import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.dto.PosterDto;

public class ItemDraftBindingImpl extends ItemDraftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views are found by id, in slots 3, 4 and 5. Only the cover (slot 1) and the
        // title (slot 2) are found by binding tag, so only those two have their tags cleared
        // below.
        sViewsWithIds.put(R.id.ivVideoPlay, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 the cover, 2 the title, 3 the play icon, 4
        // the delete icon and 5 the time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.ivVideoCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, so the title and cover get null before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 in place of any pending bits. That is enough, because the 0x3 mask
                // rebinds everything for either bit.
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
        // Only the data variable is accepted. Any other id returns false.
        if (BR.data == variableId) {
            setData((PosterDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PosterDto Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending full refresh. For example, 0x2 becomes 0x3 and the next pass
            // still runs once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setData arriving mid-pass then schedules
        // its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sx.flyfish.repos.data.dto.PosterDto data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataCoverImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null data object leaves both the title and the cover source null, and those
                // nulls are still passed on below.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.cover_image
                    dataCoverImage = data.getCover_image();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the cover image and the title text are updated. The time text and the two icons
            // keep whatever the caller set.
            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.ivVideoCover, dataCoverImage, false, false, 0, 0, null, null, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
