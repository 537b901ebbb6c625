/*
 * Resolves data-binding objects for two layouts: getDataBinder turns the layout resource id into a
 * local constant, checks the root view's tag against the expected string and builds the matching
 * binding. Unknown layouts yield null, so the mappers returned by collectDependencies can handle
 * them. getLayoutId and convertBrIdToString do the reverse lookups through holder classes whose
 * tables are filled on first use.
 */
package com.zenvetec.bear;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetec.bear.databinding.ActivityIntroBindingImpl;
import com.zenvetec.bear.databinding.FragmentIntroPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYINTRO = 1;

  private static final int LAYOUT_FRAGMENTINTROPAGE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetec.bear.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetec.bear.R.layout.fragment_intro_page, LAYOUT_FRAGMENTINTROPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the fragment_intro_page id maps to 2 and picks the second case, while any other
    // layout id maps to 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINTRO: {
          // The tag must match exactly; a tag such as layout/activity_intro_1 throws
          // IllegalArgumentException instead of returning null.
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROPAGE: {
          if ("layout/fragment_intro_page_0".equals(tag)) {
            return new FragmentIntroPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and an unknown tag both give 0, the latter because HashMap.get returns null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3 give null, since SparseArray.get returns null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers consulted for layouts and ids not handled here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.teldator.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "progressViewModel");
      sKeys.put(2, "unitySdk");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Also a holder class, filled on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_intro_0", com.zenvetec.bear.R.layout.activity_intro);
      sKeys.put("layout/fragment_intro_page_0", com.zenvetec.bear.R.layout.fragment_intro_page);
    }
  }
}
