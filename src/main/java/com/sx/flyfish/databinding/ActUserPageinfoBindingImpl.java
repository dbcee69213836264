/*
 * Binds a user home-page layout to a UserInfo value and one click listener. From the info it loads
 * the avatar and fills text views with the name, an "ID:" label, the introduction, follower,
 * following and like counts, and a follow-state label. The same listener is attached to a chat
 * image, the two count tabs and the follow button. mDirtyFlags uses 0x1 for info, 0x2 for onClick
 * and 0x4 for a full refresh. executeBindings copies and clears the flags under the lock, then
 * uses mask 0x5 to refresh the content and mask 0x6 to reattach the listeners.
 */
package com.sx.flyfish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;
import com.sx.flyfish.R;

public class ActUserPageinfoBindingImpl extends ActUserPageinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight views without binding expressions, such as the app bar, tab row, title bar and
        // pager, are mapped by id to slots 12 to 19.
        sViewsWithIds.put(R.id.cl_head, 12);
        sViewsWithIds.put(R.id.iv_sex, 13);
        sViewsWithIds.put(R.id.ll_id, 14);
        sViewsWithIds.put(R.id.singer_appbar, 15);
        sViewsWithIds.put(R.id.singer_cool_title, 16);
        sViewsWithIds.put(R.id.tab_title, 17);
        sViewsWithIds.put(R.id.title_back, 18);
        sViewsWithIds.put(R.id.vp_list, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The avatar view in slot 1 is not one of the base-class fields, so it is kept here to receive
     * the avatar image.
     */
    @NonNull
    private final com.evterio.mvvmlibs.view.RoundImageView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActUserPageinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: slot 0 is the root, slots 1 to 11 are views found by binding tag, and
        // slots 12 to 19 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActUserPageinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order of the base-class constructor, not by slot number, so
        // slots 12, 11, 13, 14 and so on are interleaved; any change must keep each slot paired
        // with its parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (com.hjq.bar.TitleBar) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags are cleared only for the views found by tag, slots 0 to 11; views found by id have
        // none.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evterio.mvvmlibs.view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        this.tvID.setTag(null);
        this.tvTip.setTag(null);
        this.tabFocus.setTag(null);
        this.tvFocusCount.setTag(null);
        this.tabFans.setTag(null);
        this.tvFansCount.setTag(null);
        this.tvLikesCount.setTag(null);
        this.tvFocus.setTag(null);
        this.ivChat.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit 0x4 is included in both masks, so the first pass fills every
                // text and sets every listener even before any setter is called.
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
        // Only info and onClick are accepted; any other id returns false.
        if (BR.info == variableId) {
            setInfo((com.sx.flyfish.repos.data.vo.UserInfo) variable);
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
    public void setInfo(@Nullable com.sx.flyfish.repos.data.vo.UserInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute all eight values taken from info; the
            // listeners are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 makes the next pass reattach only the listeners.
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
        // All values start as null; if info is null they stay null and are still pushed to the
        // views, so the old texts are replaced rather than kept.
        java.lang.String infoAvatar = null;
        java.lang.String infoName = null;
        java.lang.String tvIDText = null;
        java.lang.String infoIntroduction = null;
        java.lang.String infoFollowersCount = null;
        java.lang.String infoFollowingsCount = null;
        java.lang.String infoLikeCount = null;
        java.lang.String infoIsFollowingText = null;
        com.sx.flyfish.repos.data.vo.UserInfo info = mInfo;
        android.view.View.OnClickListener onClick = mOnClick;

        // The 0x5 mask means info or refresh. setOnClick alone leaves 0x2, and 0x2 & 0x5 = 0, so
        // no text is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

                // Values are read only from a non-null info. The ID label is "ID:" joined with the
                // id, so an id of 1024 gives "ID:1024", and is_following picks one of two fixed
                // labels.
                if (info != null) {
                    // read info.avatar
                    infoAvatar = info.getAvatar();
                    // read info.name
                    infoName = info.getName();
                    // read "ID:" + info.id
                    tvIDText = "ID:" + info.getId();
                    // read info.introduction
                    infoIntroduction = info.getIntroduction();
                    // read info.followers_count
                    infoFollowersCount = info.getFollowers_count();
                    // read info.followings_count
                    infoFollowingsCount = info.getFollowings_count();
                    // read info.like_count
                    infoLikeCount = info.getLike_count();
                    // read info.is_following ? "已关注" : "关注"
                    infoIsFollowingText = ((info.is_following()) ? ("已关注") : ("关注"));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.mboundView1, infoAvatar, false, false, 0, 0, null, null, false, false, false, false, false);
            // Each text view receives exactly one value computed above; the avatar call before
            // this handles the image.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvID, tvIDText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, infoIntroduction);
            // Note the crossing: the followers count goes to tvFansCount and the followings count
            // goes to tvFocusCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansCount, infoFollowersCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocusCount, infoFollowingsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikesCount, infoLikeCount);
            // tvFocus shows the follow-state label and, in the block below, also receives the
            // click listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocus, infoIsFollowingText);
        }
        // The 0x6 mask means onClick or refresh. setInfo alone leaves 0x1, and 0x1 & 0x6 = 0, so
        // the four listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.ivChat.setOnClickListener(onClick);
            this.tabFans.setOnClickListener(onClick);
            this.tabFocus.setOnClickListener(onClick);
            this.tvFocus.setOnClickListener(onClick);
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
