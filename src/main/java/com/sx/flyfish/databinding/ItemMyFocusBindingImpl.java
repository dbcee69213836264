/*
 * Fills an item_my_focus row from a MyFocusRes item: the avatar goes to the head image, the name
 * to one text view, and the follower and post counts are joined into the info text. Unlike the
 * other row bindings, the root view is passed to the parent as clItem, so there is no separate
 * root field. mDirtyFlags, guarded by synchronized(this), links setItem and invalidateAll to
 * executeBindings. The first two set bits, and the last one reads and resets them.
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
public class ItemMyFocusBindingImpl extends ItemMyFocusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_focus is found by id and not by a binding tag, and its value 4 is the index it takes
        // in the bindings array.
        sViewsWithIds.put(R.id.tv_focus, 4);
    }

    // we initialize all bindings in the constructor
    // with sViewsWithIds to setup the related behavior to their controls.
    public ItemMyFocusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are allocated, matching the highest index used (4) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyFocusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes clItem, 1 the head image, 4 the focus button, 3 the info text and 2 the
        // name text. A count of 0 means no observable sub-objects are tracked.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLRelativeLayout) bindings[0]
            , (com.evterio.mvvmlibs.view.RoundImageView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the lookup tags now that each view is referenced directly. tvFocus has none to
        // clear because it was found by id.
        this.clItem.setTag(null);
        this.ivHead.setTag(null);
        this.tvInfo.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules a bind, so the row shows defaults before any
        // data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: any low bit makes executeBindings redo all three
                // views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, which includes the initial all-ones value and anything
            // set after the last bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles BR.item only and returns false for all other ids without changing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.sx.flyfish.repos.data.vo.MyFocusRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sx.flyfish.repos.data.vo.MyFocusRes Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps an earlier full-refresh request alive until executeBindings consumes
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Listeners are told about the item change first, and only then is a rebind queued.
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
            // The flags are read and zeroed together so that later changes are seen in the next
            // pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemFollowersCount = 0;
        java.lang.String itemName = null;
        com.sx.flyfish.repos.data.vo.MyFocusRes item = mItem;
        java.lang.String stringValueOfItemFollowersCount = null;
        java.lang.String itemAvatar = null;
        java.lang.String stringBufferInfoLStringValueOfItem = null;
        java.lang.String stringBufferInfoLStringValueOfItemB = null;
        java.lang.String stringValueOfItem = null;
        java.lang.String tvInfoAndroidStringContactLStringBufferInfoLStringValueOfItemB = null;
        int itemValidPostCount = 0;

        // Either the item bit (0x1) or the full-refresh bit (0x2) passes this test, for example
        // 0x2 right after construction or 0x3 after a setItem that arrives before the first bind.
        if ((dirtyFlags & 0x3L) != 0) {



                    // A null item leaves both counts at 0 and name and avatar at null. For 7
                    // followers and 0 posts the info text becomes "粉丝：7  |  发布：0".
                    if (item != null) {
                        // read item.followers_count
                        itemFollowersCount = item.getFollowers_count();
                        // read item.name
                        itemName = item.getName();
                        // read item.valid_post_count
                        itemValidPostCount = item.getValid_post_count();
                        // read item.avatar
                        itemAvatar = item.getAvatar();
                    }


                    // read String.valueOf(item.followers_count)
                    stringValueOfItemFollowersCount = java.lang.String.valueOf(itemFollowersCount);
                    // read String.valueOf(item.valid_post_count)
                    stringValueOfItem = java.lang.String.valueOf(itemValidPostCount);


                    // read ("粉丝：") + (String.valueOf(item.followers_count))
                    stringBufferInfoLStringValueOfItem = ("粉丝：") + (stringValueOfItemFollowersCount);


                    // read ("粉丝：") + (String.valueOf(item.followers_count)) + ("  |  ")
                    stringBufferInfoLStringValueOfItemB = stringBufferInfoLStringValueOfItem + ("  |  ");


                    // read (("粉丝：") + (String.valueOf(item.followers_count)) + ("  |  ")) + ("发布：")
                    stringValueOfItemFollowersCount = stringBufferInfoLStringValueOfItemB + ("发布：");


                    // read ((("粉丝：") + (String.valueOf(item.followers_count)) + ("  |  ")) + ("发布：")) + (String.valueOf(item.valid_post_count))
                    tvInfoAndroidStringContactLStringBufferInfoLStringValueOfItemB = stringValueOfItemFollowersCount + (stringValueOfItem);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null avatar is still passed to glideImage, along with fixed false, zero and null
            // options.
            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.ivHead, itemAvatar, false, false, 0, 0, null, null, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, tvInfoAndroidStringContactLStringBufferInfoLStringValueOfItemB);
            // The name is set directly. It is null when item is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
