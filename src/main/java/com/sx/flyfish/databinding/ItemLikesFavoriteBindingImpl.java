/*
 * Binds a like or favorite record to a row. The constructor collects six view slots, hands five to
 * the parent, keeps the root RelativeLayout, clears the lookup tags of the bound views and
 * schedules a first bind. setItem stores the record, sets bit 0x1 of mDirtyFlags and requests a
 * rebind, and invalidateAll sets the full-refresh bit 0x2. executeBindings takes and clears the
 * flags under the object's lock. When either bit is set, it reads the record's time and its nested
 * data's user name, avatar and cover image, then sends the avatar and cover to two image views and
 * the name and time to two text views.
 */
package com.sx.flyfish.databinding;
import com.sx.flyfish.R;
import com.sx.flyfish.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemLikesFavoriteBindingImpl extends ItemLikesFavoriteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_info has an id but no bound expression, so it is found by id into slot 5 and is not
        // written by executeBindings.
        sViewsWithIds.put(R.id.tv_info, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLikesFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 through 5; slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The slot casts follow the parent constructor's order: head, photo, info, name, time.
     */
    private ItemLikesFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evterio.mvvmlibs.view.RoundImageView) bindings[1]
            , (com.evterio.mvvmlibs.view.RadiuImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivHead.setTag(null);
        this.ivPhoto.setTag(null);
        // The root is not a parent field, so it is stored here before its tag is cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the first pass writes every bound view even with no
                // item.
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
        // Other ids return false; a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((com.sx.flyfish.repos.data.vo.LikeFavoriteRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sx.flyfish.repos.data.vo.LikeFavoriteRes Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full refresh, e.g. 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen in one locked step, so a concurrent setItem triggers
            // another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        com.sx.flyfish.repos.data.vo.LikeFavoriteUser itemData = null;
        java.lang.String itemCreatedAt = null;
        java.lang.String itemDataUserName = null;
        java.lang.String itemDataAvatar = null;
        java.lang.String itemDataCoverImage = null;
        com.sx.flyfish.repos.data.vo.LikeFavoriteRes item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // The time comes from the record itself, while the name and images come from its
                // data object.
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                    // read item.created_at
                    itemCreatedAt = item.getCreated_at();
                }

                // A record without data still shows its time; the name and both images get null.
                if (itemData != null) {
                    // read item.data.user_name
                    itemDataUserName = itemData.getUser_name();
                    // read item.data.avatar
                    itemDataAvatar = itemData.getAvatar();
                    // read item.data.cover_image
                    itemDataCoverImage = itemData.getCover_image();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.ivHead, itemDataAvatar, false, false, 0, 0, null, null, false, false, false, false, false);
            // Both images use the same constant options; only the view and URL differ.
            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.ivPhoto, itemDataCoverImage, false, false, 0, 0, null, null, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCreatedAt);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
