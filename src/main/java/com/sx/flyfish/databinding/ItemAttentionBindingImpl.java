/*
 * Builds the concrete binding for an item layout and fills its text and image views from one
 * HomeFollowerRes variable. mapBindings gathers 14 views: slots 1 to 7 and slot 0 come from tags,
 * and slots 8 to 13 come from the ids in sViewsWithIds. setItem stores the item, raises flag 0x1
 * and requests a rebind. executeBindings then runs whenever flag 0x1 or the full-invalidation flag
 * 0x2 is set. It reads the item's strings and its user's name and avatar, then writes them into
 * three counter buttons, two labels, a title text and the author image. mDirtyFlags is guarded by
 * synchronized(this) on every read and write.
 */
package com.sx.flyfish.databinding;
import com.sx.flyfish.R;
import com.sx.flyfish.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemAttentionBindingImpl extends ItemAttentionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id and placed in slots 8 to 13, after the tagged
        // slots 0 to 7.
        sViewsWithIds.put(R.id.iv_some, 8);
        sViewsWithIds.put(R.id.banner_view, 9);
        sViewsWithIds.put(R.id.ivVideoPlay, 10);
        sViewsWithIds.put(R.id.layLike, 11);
        sViewsWithIds.put(R.id.cv_comment, 12);
        sViewsWithIds.put(R.id.rvc_comments, 13);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows its slot. For example, bindings[9] is the UltraViewPager for
        // banner_view, and bindings[0] is the CardView later referred to as cvItem.
        super(bindingComponent, root, 0
            , (com.tmall.ultraviewpager.UltraViewPager) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.evterio.mvvmlibs.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[4]
            );
        // Clears the tags on the eight tag-located views once mapBindings has found them.
        this.btnCollection.setTag(null);
        this.btnComments.setTag(null);
        this.btnLike.setTag(null);
        this.cvItem.setTag(null);
        this.ivAuthorHead.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvCenter.setTag(null);
        this.tvType.setTag(null);
        // Lets the binding be looked up from root afterwards.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set, and executeBindings' 0x3 mask includes it, so the first
                // pass still binds the current item, even a null one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock the setters also use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-HomeFollowerRes value for BR.item throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.sx.flyfish.repos.data.vo.HomeFollowerRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sx.flyfish.repos.data.vo.HomeFollowerRes Item) {
        this.mItem = Item;
        // OR-ing keeps any flag already pending, so an earlier invalidation is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.item hear about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a setItem call during the binding pass sets
        // a fresh flag and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null, so a null item or null user leads to null being passed to each
        // setter below.
        com.sx.flyfish.repos.data.vo.UserX itemUser = null;
        java.lang.String itemTitle = null;
        java.lang.String itemLabel = null;
        java.lang.String itemLikeCount = null;
        java.lang.String itemFavoriterCount = null;
        java.lang.String itemCommentCount = null;
        java.lang.String itemUserName = null;
        java.lang.String itemUserAvatar = null;
        // Reads the field once so the whole pass uses one consistent item.
        com.sx.flyfish.repos.data.vo.HomeFollowerRes item = mItem;

        // Example: after the constructor the flags are 0x2, and setItem makes them 0x3. 0x3 & 0x3
        // is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.user
                    itemUser = item.getUser();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.like_count
                    itemLikeCount = item.getLike_count();
                    // read item.favoriter_count
                    itemFavoriterCount = item.getFavoriter_count();
                    // read item.comment_count
                    itemCommentCount = item.getComment_count();
                }

                // Checked on its own because a non-null item can still have a null user, which
                // leaves the name and avatar null.
                if (itemUser != null) {
                    // read item.user.name
                    itemUserName = itemUser.getName();
                    // read item.user.avatar
                    itemUserAvatar = itemUser.getAvatar();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCollection, itemFavoriterCount);
            // The counts are Strings and go to the text views unchanged, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnComments, itemCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLike, itemLikeCount);
            // Passes the avatar string with fixed remaining arguments; ImageViewBinding.glideImage
            // decides how it is loaded and what happens when it is null.
            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.ivAuthorHead, itemUserAvatar, false, false, 0, 0, null, null, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, itemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCenter, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemLabel);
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
