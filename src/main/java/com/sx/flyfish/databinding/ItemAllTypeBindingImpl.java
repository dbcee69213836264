/*
 * Fills the item_all_type views from a CategoryChild: the image string goes to the logo through
 * glideImage and the name goes to the type label. Work is driven by mDirtyFlags, where setItem
 * sets bit 0x1 and invalidateAll sets bit 0x2. Either path calls for a rebind, and executeBindings
 * then takes the flags under the instance lock, clears them and pushes values to the views when
 * either bit was set.
 */
package com.sx.flyfish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;
import com.sx.flyfish.repos.data.vo.CategoryChild;

public class ItemAllTypeBindingImpl extends ItemAllTypeBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views located by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Starts with every bit set; the constructor then calls invalidateAll, which replaces the
     * value with 2L.
     */
    private long mDirtyFlags = -1L;

    public ItemAllTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 3 slots: slot 0 holds the root LinearLayoutCompat, slot
        // 1 the logo and slot 2 the type label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAllTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[2]
            );
        // Clears each view's layout tag once the view has been located.
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Makes sure the first frame shows the item's values even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        // Returns false for any id other than BR.item, so a caller can tell the variable does not
        // belong to this layout.
        if (BR.item == variableId) {
            setItem((CategoryChild) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CategoryChild Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit; the rebind reads the item again in full rather than
            // tracking single properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a setItem that runs during binding
            // sets a fresh bit and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        java.lang.String itemName = null;
        com.sx.flyfish.repos.data.vo.CategoryChild item = mItem;

        // Mask 0x3 covers both the item bit and the invalidate bit; for example, after
        // invalidateAll the flags are 0x2 and 0x2 & 0x3 is non-zero, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and null is what the image and text
                // adapters receive.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.ivLogo, itemImage, false, false, 0, 0, null, null, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
