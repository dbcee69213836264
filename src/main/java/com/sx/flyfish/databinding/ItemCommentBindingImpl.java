/*
 * Binds one comment record to a list row. The constructor collects the row's views into slots,
 * passes them to the parent, clears their lookup tags and schedules a first bind. setInfo stores
 * the comment, sets bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears the flags, then copies the comment's content, time and like count and its user's name and
 * avatar into four text views and one image view. Bit 0x4, set by invalidateAll, forces the same
 * full redraw. mDirtyFlags is shared by the setters and the bind pass, and each method here reads
 * or writes it inside a block synchronized on this object.
 */
package com.sx.flyfish.databinding;
import com.sx.flyfish.R;
import com.sx.flyfish.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemCommentBindingImpl extends ItemCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id and no bound expression are found by id and placed in slots
        // 6 to 9; slots 0 to 5 are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layLike, 6);
        sViewsWithIds.put(R.id.btn_commtne_like, 7);
        sViewsWithIds.put(R.id.rvc_comments, 8);
        sViewsWithIds.put(R.id.tv_all_comments, 9);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slots 0 through 9, the highest index used by either the tags or
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The casts must follow the parent
        // constructor's parameter order, and slot 0 is the root layout.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.evterio.mvvmlibs.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing these tags drops the markers by which mapBindings found the bound views, so
        // each view's tag slot is left empty.
        this.cvItem.setTag(null);
        this.tvComments.setTag(null);
        this.tvConnter.setTag(null);
        this.tvHead.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so that later lookups on the same view return this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because a full refresh covers every pending bit;
                // 0x4 & 0x5 is nonzero, so the next pass redraws all five views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare makes the method return false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.info == variableId) {
            setInfo((com.sx.flyfish.repos.data.vo.CommentRes) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.sx.flyfish.repos.data.vo.CommentRes Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The OR keeps any pending full-refresh bit, e.g. 0x4 | 0x1 gives 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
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
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sx.flyfish.repos.data.vo.UserComment infoUser = null;
        java.lang.String infoContent = null;
        java.lang.String infoCreatedAt = null;
        java.lang.String infoLikeCount = null;
        java.lang.String infoUserName = null;
        java.lang.String infoUserAvatar = null;
        // Reading mInfo once keeps every view fed from the same object even if setInfo replaces it
        // mid-pass.
        com.sx.flyfish.repos.data.vo.CommentRes info = mInfo;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null comment every value stays null, so the text views get null text and
                // the avatar call receives a null URL.
                if (info != null) {
                    // read info.user
                    infoUser = info.getUser();
                    // read info.content
                    infoContent = info.getContent();
                    // read info.created_at
                    infoCreatedAt = info.getCreated_at();
                    // read info.like_count
                    infoLikeCount = info.getLike_count();
                }

                // A comment without a user leaves name and avatar null, while content, time and
                // count still show.
                if (infoUser != null) {
                    // read info.user.name
                    infoUserName = infoUser.getName();
                    // read info.user.avatar
                    infoUserAvatar = infoUser.getAvatar();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComments, infoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnter, infoLikeCount);
            // Only the avatar URL varies between rows; every other argument is a constant.
            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.tvHead, infoUserAvatar, false, false, 0, 0, null, null, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, infoCreatedAt);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
