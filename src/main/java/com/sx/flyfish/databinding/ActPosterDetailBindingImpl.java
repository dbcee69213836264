/*
 * Binds a detail layout from a PosterDesRes value and one click listener that is shared by eight
 * views. The value fills the author row, title, body, label, time and place, view and share
 * counters, like and favourite counts with their selection state, and the comment summary. setInfo
 * and setOnClick each set their own dirty bit and request a rebind. executeBindings takes and
 * clears the bits under a lock and computes every displayed value into locals first. It then
 * writes text, visibility and selection only for the groups whose bits are set. A null info leaves
 * every local at its default, so the views are cleared rather than left showing old data.
 */
package com.sx.flyfish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;
import com.sx.flyfish.R;

public class ActPosterDetailBindingImpl extends ActPosterDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id take slots 18 to 26. Slots 1 to 17 are the views written from
        // data or given the listener, and slot 0 is the root.
        sViewsWithIds.put(R.id.banner_view, 18);
        sViewsWithIds.put(R.id.iv_banner, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.ll_bottom, 21);
        sViewsWithIds.put(R.id.rvc_list, 22);
        sViewsWithIds.put(R.id.sl_info, 23);
        sViewsWithIds.put(R.id.tv_lable, 24);
        sViewsWithIds.put(R.id.tv_tip, 25);
        sViewsWithIds.put(R.id.view, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActPosterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots hold the root, 17 bound views and 9 id-only views. The count must exceed the
        // highest slot, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActPosterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tmall.ultraviewpager.UltraViewPager) bindings[18]
            , (com.noober.background.view.BLTextView) bindings[16]
            , (com.noober.background.view.BLTextView) bindings[17]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (com.evterio.mvvmlibs.view.RoundImageView) bindings[1]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (android.view.View) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each view that executeBindings writes to has its tag cleared after lookup.
        this.ivHead.setTag(null);
        this.tvName.setTag(null);
        this.tvOfficial.setTag(null);
        this.tvFocus.setTag(null);
        this.tvTitle.setTag(null);
        this.tvConnter.setTag(null);
        this.tvType.setTag(null);
        this.tvTimePlace.setTag(null);
        this.tvSee.setTag(null);
        this.tvShare.setTag(null);
        this.tvComments.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvAllComments.setTag(null);
        this.tvComment.setTag(null);
        this.btnLike.setTag(null);
        this.btnCollection.setTag(null);
        this.btnComments.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 lies inside both masks, 0x5 and 0x6, so one
                // invalidateAll refreshes the data and the listeners together.
                mDirtyFlags = 0x4L;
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
        // Dispatches on the BR id. An unknown id returns false and leaves both fields unchanged.
        if (BR.info == variableId) {
            setInfo((com.sx.flyfish.repos.data.vo.PosterDesRes) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.sx.flyfish.repos.data.vo.PosterDesRes Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 falls only inside mask 0x5, so a new info refreshes texts, states and the
            // avatar but not the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0x6, so replacing the listener does not re-read info
            // or reload the avatar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when info or its user is null: null text,
        // false selection and GONE visibility.
        com.sx.flyfish.repos.data.vo.User infoUser = null;
        java.lang.String infoUserAvatar = null;
        java.lang.String infoUserName = null;
        java.lang.String infoTitle = null;
        java.lang.String infoBody = null;
        java.lang.String infoLabel = null;
        java.lang.String infoLikeCount = null;
        java.lang.String infoFavoriterCount = null;
        java.lang.String infoCommentCount = null;
        java.lang.String infoCreatedAtPlace = null;
        java.lang.String infoViewCountText = null;
        java.lang.String infoShareCountText = null;
        java.lang.String infoUserIsFollowerText = null;
        boolean infoIsLike = false;
        boolean infoIsFavoriter = false;
        int infoUserIsCertificationViewVISIBLEViewGONE = android.view.View.GONE;
        java.lang.String tvCommentsText = null;
        int infoCommentCountEmptyViewVISIBLEViewGONE = android.view.View.GONE;
        // Each field is read once, so the whole pass works on one info object and one listener.
        com.sx.flyfish.repos.data.vo.PosterDesRes info = mInfo;
        android.view.View.OnClickListener onClick = mOnClick;

        // Values are derived only when info changed or a full rebind is pending. For example,
        // after setOnClick alone the flags are 0x2, and 0x2 & 0x5 = 0, so no getter is called.
        if ((dirtyFlags & 0x5L) != 0) {

                if (info != null) {
                    // read info.user
                    infoUser = info.getUser();
                    infoTitle = info.getTitle();
                    infoBody = info.getBody();
                    infoLabel = info.getLabel();
                    infoLikeCount = info.getLike_count();
                    infoFavoriterCount = info.getFavoriter_count();
                    infoCommentCount = info.getComment_count();
                    infoIsLike = info.is_like();
                    infoIsFavoriter = info.is_favoriter();
                    // read info.created_at + " " + info.place
                    infoCreatedAtPlace = (info.getCreated_at() == null ? "" : info.getCreated_at()) + " " + (info.getPlace() == null ? "" : info.getPlace());
                    // The line above turns a null time or place into an empty string and joins
                    // them with one space. For example, a null time and place P gives " P". This
                    // line and the next append each counter after a fixed prefix by string
                    // concatenation.
                    infoViewCountText = "浏览 " + info.getView_count();
                    infoShareCountText = "分享 " + info.getShare_count();
                    // User fields are read only when a user exists. Otherwise the avatar and name
                    // stay null, the certification view stays GONE and the follow text stays null.
                    if (infoUser != null) {
                        // read info.user.avatar
                        infoUserAvatar = infoUser.getAvatar();
                        // read info.user.name
                        infoUserName = infoUser.getName();
                        // read info.user.is_certification ? View.VISIBLE : View.GONE
                        infoUserIsCertificationViewVISIBLEViewGONE = ((infoUser.is_certification()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read info.user.is_follower ? "已关注" : "关注"
                        infoUserIsFollowerText = ((infoUser.is_follower()) ? ("已关注") : ("关注"));
                    }
                    // read "共" + info.comment_count + "条评论"
                    tvCommentsText = "共" + infoCommentCount + "条评论";
                    // read "0".equals(info.comment_count) ? View.VISIBLE : View.GONE
                    infoCommentCountEmptyViewVISIBLEViewGONE = (("0".equals(infoCommentCount)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.ivHead, infoUserAvatar, false, false, 0, 0, null, null, false, false, false, false, false);
            // Guarded by the same 0x5 mask as the derivation, so views only receive values
            // computed in this pass. The avatar string above goes to ImageViewBinding.glideImage
            // with fixed remaining arguments.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoUserName);
            this.tvOfficial.setVisibility(infoUserIsCertificationViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocus, infoUserIsFollowerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnter, infoBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, infoLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimePlace, infoCreatedAtPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSee, infoViewCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, infoShareCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLike, infoLikeCount);
            // Selection carries the like state, separately from the count text set just above. The
            // same pattern follows for the favourite button.
            this.btnLike.setSelected(infoIsLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCollection, infoFavoriterCount);
            this.btnCollection.setSelected(infoIsFavoriter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnComments, infoCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComments, tvCommentsText);
            // The empty-comments view shows only when the count string is exactly "0". "0".equals
            // returns false for null, so a missing count hides it.
            this.tvEmpty.setVisibility(infoCommentCountEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.btnCollection.setOnClickListener(onClick);
            // One listener, read once above, serves all eight targets. If it is null, each of them
            // loses its listener at the next pass.
            this.btnComments.setOnClickListener(onClick);
            this.btnLike.setOnClickListener(onClick);
            this.ivHead.setOnClickListener(onClick);
            this.tvAllComments.setOnClickListener(onClick);
            this.tvComment.setOnClickListener(onClick);
            this.tvFocus.setOnClickListener(onClick);
            this.tvName.setOnClickListener(onClick);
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
