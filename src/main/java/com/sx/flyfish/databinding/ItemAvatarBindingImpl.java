/*
 * Loads a MyFocusRes avatar string into the single round head image through glideImage.
 * mDirtyFlags tracks what needs refreshing: setItem sets bit 0x1 and invalidateAll sets 0x4, and
 * executeBindings runs when either bit is present. setOnClick stores the listener in the field but
 * marks no flag, and executeBindings never reads that field, so changing the listener alone causes
 * no rebind.
 */
package com.sx.flyfish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;
import com.sx.flyfish.repos.data.vo.MyFocusRes;

public class ItemAvatarBindingImpl extends ItemAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set until the constructor's call to invalidateAll leaves only 4L.
     */
    private long mDirtyFlags = -1L;

    public ItemAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the RoundImageView in slot 0 is itself the layout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evterio.mvvmlibs.view.RoundImageView) bindings[0]
            );
        // The head view is also the root, so clearing its layout tag comes before setRootTag sets
        // the root's own tag.
        this.ivHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-refresh bit, so the next executeBindings passes the 0x5 mask
            // even when no item has been set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts both BR.item and BR.onClick; any other id returns false.
        if (BR.item == variableId) {
            setItem((MyFocusRes) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MyFocusRes Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are notified before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Only the field changes; no dirty bit is set and no rebind is requested.
        this.mOnClick = OnClick;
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
            // Taking a snapshot and clearing the flags under the lock keeps an update made during
            // binding from being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemAvatar = null;
        com.sx.flyfish.repos.data.vo.MyFocusRes item = mItem;

        // Mask 0x5 joins the item bit 0x1 and the full-refresh bit 0x4; a setItem after the first
        // pass leaves 0x1, and 0x1 & 0x5 is 0x1, which is non-zero.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemAvatar null, which is then passed to glideImage
                // unchanged.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.ivHead, itemAvatar, false, false, 0, 0, null, null, false, false, false, false, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
