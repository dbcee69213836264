/*
 * Copies a ChatHistory onto the item_chat_left views: the user's avatar and the message content
 * are loaded through glideImage into the head and photo images, and the content and creation time
 * are also shown as text. setItem marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings
 * then snapshots the flags under the lock, clears them, walks item to user to avatar with null
 * checks and updates all four views whenever either bit is set.
 */
package com.sx.flyfish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;
import com.sx.flyfish.repos.data.vo.ChatHistory;

public class ItemChatLeftBindingImpl extends ItemChatLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits start set; the constructor's invalidateAll replaces this with 2L.
     */
    private long mDirtyFlags = -1L;

    public ItemChatLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested: 0 is the RelativeLayout root, 1 the time label, 2 the head
        // image, 3 the content label and 4 the photo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChatLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor arguments are taken from the bindings array slots 2, 4, 3 and 1,
        // matching the head, photo, content and time parameters of the parent class.
        super(bindingComponent, root, 0
            , (com.evterio.mvvmlibs.view.RoundImageView) bindings[2]
            , (com.evterio.mvvmlibs.view.RadiuImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ivHeadurl.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is recognised; any other id makes the method return false.
        if (BR.item == variableId) {
            setItem((ChatHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ChatHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            // A single bit covers the whole item, so any new ChatHistory causes every field to be
            // read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags before reading the item means a concurrent setItem sets a new bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemUserAvatar = null;
        java.lang.String itemCreatedAt = null;
        java.lang.String itemContent = null;
        com.sx.flyfish.repos.data.vo.ChatHistory item = mItem;
        // Starts as null so that a null item also leaves the user, and the avatar read from it, as
        // null.
        com.sx.flyfish.repos.data.vo.ChatUser itemUser = null;

        // Mask 0x3 joins the item bit and the invalidate bit; for example, right after
        // construction the flags are 0x2, so the views are filled.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.created_at
                    itemCreatedAt = item.getCreated_at();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.user
                    itemUser = item.getUser();
                }


                // Checked separately because a non-null item can still return a null user; in that
                // case the head image receives a null avatar.
                if (itemUser != null) {
                    // read item.user.avatar
                    itemUserAvatar = itemUser.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.ivHeadurl, itemUserAvatar, false, false, 0, 0, null, null, false, false, false, false, false);
            // The same content string feeds both the photo image here and the text label on the
            // next line.
            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.ivPhoto, itemContent, false, false, 0, 0, null, null, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCreatedAt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
