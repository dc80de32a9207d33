/*
 * Turns this module's layout resource ids into binding objects and answers the runtime's reverse
 * lookups. A layout id is first mapped to a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then compared with the one string that layout expects, and only a match
 * builds the binding. getLayoutId and convertBrIdToString read two separate static tables,
 * InnerLayoutIdLookup and InnerBrLookup, which are filled once when their classes initialise and
 * only read afterwards. A known layout whose view has a missing or unexpected tag throws rather
 * than returning null.
 */
package cn.i4.mobile.ring;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.ring.databinding.ActivityRingtoneTopicBindingImpl;
import cn.i4.mobile.ring.databinding.ActivityRingtoneTopicDownloadBindingImpl;
import cn.i4.mobile.ring.databinding.RingActivityHomeMainBindingImpl;
import cn.i4.mobile.ring.databinding.RingAdapterDownloadSelectedBindingImpl;
import cn.i4.mobile.ring.databinding.RingAdapterShowBindingImpl;
import cn.i4.mobile.ring.databinding.RingAdapterTopicDataBindingImpl;
import cn.i4.mobile.ring.databinding.RingAdapterTopicShowBindingImpl;
import cn.i4.mobile.ring.databinding.RingAdapterTypeShowBindingImpl;
import cn.i4.mobile.ring.databinding.RingFragmentHomeBindingImpl;
import cn.i4.mobile.ring.databinding.RingIncludePlayerBindingImpl;
import cn.i4.mobile.ring.databinding.RingIncludeTabClassificationBindingImpl;
import cn.i4.mobile.ring.databinding.RingIncludeTabRingBindingImpl;
import cn.i4.mobile.ring.databinding.RingIncludeTabTemplateBindingImpl;
import cn.i4.mobile.ring.databinding.RingIncludeTopicDataBindingImpl;
import cn.i4.mobile.ring.databinding.RingIncludeTopicDownloadHeadBindingImpl;
import cn.i4.mobile.ring.databinding.RingIncludeTopicHeadBindingImpl;
import cn.i4.mobile.ring.databinding.RingIncludeTopicPlayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the bindings for this module's layouts, and maps tag strings and BR ids back to layouts
 * and names. Anything it does not recognise yields null or 0, so the mappers listed in
 * collectDependencies can be asked instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean "not one of this module's layouts". Each constant must stay unique and must have a
   * matching case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYRINGTONETOPIC = 1;

  private static final int LAYOUT_ACTIVITYRINGTONETOPICDOWNLOAD = 2;

  private static final int LAYOUT_RINGACTIVITYHOMEMAIN = 3;

  private static final int LAYOUT_RINGADAPTERDOWNLOADSELECTED = 4;

  private static final int LAYOUT_RINGADAPTERSHOW = 5;

  private static final int LAYOUT_RINGADAPTERTOPICDATA = 6;

  private static final int LAYOUT_RINGADAPTERTOPICSHOW = 7;

  private static final int LAYOUT_RINGADAPTERTYPESHOW = 8;

  private static final int LAYOUT_RINGFRAGMENTHOME = 9;

  private static final int LAYOUT_RINGINCLUDEPLAYER = 10;

  private static final int LAYOUT_RINGINCLUDETABCLASSIFICATION = 11;

  private static final int LAYOUT_RINGINCLUDETABRING = 12;

  private static final int LAYOUT_RINGINCLUDETABTEMPLATE = 13;

  private static final int LAYOUT_RINGINCLUDETOPICDATA = 14;

  private static final int LAYOUT_RINGINCLUDETOPICDOWNLOADHEAD = 15;

  private static final int LAYOUT_RINGINCLUDETOPICHEAD = 16;

  private static final int LAYOUT_RINGINCLUDETOPICPLAYER = 17;

  /**
   * The capacity of 17 matches the seventeen entries put below, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Filled once at class load. A layout put here but missing from the switch would pass the
    // null-tag check and then fall through to the null result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ringtone_topic, LAYOUT_ACTIVITYRINGTONETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ringtone_topic_download, LAYOUT_ACTIVITYRINGTONETOPICDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_activity_home_main, LAYOUT_RINGACTIVITYHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_adapter_download_selected, LAYOUT_RINGADAPTERDOWNLOADSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_adapter_show, LAYOUT_RINGADAPTERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_adapter_topic_data, LAYOUT_RINGADAPTERTOPICDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_adapter_topic_show, LAYOUT_RINGADAPTERTOPICSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_adapter_type_show, LAYOUT_RINGADAPTERTYPESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_fragment_home, LAYOUT_RINGFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_include_player, LAYOUT_RINGINCLUDEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_include_tab_classification, LAYOUT_RINGINCLUDETABCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_include_tab_ring, LAYOUT_RINGINCLUDETABRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_include_tab_template, LAYOUT_RINGINCLUDETABTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_include_topic_data, LAYOUT_RINGINCLUDETOPICDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_include_topic_download_head, LAYOUT_RINGINCLUDETOPICDOWNLOADHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_include_topic_head, LAYOUT_RINGINCLUDETOPICHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_include_topic_player, LAYOUT_RINGINCLUDETOPICPLAYER);
  }

  /**
   * Returns the binding for a single root view. For example, R.layout.ring_fragment_home maps to
   * local 9, and the view is accepted only if its tag equals "layout/ring_fragment_home_0". A tag
   * such as "layout/ring_fragment_home_1" throws IllegalArgumentException, and the message names
   * the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent, so get returns 0 and the method goes straight to
    // null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts. For such a layout, a view without a tag is
      // treated as an error, not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal. A tag that is not a String therefore just
      // fails the comparison and reaches the throw below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRINGTONETOPIC: {
          if ("layout/activity_ringtone_topic_0".equals(tag)) {
            return new ActivityRingtoneTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ringtone_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRINGTONETOPICDOWNLOAD: {
          if ("layout/activity_ringtone_topic_download_0".equals(tag)) {
            return new ActivityRingtoneTopicDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ringtone_topic_download is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGACTIVITYHOMEMAIN: {
          if ("layout/ring_activity_home_main_0".equals(tag)) {
            return new RingActivityHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_activity_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGADAPTERDOWNLOADSELECTED: {
          if ("layout/ring_adapter_download_selected_0".equals(tag)) {
            return new RingAdapterDownloadSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_adapter_download_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGADAPTERSHOW: {
          if ("layout/ring_adapter_show_0".equals(tag)) {
            return new RingAdapterShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_adapter_show is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGADAPTERTOPICDATA: {
          if ("layout/ring_adapter_topic_data_0".equals(tag)) {
            return new RingAdapterTopicDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_adapter_topic_data is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGADAPTERTOPICSHOW: {
          if ("layout/ring_adapter_topic_show_0".equals(tag)) {
            return new RingAdapterTopicShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_adapter_topic_show is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGADAPTERTYPESHOW: {
          if ("layout/ring_adapter_type_show_0".equals(tag)) {
            return new RingAdapterTypeShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_adapter_type_show is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGFRAGMENTHOME: {
          if ("layout/ring_fragment_home_0".equals(tag)) {
            return new RingFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGINCLUDEPLAYER: {
          if ("layout/ring_include_player_0".equals(tag)) {
            return new RingIncludePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_include_player is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGINCLUDETABCLASSIFICATION: {
          if ("layout/ring_include_tab_classification_0".equals(tag)) {
            return new RingIncludeTabClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_include_tab_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGINCLUDETABRING: {
          if ("layout/ring_include_tab_ring_0".equals(tag)) {
            return new RingIncludeTabRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_include_tab_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGINCLUDETABTEMPLATE: {
          if ("layout/ring_include_tab_template_0".equals(tag)) {
            return new RingIncludeTabTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_include_tab_template is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGINCLUDETOPICDATA: {
          if ("layout/ring_include_topic_data_0".equals(tag)) {
            return new RingIncludeTopicDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_include_topic_data is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGINCLUDETOPICDOWNLOADHEAD: {
          if ("layout/ring_include_topic_download_head_0".equals(tag)) {
            return new RingIncludeTopicDownloadHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_include_topic_download_head is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGINCLUDETOPICHEAD: {
          if ("layout/ring_include_topic_head_0".equals(tag)) {
            return new RingIncludeTopicHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_include_topic_head is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGINCLUDETOPICPLAYER: {
          if ("layout/ring_include_topic_player_0".equals(tag)) {
            return new RingIncludeTopicPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_include_topic_player is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP, because every listed
    // case either returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout bound over several root views. A null or empty array returns null before
   * any lookup, and only the tag of views[0] is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so even a known layout whose first view has a tag ends in the null
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check. For example, "layout/ring_include_player_0" gives
   * R.layout.ring_include_player. Null and unknown tags both give 0, and the Integer is unboxed
   * only after the null test, so a miss cannot throw NullPointerException.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id. For example, 72 gives "click" and 0 gives "_all", while
   * an id not in the table gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates new mapper instances on every call, always in the same order. The capacity of 5
   * matches the five mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.i4.mobile.commonsdk.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so the table is built on the first call to convertBrIdToString rather
   * than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The variables of this module's layouts, under the ids of the app-wide BR (wallpaper/BR.java).
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // The keys are spread far apart, which suits SparseArray: it stores just these seventeen
      // pairs instead of an array indexed up to the largest id.
      sKeys.put(0, "_all");
      sKeys.put(70, "classificationAdapter");
      sKeys.put(71, "classificationData");
      sKeys.put(72, "click");
      sKeys.put(94, "data");
      sKeys.put(176, "hottestAdapter");
      sKeys.put(186, "index");
      sKeys.put(208, "latestAdapter");
      sKeys.put(253, "proxyClick");
      sKeys.put(266, "ringData");
      sKeys.put(267, "ringItem");
      sKeys.put(286, "selectedAdapter");
      sKeys.put(326, "templateAdapter");
      sKeys.put(327, "templateClick");
      sKeys.put(328, "templateData");
      sKeys.put(338, "topicAdapter");
      sKeys.put(339, "topicData");
    }
  }

  /**
   * Built on first use, like InnerBrLookup. Its keys must be the same strings that getDataBinder
   * compares tags against, or the two methods will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each value is a resource id that INTERNAL_LAYOUT_ID_LOOKUP also keys on, so a tag can be
      // turned into a layout id and then into a local number.
      sKeys.put("layout/activity_ringtone_topic_0", R.layout.activity_ringtone_topic);
      sKeys.put("layout/activity_ringtone_topic_download_0", R.layout.activity_ringtone_topic_download);
      sKeys.put("layout/ring_activity_home_main_0", R.layout.ring_activity_home_main);
      sKeys.put("layout/ring_adapter_download_selected_0", R.layout.ring_adapter_download_selected);
      sKeys.put("layout/ring_adapter_show_0", R.layout.ring_adapter_show);
      sKeys.put("layout/ring_adapter_topic_data_0", R.layout.ring_adapter_topic_data);
      sKeys.put("layout/ring_adapter_topic_show_0", R.layout.ring_adapter_topic_show);
      sKeys.put("layout/ring_adapter_type_show_0", R.layout.ring_adapter_type_show);
      sKeys.put("layout/ring_fragment_home_0", R.layout.ring_fragment_home);
      sKeys.put("layout/ring_include_player_0", R.layout.ring_include_player);
      sKeys.put("layout/ring_include_tab_classification_0", R.layout.ring_include_tab_classification);
      sKeys.put("layout/ring_include_tab_ring_0", R.layout.ring_include_tab_ring);
      sKeys.put("layout/ring_include_tab_template_0", R.layout.ring_include_tab_template);
      sKeys.put("layout/ring_include_topic_data_0", R.layout.ring_include_topic_data);
      sKeys.put("layout/ring_include_topic_download_head_0", R.layout.ring_include_topic_download_head);
      sKeys.put("layout/ring_include_topic_head_0", R.layout.ring_include_topic_head);
      sKeys.put("layout/ring_include_topic_player_0", R.layout.ring_include_topic_player);
    }
  }
}
