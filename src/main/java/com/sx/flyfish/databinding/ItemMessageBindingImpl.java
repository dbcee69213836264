/*
 * Fills one message row from a ChatMessRes, showing the sender's avatar and name and the creation
 * time of its history entry. The constructor maps the inflated views into a six-slot array, hands
 * them to the base class and calls invalidateAll so the first frame gets bound. setItem and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits under the lock, walks item to user and history with null checks, and pushes the three
 * values into ivHead, tvName and tvTime.
 */
package com.sx.flyfish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;
import com.sx.flyfish.R;

public class ItemMessageBindingImpl extends ItemMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression, each mapped to its slot in the
        // bindings array. Slots 4 and 5 follow the root at 0 and the bound views at 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_num, 4);
        sViewsWithIds.put(R.id.tv_info, 5);
    }
    // views
    @NonNull
    private final com.noober.background.view.BLConstraintLayout mboundView0;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 has to cover every slot used below, 0 to 5. An index from sViewsWithIds at
        // or beyond it would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked, which is also why
        // onFieldChange returns false. The casts must follow the base constructor's parameter
        // order, or the wrong view is wired or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.evterio.mvvmlibs.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        // Only views that receive values, plus the root, have their tag cleared. tvInfo and
        // tvMessageNum are located by id and are left untouched.
        this.ivHead.setTag(null);
        this.mboundView0 = (com.noober.background.view.BLConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because bit 0x2 alone means rebind everything.
                // executeBindings' 0x3 mask catches it just as it catches an item change (0x1).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the item variable is accepted; any other id returns false so the caller knows
            // it was not applied. A value of another type fails at the cast.
            if (BR.item == variableId) {
                setItem((com.sx.flyfish.repos.data.vo.ChatMessRes) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sx.flyfish.repos.data.vo.ChatMessRes Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed in so that a pending full invalidation (0x2) is kept.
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
            // Snapshot and clear under the lock, so a setItem arriving during the pass sets a
            // fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserName = null;
        com.sx.flyfish.repos.data.vo.ChatMessRes item = mItem;
        java.lang.String itemHistoryCreatedAt = null;
        java.lang.String itemUserAvatar = null;
        com.sx.flyfish.repos.data.vo.ChatUser itemUser = null;
        com.sx.flyfish.repos.data.vo.ChatHistory itemHistory = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every string null, and the views are bound with null. For
                // example, an item with a null user but a history whose created_at is set still
                // shows the time, while name and avatar get null.
                if (item != null) {
                    // read item.user
                    itemUser = item.getUser();
                    // read item.history
                    itemHistory = item.getHistory();
                }


                if (itemUser != null) {
                    // read item.user.name
                    itemUserName = itemUser.getName();
                    // read item.user.avatar
                    itemUserAvatar = itemUser.getAvatar();
                }
                if (itemHistory != null) {
                    // read item.history.created_at
                    itemHistoryCreatedAt = itemHistory.getCreated_at();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the avatar URL varies; every other argument is a fixed literal.
            com.sx.flyfish.binding.ImageViewBinding.glideImage(this.ivHead, itemUserAvatar, false, false, 0, 0, null, null, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemHistoryCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
