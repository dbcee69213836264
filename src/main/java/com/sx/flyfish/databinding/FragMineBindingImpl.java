/*
 * Implements the frag_mine binding, pushing user info and a click listener into the profile views.
 * The constructor fills a 19-slot view array, keeps slot 0 as the root layout and schedules a
 * first bind. setInfo and setOnClick each store their value, OR a bit into mDirtyFlags under
 * synchronized(this) and request a rebind. setFrag and setViewModel only store. executeBindings
 * snapshots and clears the flags, then runs each group of view updates whose mask overlaps them.
 * The info group reads the user's counts, name, introduction, avatar and certification, and the
 * listener group sets click handlers.
 */
package com.sx.flyfish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;
import com.sx.flyfish.R;
import com.sx.flyfish.binding.ImageViewBinding;

public class FragMineBindingImpl extends FragMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 18 are views found by id. Slots 0 to 10 are the tagged views, whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.singer_appbar, 11);
        sViewsWithIds.put(R.id.singer_cool_title, 12);
        sViewsWithIds.put(R.id.cl_head, 13);
        sViewsWithIds.put(R.id.tab_nick, 14);
        sViewsWithIds.put(R.id.iv_sex, 15);
        sViewsWithIds.put(R.id.title_back, 16);
        sViewsWithIds.put(R.id.tab_layout, 17);
        sViewsWithIds.put(R.id.viewpager, 18);
    }
    /**
     * Slot 0, the root view. The parent type has no field for it, so this class keeps its own
     * reference.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never reacts. Each index decides which view
        // lands in which parent field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.evterio.mvvmlibs.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (com.hjq.bar.TitleBar) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            );
        this.ivCert.setTag(null);
        this.ivHead.setTag(null);
        // Assigned after super because the parent constructor does not take the root layout.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mineCollect.setTag(null);
        this.mineFans.setTag(null);
        this.mineFocus.setTag(null);
        this.tvFansCount.setTag(null);
        this.tvFocusCount.setTag(null);
        this.tvLikesCount.setTag(null);
        this.tvName.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both the 0x11 and 0x12 masks, so a full invalidate reruns the
                // info group and the listener group.
                mDirtyFlags = 0x10L;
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
        // Dispatches on the variable id across the four variables; an unknown id returns false.
        if (BR.info == variableId) {
            setInfo((com.sx.flyfish.repos.data.vo.UserInfo) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.frag == variableId) {
            setFrag((com.sx.flyfish.ui.mine.MineFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sx.flyfish.ui.mine.MineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.sx.flyfish.repos.data.vo.UserInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 selects the info group of updates in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 selects the listener group of updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Only stores the fragment: no dirty bit and no rebind, so no view changes.
     */
    public void setFrag(@Nullable com.sx.flyfish.ui.mine.MineFragment Frag) {
        this.mFrag = Frag;
    }
    /**
     * Only stores the view model, with no rebind; the value is read back only through
     * getViewModel.
     */
    public void setViewModel(@Nullable com.sx.flyfish.ui.mine.MineVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so values set during this pass are marked for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoFollowingsCount = null;
        java.lang.String infoLikeCount = null;
        java.lang.String infoAvatar = null;
        java.lang.String infoName = null;
        java.lang.String infoFollowersCount = null;
        java.lang.String infoIntroduction = null;
        // Reads the fields once into locals, so a concurrent set cannot mix old and new values
        // within one pass.
        com.sx.flyfish.repos.data.vo.UserInfo info = mInfo;
        android.view.View.OnClickListener onClick = mOnClick;
        int infoCertificationViewVISIBLEViewGONE = 0;
        boolean infoCertification = false;

        if ((dirtyFlags & 0x11L) != 0) {



                // With a null info, every string stays null and certification stays false. Those
                // defaults are still pushed to the views below.
                if (info != null) {
                    // read info.followings_count
                    infoFollowingsCount = info.getFollowings_count();
                    // read info.like_count
                    infoLikeCount = info.getLike_count();
                    // read info.avatar
                    infoAvatar = info.getAvatar();
                    // read info.name
                    infoName = info.getName();
                    // read info.followers_count
                    infoFollowersCount = info.getFollowers_count();
                    // read info.introduction
                    infoIntroduction = info.getIntroduction();
                    // read info.is_certification
                    infoCertification = info.is_certification();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(infoCertification) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read info.is_certification ? View.VISIBLE : View.GONE
                infoCertificationViewVISIBLEViewGONE = ((infoCertification) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.ivCert.setVisibility(infoCertificationViewVISIBLEViewGONE);
            // Loads the avatar into ivHead; every argument after the url is a fixed literal.
            ImageViewBinding.glideImage(this.ivHead, infoAvatar, false, false, 0, 0, null, null, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansCount, infoFollowersCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocusCount, infoFollowingsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikesCount, infoLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, infoIntroduction);
        }
        // Runs for a new listener or a full invalidate. The same listener goes to the avatar and
        // the three tab rows.
        if ((dirtyFlags & 0x12L) != 0) {

            this.ivHead.setOnClickListener(onClick);
            this.mineCollect.setOnClickListener(onClick);
            this.mineFans.setOnClickListener(onClick);
            this.mineFocus.setOnClickListener(onClick);
        }
    }
    /**
     * Every bit is set at first, until the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): onClick
        flag 4 (0x10L): null
        flag 5 (0x20L): info.is_certification ? View.VISIBLE : View.GONE
        flag 6 (0x40L): info.is_certification ? View.VISIBLE : View.GONE
    flag mapping end*/
}
