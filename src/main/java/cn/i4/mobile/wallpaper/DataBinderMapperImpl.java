/*
 * Turns a view inflated from one of this module's thirteen layouts into its ViewDataBinding class.
 * A layout resource id is first translated into a small local index through a sparse table. The
 * root view's tag string is then checked against the tag expected for that layout before the
 * matching binding class is built. A second table maps tag strings back to resource ids, and a
 * third maps numeric binding-variable ids to their names. Ids outside this module yield null or 0,
 * and collectDependencies lists the other mappers the data-binding runtime can consult. All tables
 * are filled in static initializers when their class loads, and this class never writes to them
 * again.
 */
package cn.i4.mobile.wallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wallpaper.databinding.WallpaperActivityDetailBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperActivityHomeMainBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperActivityTopicBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperAdapterHomeBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperAdapterPagerDetailBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperAdapterTopicShowBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperAdapterTypeShowBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperFragmentHomeBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperIncludePageShowBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperIncludeTabClassificationBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperIncludeTabTopicBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperIncludeTopicDataBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperIncludeTopicHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts" in getDataBinder.
   */
  private static final int LAYOUT_WALLPAPERACTIVITYDETAIL = 1;

  private static final int LAYOUT_WALLPAPERACTIVITYHOMEMAIN = 2;

  private static final int LAYOUT_WALLPAPERACTIVITYTOPIC = 3;

  private static final int LAYOUT_WALLPAPERADAPTERHOME = 4;

  private static final int LAYOUT_WALLPAPERADAPTERPAGERDETAIL = 5;

  private static final int LAYOUT_WALLPAPERADAPTERTOPICSHOW = 6;

  private static final int LAYOUT_WALLPAPERADAPTERTYPESHOW = 7;

  private static final int LAYOUT_WALLPAPERFRAGMENTHOME = 8;

  private static final int LAYOUT_WALLPAPERINCLUDEPAGESHOW = 9;

  private static final int LAYOUT_WALLPAPERINCLUDETABCLASSIFICATION = 10;

  private static final int LAYOUT_WALLPAPERINCLUDETABTOPIC = 11;

  private static final int LAYOUT_WALLPAPERINCLUDETOPICDATA = 12;

  private static final int LAYOUT_WALLPAPERINCLUDETOPICHEAD = 13;

  /**
   * Keyed by R.layout resource id, valued by the local index constants above; the capacity of 13
   * equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // For example, the resource id of wallpaper_activity_detail maps to 1, and getDataBinder then
    // takes the LAYOUT_WALLPAPERACTIVITYDETAIL case for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_activity_detail, LAYOUT_WALLPAPERACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_activity_home_main, LAYOUT_WALLPAPERACTIVITYHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_activity_topic, LAYOUT_WALLPAPERACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_adapter_home, LAYOUT_WALLPAPERADAPTERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_adapter_pager_detail, LAYOUT_WALLPAPERADAPTERPAGERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_adapter_topic_show, LAYOUT_WALLPAPERADAPTERTOPICSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_adapter_type_show, LAYOUT_WALLPAPERADAPTERTYPESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_fragment_home, LAYOUT_WALLPAPERFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_include_page_show, LAYOUT_WALLPAPERINCLUDEPAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_include_tab_classification, LAYOUT_WALLPAPERINCLUDETABCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_include_tab_topic, LAYOUT_WALLPAPERINCLUDETABTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_include_topic_data, LAYOUT_WALLPAPERINCLUDETOPICDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_include_topic_head, LAYOUT_WALLPAPERINCLUDETOPICHEAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered in the table comes back as 0, which fails the check below, skips the
    // switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views from
      // foreign layouts never reach the null-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WALLPAPERACTIVITYDETAIL: {
          // The tag must equal the exact string "layout/<name>_0". If the resource id says
          // wallpaper_activity_topic but the tag reads "layout/wallpaper_activity_detail_0", the
          // branch throws IllegalArgumentException instead of returning null.
          if ("layout/wallpaper_activity_detail_0".equals(tag)) {
            return new WallpaperActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERACTIVITYHOMEMAIN: {
          if ("layout/wallpaper_activity_home_main_0".equals(tag)) {
            return new WallpaperActivityHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_activity_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERACTIVITYTOPIC: {
          if ("layout/wallpaper_activity_topic_0".equals(tag)) {
            return new WallpaperActivityTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_activity_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERADAPTERHOME: {
          if ("layout/wallpaper_adapter_home_0".equals(tag)) {
            return new WallpaperAdapterHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_adapter_home is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERADAPTERPAGERDETAIL: {
          if ("layout/wallpaper_adapter_pager_detail_0".equals(tag)) {
            return new WallpaperAdapterPagerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_adapter_pager_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERADAPTERTOPICSHOW: {
          if ("layout/wallpaper_adapter_topic_show_0".equals(tag)) {
            return new WallpaperAdapterTopicShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_adapter_topic_show is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERADAPTERTYPESHOW: {
          if ("layout/wallpaper_adapter_type_show_0".equals(tag)) {
            return new WallpaperAdapterTypeShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_adapter_type_show is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERFRAGMENTHOME: {
          if ("layout/wallpaper_fragment_home_0".equals(tag)) {
            return new WallpaperFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERINCLUDEPAGESHOW: {
          if ("layout/wallpaper_include_page_show_0".equals(tag)) {
            return new WallpaperIncludePageShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_include_page_show is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERINCLUDETABCLASSIFICATION: {
          if ("layout/wallpaper_include_tab_classification_0".equals(tag)) {
            return new WallpaperIncludeTabClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_include_tab_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERINCLUDETABTOPIC: {
          if ("layout/wallpaper_include_tab_topic_0".equals(tag)) {
            return new WallpaperIncludeTabTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_include_tab_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERINCLUDETOPICDATA: {
          if ("layout/wallpaper_include_topic_data_0".equals(tag)) {
            return new WallpaperIncludeTopicDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_include_topic_data is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERINCLUDETOPICHEAD: {
          if ("layout/wallpaper_include_topic_head_0".equals(tag)) {
            return new WallpaperIncludeTopicHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_include_topic_head is invalid. Received: " + tag);
        }
      }
    }
    // Only ids missing from the lookup table reach this line, because each of the thirteen cases
    // above either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views; only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps the views[0] access below from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout, a null tag on the first view still throws here. The switch that
    // follows has no cases, so a tagged array ends at the return null below for every layout id.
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
    // A null tag returns 0 before touching the map, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown tag, so the explicit check keeps the unboxing to int
    // from throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, so only ids 0 to 93 produce a name
    // here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added, and the list keeps the order in which they
    // are added. These mappers cover layouts and variable ids that this class does not resolve
    // itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.i4.mobile.commonsdk.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, the class is initialized on first access to sKeys, so its 94 strings are
   * built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(94);

    static {
      // Id 0 is the data-binding "_all" entry; ids 1 to 93 are variable names in alphabetical
      // order, and the list includes names not used by this module's layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "albumData");
      sKeys.put(3, "albumName");
      sKeys.put(4, "allFileSize");
      sKeys.put(5, "allSelectFileSize");
      sKeys.put(6, "allSize");
      sKeys.put(7, "allowPermissions");
      sKeys.put(8, "appFilePath");
      sKeys.put(9, "appFileSize");
      sKeys.put(10, "appIcon");
      sKeys.put(11, "appName");
      sKeys.put(12, "artist");
      sKeys.put(13, "audioArtistName");
      sKeys.put(14, "audioDownloadSize");
      sKeys.put(15, "audioDuration");
      sKeys.put(16, "audioPath");
      sKeys.put(17, "audioSize");
      sKeys.put(18, "audioUrl");
      sKeys.put(19, "backClick");
      sKeys.put(20, "check");
      sKeys.put(21, "childData");
      sKeys.put(22, "classificationAdapter");
      sKeys.put(23, "click");
      sKeys.put(24, "clickEvent");
      sKeys.put(25, "contactAdapter");
      sKeys.put(26, "content");
      sKeys.put(27, "createTime");
      sKeys.put(28, "creationTime");
      sKeys.put(29, "data");
      sKeys.put(30, "datas");
      sKeys.put(31, "date");
      sKeys.put(32, "debug");
      sKeys.put(33, "deviceName");
      sKeys.put(34, "deviceState");
      sKeys.put(35, "displayName");
      sKeys.put(36, "documentSource");
      sKeys.put(37, "downloadPauseStatus");
      sKeys.put(38, "duration");
      sKeys.put(39, "editAll");
      sKeys.put(40, "editAssembleDocument");
      sKeys.put(41, "editCopy");
      sKeys.put(42, "editFillInForm");
      sKeys.put(43, "editModifyAnnotation");
      sKeys.put(44, "editPassword");
      sKeys.put(45, "editPrint");
      sKeys.put(46, "endClick");
      sKeys.put(47, "endText");
      sKeys.put(48, "fileName");
      sKeys.put(49, "filePath");
      sKeys.put(50, "fileSize");
      sKeys.put(51, "fileType");
      sKeys.put(52, "hasEditPassword");
      sKeys.put(53, "hasOpenPassword");
      sKeys.put(54, "icon");
      sKeys.put(55, "iconDrawable");
      sKeys.put(56, "id");
      sKeys.put(57, "imagePath");
      sKeys.put(58, "introduce");
      sKeys.put(59, "localPath");
      sKeys.put(60, "maxUrl");
      sKeys.put(61, "middleUrl");
      sKeys.put(62, "mobileLogo");
      sKeys.put(63, "name");
      sKeys.put(64, "openPassword");
      sKeys.put(65, "path");
      sKeys.put(66, "person");
      sKeys.put(67, "photoPath");
      sKeys.put(68, "photoUrl");
      sKeys.put(69, "player");
      sKeys.put(70, "progress");
      sKeys.put(71, "proxyClick");
      sKeys.put(72, "ringtoneName");
      sKeys.put(73, "select");
      sKeys.put(74, "selectListSize");
      sKeys.put(75, "selected");
      sKeys.put(76, "size");
      sKeys.put(77, "status");
      sKeys.put(78, "temp");
      sKeys.put(79, "tempValue");
      sKeys.put(80, "templateAdapter");
      sKeys.put(81, "templateData");
      sKeys.put(82, "titleText");
      sKeys.put(83, "toolImage");
      sKeys.put(84, "toolName");
      sKeys.put(85, "topicAdapter");
      sKeys.put(86, "videoPath");
      sKeys.put(87, "videoSize");
      sKeys.put(88, "wallpaper");
      sKeys.put(89, "wallpaperData");
      sKeys.put(90, "wallpaperDetailAdapter");
      sKeys.put(91, "wallpaperItem");
      sKeys.put(92, "wallpaperType");
      sKeys.put(93, "year");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key must match the string compared in the
   * corresponding switch case. Adding a layout therefore means updating this map,
   * INTERNAL_LAYOUT_ID_LOOKUP, the index constants and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // For example, "layout/wallpaper_activity_detail_0" resolves to
      // R.layout.wallpaper_activity_detail, the same id that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // local index 1.
      sKeys.put("layout/wallpaper_activity_detail_0", R.layout.wallpaper_activity_detail);
      sKeys.put("layout/wallpaper_activity_home_main_0", R.layout.wallpaper_activity_home_main);
      sKeys.put("layout/wallpaper_activity_topic_0", R.layout.wallpaper_activity_topic);
      sKeys.put("layout/wallpaper_adapter_home_0", R.layout.wallpaper_adapter_home);
      sKeys.put("layout/wallpaper_adapter_pager_detail_0", R.layout.wallpaper_adapter_pager_detail);
      sKeys.put("layout/wallpaper_adapter_topic_show_0", R.layout.wallpaper_adapter_topic_show);
      sKeys.put("layout/wallpaper_adapter_type_show_0", R.layout.wallpaper_adapter_type_show);
      sKeys.put("layout/wallpaper_fragment_home_0", R.layout.wallpaper_fragment_home);
      sKeys.put("layout/wallpaper_include_page_show_0", R.layout.wallpaper_include_page_show);
      sKeys.put("layout/wallpaper_include_tab_classification_0", R.layout.wallpaper_include_tab_classification);
      sKeys.put("layout/wallpaper_include_tab_topic_0", R.layout.wallpaper_include_tab_topic);
      sKeys.put("layout/wallpaper_include_topic_data_0", R.layout.wallpaper_include_topic_data);
      sKeys.put("layout/wallpaper_include_topic_head_0", R.layout.wallpaper_include_topic_head);
    }
  }
}
