/*
 * Binds the choose-place screen's layout. A static table assigns six view ids to slots in a
 * binding array, and the constructor takes those views from the array, hands them to the parent
 * type and marks the binding dirty. The adapter and view-model setters only store references. The
 * onClick variable is attached straight to the back icon and the search text inside setVariable.
 * executeBindings just takes and clears the dirty bits, because no view here is updated from a
 * variable.
 */
package com.sx.flyfish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.BR;
import com.sx.flyfish.R;

@SuppressWarnings("unchecked")
public class ActChoosePlaceBindingImpl extends ActChoosePlaceBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers index the array that mapBindings fills. Slot 0 holds the root LinearLayout, so
    // these ids take slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.act_search_layout, 2);
    sViewsWithIds.put(R.id.tv_search, 3);
    sViewsWithIds.put(R.id.my_refresh, 4);
    sViewsWithIds.put(R.id.rvc_location, 5);
    sViewsWithIds.put(R.id.empty_view, 6);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActChoosePlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 sizes the array for the root plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActChoosePlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.sx.flyfish.utils.ClearEditText) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (com.evterio.mvvmlibs.view.ThemeRefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until the
    // first executeBindings pass clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      if (BR.adapter == variableId) {
          setAdapter((androidx.recyclerview.widget.ListAdapter) variable);
      }
      else if (BR.viewModel == variableId) {
          setViewModel((com.sx.flyfish.repos.data.vo.AbmitusRes) variable);
      }
      else if (BR.onClick == variableId) {
          // The same listener, or null, goes to both views at once. No field keeps it and no dirty
          // bit is set, so a later full rebind does not touch these listeners.
          this.ivBack.setOnClickListener((android.view.View.OnClickListener) variable);
          this.tvSearch.setOnClickListener((android.view.View.OnClickListener) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable androidx.recyclerview.widget.ListAdapter Adapter) {
    this.mAdapter = Adapter;
  }
  @Override
  public void setViewModel(@Nullable com.sx.flyfish.repos.data.vo.AbmitusRes ViewModel) {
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
        // Copies and zeroes the flags under the lock, so a setter that runs at the same time
        // either lands before this snapshot or leaves bits set for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
