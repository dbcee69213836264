/*
 * Fills a system notice row from a LikeFavoriteRes item: the title and details of its nested data
 * go to tvName and tvInfo, and its creation time goes to tvTime. setItem and invalidateAll set
 * dirty bits and request a rebind. executeBindings then clears the bits under the lock and writes
 * all three texts together. tvIsread and tvToDetail are found by id but get no data here.
 */
package com.sx.flyfish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;
import com.sx.flyfish.R;

public class ItemSystemNoticeBindingImpl extends ItemSystemNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two views with ids take slots 4 and 5, and slots 0 to 3 are filled by mapBindings
        // without id entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_isread, 4);
        sViewsWithIds.put(R.id.tv_to_detail, 5);
    }
    // views
    @NonNull
    private final com.noober.background.view.BLConstraintLayout mboundView0;

    public ItemSystemNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 tvName, 2 tvInfo, 3 tvTime, 4 tvIsread and 5 tvToDetail,
        // matching the order of the super call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSystemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[5]
            );
        this.mboundView0 = (com.noober.background.view.BLConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the views mapped without an id, and tvIsread and tvToDetail
        // keep theirs.
        this.tvInfo.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first pass writes the three texts even when no item has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops the all-ones starting value, and 0x2 still passes the 0x3
                // test.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, because this layout only uses item.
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
            // The bit is ORed in so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under one lock, so a setItem during this pass sets a
            // new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemDataDetails = null;
        java.lang.String itemCreatedAt = null;
        com.sx.flyfish.repos.data.vo.LikeFavoriteUser itemData = null;
        com.sx.flyfish.repos.data.vo.LikeFavoriteRes item = mItem;
        java.lang.String javaLangStringItemDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When item is null, itemData and itemCreatedAt both stay null, and all three
                // views get null.
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                    // read item.created_at
                    itemCreatedAt = item.getCreated_at();
                }


                // When item is set but its data is null, only tvTime gets a value, and the title
                // and details go through as null.
                if (itemData != null) {
                    // read item.data.title
                    javaLangStringItemDataTitle = itemData.getTitle();
                    // read item.data.details
                    javaLangStringItemDataDetails = itemData.getDetails();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are written in one branch, so they always come from the same item
            // snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, javaLangStringItemDataDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, javaLangStringItemDataTitle);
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
