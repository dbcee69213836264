/*
 * Binds a profile-editing layout. A UserInfo value supplies the avatar, which is loaded through
 * ImageViewBinding.glideImage, and one click listener is shared by the header and six SettingBar
 * rows. mDirtyFlags uses three bits: 0x1 for data, 0x2 for onClick and 0x4 for a full refresh.
 * executeBindings tests mask 0x5 for the avatar and mask 0x6 for the listeners, so each setter
 * redoes only its own part while a refresh redoes both. The st_id row is found by id and gets
 * neither a tag reset nor a listener.
 */
package com.sx.flyfish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;
import com.sx.flyfish.R;

public class ActUserInfoBindingImpl extends ActUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // st_id has no binding expression, so it is mapped by id to slot 9.
        sViewsWithIds.put(R.id.st_id, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0, the tagged views in slots 1 to 8, and st_id in slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order of the base-class constructor; the 0 means no
        // observable fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.evterio.mvvmlibs.view.RoundImageView) bindings[2]
            , (com.sx.flyfish.utils.SettingBar) bindings[5]
            , (com.sx.flyfish.utils.SettingBar) bindings[6]
            , (com.sx.flyfish.utils.SettingBar) bindings[7]
            , (com.sx.flyfish.utils.SettingBar) bindings[9]
            , (com.sx.flyfish.utils.SettingBar) bindings[3]
            , (com.sx.flyfish.utils.SettingBar) bindings[8]
            , (com.sx.flyfish.utils.SettingBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clHead.setTag(null);
        this.ivHead.setTag(null);
        this.stNick.setTag(null);
        this.stSex.setTag(null);
        this.stBirthday.setTag(null);
        this.stDesc.setTag(null);
        this.stHoppy.setTag(null);
        this.stPhone.setTag(null);
        // Stores this binding on the root view so the binding can be found from it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit 0x4 is included in both masks, so the first pass loads the
                // avatar and sets the listeners even if both variables are null.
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
        // Two ids are accepted, data and onClick; any other id returns false.
        if (BR.data == variableId) {
            setData((com.sx.flyfish.repos.data.vo.UserInfo) variable);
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
    public void setData(@Nullable com.sx.flyfish.repos.data.vo.UserInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 triggers only the avatar update in the next pass; the listeners stay as they
            // are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 triggers only the listener update in the next pass; the avatar is not
            // reloaded.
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
        // dataAvatar starts as null, so when data is null glideImage is still called, with a null
        // address.
        java.lang.String dataAvatar = null;
        com.sx.flyfish.repos.data.vo.UserInfo data = mData;
        android.view.View.OnClickListener onClick = mOnClick;

        // The 0x5 mask means data or refresh. For example, setOnClick alone leaves 0x2, and 0x2 &
        // 0x5 = 0, so the avatar is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {

                // The avatar is read only from a non-null UserInfo; otherwise the null default is
                // kept.
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.ivHead, dataAvatar, false, false, 0, 0, null, null, false, false, false, false, false);
        }
        // The 0x6 mask means onClick or refresh. For example, setData alone leaves 0x1, and 0x1 &
        // 0x6 = 0, so the seven listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.clHead.setOnClickListener(onClick);
            this.stBirthday.setOnClickListener(onClick);
            this.stDesc.setOnClickListener(onClick);
            this.stHoppy.setOnClickListener(onClick);
            this.stNick.setOnClickListener(onClick);
            this.stPhone.setOnClickListener(onClick);
            this.stSex.setOnClickListener(onClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
