/*
 * Turns a layout resource id plus its root view into the matching binding object for ten
 * flip-clock layouts, and converts in both directions between tag strings, layout ids and variable
 * ids. getDataBinder first maps the resource id to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before building that layout's BindingImpl. getLayoutId does the reverse
 * lookup from tag to resource id through InnerLayoutIdLookup. collectDependencies returns two more
 * mappers, which the caller can consult for layouts this one does not know.
 */
package cn.i4.mobile.flipclock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout1BindingImpl;
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout2BindingImpl;
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout3BindingImpl;
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout4BindingImpl;
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout5BindingImpl;
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout6BindingImpl;
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockMainActivityBindingImpl;
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockSelectDialActivityBindingImpl;
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockSetActivityBindingImpl;
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockSetFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the flipclock layouts and their tag strings to binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * must mean the layout is not in this mapper.
   */
  private static final int LAYOUT_WIDGETFLIPCLOCKLAYOUT1 = 1;

  private static final int LAYOUT_WIDGETFLIPCLOCKLAYOUT2 = 2;

  private static final int LAYOUT_WIDGETFLIPCLOCKLAYOUT3 = 3;

  private static final int LAYOUT_WIDGETFLIPCLOCKLAYOUT4 = 4;

  private static final int LAYOUT_WIDGETFLIPCLOCKLAYOUT5 = 5;

  private static final int LAYOUT_WIDGETFLIPCLOCKLAYOUT6 = 6;

  private static final int LAYOUT_WIDGETFLIPCLOCKMAINACTIVITY = 7;

  private static final int LAYOUT_WIDGETFLIPCLOCKSELECTDIALACTIVITY = 8;

  private static final int LAYOUT_WIDGETFLIPCLOCKSETACTIVITY = 9;

  private static final int LAYOUT_WIDGETFLIPCLOCKSETFRAGMENT = 10;

  /**
   * Capacity 10 matches the ten put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.flipclock.R.layout.widget_flip_clock_layout1, LAYOUT_WIDGETFLIPCLOCKLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.flipclock.R.layout.widget_flip_clock_layout2, LAYOUT_WIDGETFLIPCLOCKLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.flipclock.R.layout.widget_flip_clock_layout3, LAYOUT_WIDGETFLIPCLOCKLAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.flipclock.R.layout.widget_flip_clock_layout4, LAYOUT_WIDGETFLIPCLOCKLAYOUT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.flipclock.R.layout.widget_flip_clock_layout5, LAYOUT_WIDGETFLIPCLOCKLAYOUT5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.flipclock.R.layout.widget_flip_clock_layout6, LAYOUT_WIDGETFLIPCLOCKLAYOUT6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.flipclock.R.layout.widget_flip_clock_main_activity, LAYOUT_WIDGETFLIPCLOCKMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.flipclock.R.layout.widget_flip_clock_select_dial_activity, LAYOUT_WIDGETFLIPCLOCKSELECTDIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.flipclock.R.layout.widget_flip_clock_set_activity, LAYOUT_WIDGETFLIPCLOCKSETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.flipclock.R.layout.widget_flip_clock_set_fragment, LAYOUT_WIDGETFLIPCLOCKSETFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a resource id from another module is absent, so the lookup gives 0, the switch is
    // skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only views that carry a binding tag can be bound; an untagged root throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WIDGETFLIPCLOCKLAYOUT1: {
          // Calling equals on the constant string also copes with a tag that is not a String. Any
          // tag other than the expected "_0" string throws IllegalArgumentException with the
          // received tag in the message.
          if ("layout/widget_flip_clock_layout1_0".equals(tag)) {
            return new WidgetFlipClockLayout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_flip_clock_layout1 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFLIPCLOCKLAYOUT2: {
          if ("layout/widget_flip_clock_layout2_0".equals(tag)) {
            return new WidgetFlipClockLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_flip_clock_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFLIPCLOCKLAYOUT3: {
          if ("layout/widget_flip_clock_layout3_0".equals(tag)) {
            return new WidgetFlipClockLayout3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_flip_clock_layout3 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFLIPCLOCKLAYOUT4: {
          if ("layout/widget_flip_clock_layout4_0".equals(tag)) {
            return new WidgetFlipClockLayout4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_flip_clock_layout4 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFLIPCLOCKLAYOUT5: {
          if ("layout/widget_flip_clock_layout5_0".equals(tag)) {
            return new WidgetFlipClockLayout5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_flip_clock_layout5 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFLIPCLOCKLAYOUT6: {
          if ("layout/widget_flip_clock_layout6_0".equals(tag)) {
            return new WidgetFlipClockLayout6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_flip_clock_layout6 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFLIPCLOCKMAINACTIVITY: {
          if ("layout/widget_flip_clock_main_activity_0".equals(tag)) {
            return new WidgetFlipClockMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_flip_clock_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFLIPCLOCKSELECTDIALACTIVITY: {
          if ("layout/widget_flip_clock_select_dial_activity_0".equals(tag)) {
            return new WidgetFlipClockSelectDialActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_flip_clock_select_dial_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFLIPCLOCKSETACTIVITY: {
          if ("layout/widget_flip_clock_set_activity_0".equals(tag)) {
            return new WidgetFlipClockSetActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_flip_clock_set_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFLIPCLOCKSETFRAGMENT: {
          if ("layout/widget_flip_clock_set_fragment_0".equals(tag)) {
            return new WidgetFlipClockSetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_flip_clock_set_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null for a resource id that is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This method returns null in every case, for empty input and otherwise, so none of these
    // layouts is bound from multiple root views here.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its map is built only when it is first used
    // here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id except 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the single entry 0 -> "_all"; convertBrIdToString reads it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key must equal the tag string tested in getDataBinder for the same layout, or
     * getLayoutId and getDataBinder disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/widget_flip_clock_layout1_0", cn.i4.mobile.flipclock.R.layout.widget_flip_clock_layout1);
      sKeys.put("layout/widget_flip_clock_layout2_0", cn.i4.mobile.flipclock.R.layout.widget_flip_clock_layout2);
      sKeys.put("layout/widget_flip_clock_layout3_0", cn.i4.mobile.flipclock.R.layout.widget_flip_clock_layout3);
      sKeys.put("layout/widget_flip_clock_layout4_0", cn.i4.mobile.flipclock.R.layout.widget_flip_clock_layout4);
      sKeys.put("layout/widget_flip_clock_layout5_0", cn.i4.mobile.flipclock.R.layout.widget_flip_clock_layout5);
      sKeys.put("layout/widget_flip_clock_layout6_0", cn.i4.mobile.flipclock.R.layout.widget_flip_clock_layout6);
      sKeys.put("layout/widget_flip_clock_main_activity_0", cn.i4.mobile.flipclock.R.layout.widget_flip_clock_main_activity);
      sKeys.put("layout/widget_flip_clock_select_dial_activity_0", cn.i4.mobile.flipclock.R.layout.widget_flip_clock_select_dial_activity);
      sKeys.put("layout/widget_flip_clock_set_activity_0", cn.i4.mobile.flipclock.R.layout.widget_flip_clock_set_activity);
      sKeys.put("layout/widget_flip_clock_set_fragment_0", cn.i4.mobile.flipclock.R.layout.widget_flip_clock_set_fragment);
    }
  }
}
