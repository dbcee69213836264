/*
 * Shows a LikeFavoriteRes as a row: the nested data object supplies the user name and avatar, and
 * created_at is appended to a fixed prefix for the info line. The constructor resolves five views,
 * and setItem records the item under a lock and queues a rebind. executeBindings then reads the
 * item and pushes values into three views. The dirty bits in mDirtyFlags are the only state shared
 * between the setters and the bind pass.
 */
package com.sx.flyfish.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;
import com.sx.flyfish.R;

@SuppressLint("RestrictedApi")
public class ItemNewFocusBindingImpl extends ItemNewFocusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The focus button is resolved by id and placed in slot 4, the slot the constructor casts
        // to BLTextView.
        sViewsWithIds.put(R.id.tv_focus, 4);
    }
    // views
    @NonNull
    private final com.noober.background.view.BLConstraintLayout rootView;

    // we initialize all bindings in the constructor
    // with sViewsWithIds to setup the related behavior to their controls.
    public ItemNewFocusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 holds the root in slot 0 and the four child views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewFocusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0). The slots map as follows: 1 is the head
        // image, 4 the focus button, 3 the info text and 2 the name text.
        super(bindingComponent, root, 0
            , (com.evterio.mvvmlibs.view.RoundImageView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivHead.setTag(null);
        // The root is a BLConstraintLayout from slot 0, kept locally because the parent type has
        // no field for it.
        this.rootView = (com.noober.background.view.BLConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvInfo.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts with a full-refresh pass so the views are written even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough here, because the refresh bit alone makes executeBindings
                // update every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is recognised, and any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Passing an object of another non-null type throws ClassCastException at this cast.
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
            // ORing with 0x1 preserves a full-refresh bit that has not yet been consumed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // The lock makes reading and resetting one step, so a concurrent setItem leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvInfoAndroidStringContactItem = null;
        java.lang.String itemCreatedAt = null;
        com.sx.flyfish.repos.data.vo.LikeFavoriteUser itemData = null;
        com.sx.flyfish.repos.data.vo.LikeFavoriteRes item = mItem;
        java.lang.String itemDataUserName = null;
        java.lang.String itemDataAvatar = null;

        // Both 0x1 and 0x2 lead here, because all three views depend only on item.
        if ((dirtyFlags & 0x3L) != 0) {



                    // A null item leaves created_at and data as null, and therefore name and
                    // avatar as null too.
                    if (item != null) {
                        // read item.created_at
                        itemCreatedAt = item.getCreated_at();
                        // read item.data
                        itemData = item.getData();
                    }


                    // read ("关注了你  ") + (item.created_at)
                    tvInfoAndroidStringContactItem = ("关注了你  ") + (itemCreatedAt);


                    // The second null check covers an item whose data field is null, leaving the
                    // name and avatar unset while the info text is still built from created_at.
                    if (itemData != null) {
                        // read item.data.user_name
                        itemDataUserName = itemData.getUser_name();
                        // read item.data.avatar
                        itemDataAvatar = itemData.getAvatar();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // glideImage receives the avatar taken from the nested data, with all other options
            // false, zero or null.
            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.ivHead, itemDataAvatar, false, false, 0, 0, null, null, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, tvInfoAndroidStringContactItem);
            // The name shown comes from the nested data object and not from the item itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
