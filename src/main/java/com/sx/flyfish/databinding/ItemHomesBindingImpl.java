/*
 * Binds one poster record to a card in a list. The constructor takes nine view slots from the
 * inflated tree, hands them to the parent, clears the lookup tags of the seven bound views and
 * schedules the first bind. setItem stores the poster, sets bit 0x1 of mDirtyFlags and requests a
 * rebind, while invalidateAll sets the full-refresh bit 0x2. executeBindings takes and clears
 * those flags under the object's lock. When either bit is set, it copies the like count, place,
 * title and the nested user's name into text views and loads the avatar and cover URLs into two
 * image views.
 */
package com.sx.flyfish.databinding;
import com.sx.flyfish.R;
import com.sx.flyfish.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemHomesBindingImpl extends ItemHomesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The play icon and like container have ids but no bound expression, so they are found by
        // id and placed in slots 7 and 8.
        sViewsWithIds.put(R.id.ivVideoPlay, 7);
        sViewsWithIds.put(R.id.layLike, 8);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemHomesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 through 8; slot 0 is the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor; slot 6 is the like button that shows
        // the count, and slot 1 is the cover image.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.evterio.mvvmlibs.view.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the seven views with bound expressions get their tags cleared; slots 7 and 8 were
        // located by id.
        this.btnLike.setTag(null);
        this.cvItem.setTag(null);
        this.ivAuthorHead.setTag(null);
        this.ivVideoCover.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask in executeBindings, so the first pass after
                // construction redraws every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false without touching state.
        if (BR.item == variableId) {
            setItem((com.sx.flyfish.repos.data.vo.PosterRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sx.flyfish.repos.data.vo.PosterRes Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR rather than assignment keeps a pending full refresh, e.g. 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners watching this binding hear about the new item before the rebind is queued.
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
            // Taking and zeroing the flags together lets a setItem that races this pass mark a new
            // bit and schedule one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sx.flyfish.repos.data.vo.UserRes itemUser = null;
        java.lang.String itemPlace = null;
        java.lang.String itemTitle = null;
        java.lang.String itemCoverImage = null;
        java.lang.String itemLikeCount = null;
        java.lang.String itemUserName = null;
        java.lang.String itemUserAvatar = null;
        // mItem is read once, so all seven views come from a single poster even if it is replaced
        // concurrently.
        com.sx.flyfish.repos.data.vo.PosterRes item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no poster every string stays null, so text views are cleared and both image
                // calls get null URLs.
                if (item != null) {
                    // read item.user
                    itemUser = item.getUser();
                    // read item.place
                    itemPlace = item.getPlace();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.cover_image
                    itemCoverImage = item.getCover_image();
                    // read item.like_count
                    itemLikeCount = item.getLike_count();
                }

                // A poster without a user still shows title, place, cover and count; only author
                // name and avatar are null.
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

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLike, itemLikeCount);
            // Avatar and cover share the same constant options; only the target view and URL
            // differ.
            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.ivAuthorHead, itemUserAvatar, false, false, 0, 0, null, null, false, false, false, false, false);
            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.ivVideoCover, itemCoverImage, false, false, 0, 0, null, null, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, itemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, itemPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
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
