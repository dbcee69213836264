/*
 * Fills one collect-list row from a MyPosterBean, showing the like count on btnLike, the author's
 * avatar and name, and the cover image. The constructor maps views into seven slots, passes them
 * to the base class and calls invalidateAll so the first frame is bound. setItem and invalidateAll
 * set dirty bits and request a rebind. executeBindings then consumes the bits under the lock,
 * reads item and item.user with null checks, and writes four views. ivVideoPlay and tvTitle are
 * reached only by id and are never written here.
 */
package com.sx.flyfish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;
import com.sx.flyfish.R;

public class ItemMineCollectBindingImpl extends ItemMineCollectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression, mapped to slots 5 and 6 after the root (0) and the
        // four bound views (1 to 4).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoPlay, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMineCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, so that the largest index in sViewsWithIds still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMineCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the base constructor's parameter order; for example, btnLike comes
        // from slot 4 and ivVideoCover from slot 1. A wrong index means the wrong view or a
        // ClassCastException. The field count is 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLButton) bindings[4]
            , (com.evterio.mvvmlibs.view.RoundImageView) bindings[2]
            , (com.evterio.mvvmlibs.view.RadiuImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on views that receive values and on the root. ivVideoPlay and
        // tvTitle are not touched.
        this.btnLike.setTag(null);
        this.ivAuthorHead.setTag(null);
        this.ivVideoCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthorName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value. The 0x3 test in executeBindings
                // treats this bit like an item change and rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than item returns false so the caller knows the value was ignored. A
            // non-MyPosterBean value fails at the cast.
            if (BR.item == variableId) {
                setItem((com.sx.flyfish.repos.data.vo.MyPosterBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sx.flyfish.repos.data.vo.MyPosterBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so that an already pending 0x2 survives.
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
            // The bits are read and zeroed in one locked step, so a change made during binding
            // leaves a fresh bit behind and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserName = null;
        com.sx.flyfish.repos.data.vo.MyPosterBean item = mItem;
        java.lang.String itemLikeCount = null;
        java.lang.String itemUserAvatar = null;
        com.sx.flyfish.repos.data.vo.MyPosterUser itemUser = null;
        java.lang.String itemCoverImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays null. With an item whose user is null, only
                // like_count and cover_image are shown while author name and avatar get null.
                if (item != null) {
                    // read item.like_count
                    itemLikeCount = item.getLike_count();
                    // read item.user
                    itemUser = item.getUser();
                    // read item.cover_image
                    itemCoverImage = item.getCover_image();
                }


                if (itemUser != null) {
                    // read item.user.name
                    itemUserName = itemUser.getName();
                    // read item.user.avatar
                    itemUserAvatar = itemUser.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // like_count is already a String and goes into the button's text unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLike, itemLikeCount);
            // The avatar and the cover use the same loader call and differ only in target view and
            // URL; the other arguments are fixed literals.
            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.ivAuthorHead, itemUserAvatar, false, false, 0, 0, null, null, false, false, false, false, false);
            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.ivVideoCover, itemCoverImage, false, false, 0, 0, null, null, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, itemUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
