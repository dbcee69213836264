/*
 * Binds one LikeFavoriteRes to the comment-message row. setItem stores the item, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then takes created_at from the item itself, and
 * user_name, avatar and cover_image from its nested data object. The setters and the binding pass
 * share mDirtyFlags under the instance lock, where 0x2 marks a full refresh. tvInfo is referenced
 * but never given a value here.
 */
package com.sx.flyfish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;
import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.LikeFavoriteRes;

public class ItemCommentMessageBindingImpl extends ItemCommentMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_info is the only view found by id, and it goes in slot 5. The other slots come from
        // binding tags. This is why six slots are mapped, and why tvInfo neither has a tag cleared
        // nor receives a bound value.
        sViewsWithIds.put(R.id.tv_info, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCommentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root RelativeLayout, 1 the head image, 2 the name, 3 the time, 4 the
        // photo and 5 the info text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evterio.mvvmlibs.view.RoundImageView) bindings[1]
            , (com.evterio.mvvmlibs.view.RadiuImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the views bound below.
        this.ivHead.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so all four views receive null values before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2. This is enough, because any bit inside the 0x3
                // mask rebinds every view.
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
        // Accepts only the item variable. Other ids return false, which lets a generic caller
        // detect a variable this layout does not declare.
        if (BR.item == variableId) {
            setItem((LikeFavoriteRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable LikeFavoriteRes Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full refresh. Flags of 0x2 become 0x3, and either way the next
            // pass rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock. A setItem during the pass sets a new bit and triggers
        // a later pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreatedAt = null;
        java.lang.String itemDataAvatar = null;
        java.lang.String itemDataUserName = null;
        com.sx.flyfish.repos.data.vo.LikeFavoriteUser itemData = null;
        com.sx.flyfish.repos.data.vo.LikeFavoriteRes item = mItem;
        java.lang.String itemDataCoverImage = null;

        // Nulls are handled in layers. A null item leaves data null too, so all four strings stay
        // null. If only data is null, the time still shows while the name and both images get
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                    // read item.created_at
                    itemCreatedAt = item.getCreated_at();
                }


                if (itemData != null) {
                    // read item.data.user_name
                    itemDataUserName = itemData.getUser_name();
                    // read item.data.avatar
                    itemDataAvatar = itemData.getAvatar();
                    // read item.data.cover_image
                    itemDataCoverImage = itemData.getCover_image();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes to the head image and the cover image goes to the photo, each passed
            // to glideImage with the same fixed options.
            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.ivHead, itemDataAvatar, false, false, 0, 0, null, null, false, false, false, false, false);
            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.ivPhoto, itemDataCoverImage, false, false, 0, 0, null, null, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
