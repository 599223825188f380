/*
 * Turns a layout resource id and its inflated root view into the matching binding object, and
 * turns a root tag back into a layout resource id. getDataBinder first maps the resource id to a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag against
 * the one string expected for that layout before constructing the binding. getLayoutId reads the
 * reverse table in InnerLayoutIdLookup, and convertBrIdToString reads the variable-name table in
 * InnerBrLookup. All three tables are filled once, in static initializers.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.welrovan.one.R;
import com.welrovan.one.databinding.ActivityHomeBindingImpl;
import com.welrovan.one.databinding.FragmentHomeBindingImpl;
import com.welrovan.one.databinding.FragmentListBindingImpl;
import com.welrovan.one.databinding.FragmentWidgetBindingImpl;
import com.welrovan.one.databinding.ListItemLayoutBindingImpl;

import java.util.HashMap;

/**
 * Maps each bound layout of the app to its binding. A bound layout's root carries the tag
 * "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left to
   * mean "not a bound layout".
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_FRAGMENTHOME = 2;

  private static final int LAYOUT_FRAGMENTLIST = 3;

  private static final int LAYOUT_FRAGMENTWIDGET = 4;

  private static final int LAYOUT_LISTITEMLAYOUT = 5;

  /**
   * Keyed by R.layout id and valued by the local constants above; the capacity of 5 matches the
   * five entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget, LAYOUT_FRAGMENTWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_layout, LAYOUT_LISTITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table reads back as 0, skips the whole block and ends in the null
    // return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // and reaches the IllegalArgumentException below.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIDGET: {
          if ("layout/fragment_widget_0".equals(tag)) {
            return new FragmentWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLAYOUT: {
          if ("layout/list_item_layout_0".equals(tag)) {
            return new ListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not know the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No bound layout has a merge root, so none spans several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Map.get returns null for an unknown tag; the check avoids a NullPointerException when
    // unboxing to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0 and 1, the values of BR._all and
    // BR.viewModel.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder class, so this table is built when the class is first read rather than with the
   * mapper.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same five layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the root tag string
     * instead of the local constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_widget_0", R.layout.fragment_widget);
      sKeys.put("layout/list_item_layout_0", R.layout.list_item_layout);
    }
  }
}
