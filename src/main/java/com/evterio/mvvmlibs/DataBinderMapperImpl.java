/*
 * Tells the data binding runtime which binding class to create for this module's two layouts. A
 * layout resource id is first mapped to a small local constant. getDataBinder then checks the root
 * view's tag string and builds the matching binding. getLayoutId does the reverse lookup from tag
 * to layout id, convertBrIdToString turns a variable id into its name, and collectDependencies
 * adds the base adapters mapper.
 */
package com.evterio.mvvmlibs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evterio.mvvmlibs.databinding.ItemImageUploadBindingImpl;
import com.evterio.mvvmlibs.databinding.LayoutAppBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMIMAGEUPLOAD = 1;

  private static final int LAYOUT_LAYOUTAPPBAR = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evterio.mvvmlibs.R.layout.item_image_upload, LAYOUT_ITEMIMAGEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evterio.mvvmlibs.R.layout.layout_app_bar, LAYOUT_LAYOUTAPPBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, and the local constants start at 1. A result
    // of 0 therefore means the layout is not one of this mapper's, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry the exact tag string checked below, such as
      // "layout/item_image_upload_0". A null tag throws RuntimeException, and any other tag throws
      // IllegalArgumentException, so neither case quietly binds.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMIMAGEUPLOAD: {
          if ("layout/item_image_upload_0".equals(tag)) {
            return new ItemImageUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPBAR: {
          if ("layout/layout_app_bar_0".equals(tag)) {
            return new LayoutAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload is for layouts with several root views. Neither layout here has a case, so
    // after the tag check it returns null, or throws on a null tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0–7.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps the variable ids 0–7 to their names. Index 0, "_all", stands for every variable, and
     * the others are in name order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "data");
      sKeys.put(3, "frag");
      sKeys.put(4, "info");
      sKeys.put(5, "item");
      sKeys.put(6, "onClick");
      sKeys.put(7, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_image_upload_0", com.evterio.mvvmlibs.R.layout.item_image_upload);
      sKeys.put("layout/layout_app_bar_0", com.evterio.mvvmlibs.R.layout.layout_app_bar);
    }
  }
}
