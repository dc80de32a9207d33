/*
 * Turns the home module's Android layout resource ids and root-view tags into the matching
 * ViewDataBinding objects for its 22 layouts. A resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 22. A switch on that index then checks that
 * the view's tag is the exact expected string before it builds the binding class. getLayoutId goes
 * the other way, from tag string to resource id, and convertBrIdToString turns a numeric
 * binding-variable id into its name. collectDependencies supplies five further mappers, and the
 * shown methods only read the static tables after class loading fills them.
 */
package cn.i4.mobile.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.databinding.HomeActivityMainBindingImpl;
import cn.i4.mobile.home.databinding.HomeActivityScanConnectBindingImpl;
import cn.i4.mobile.home.databinding.HomeAdapterUsedToolsBindingImpl;
import cn.i4.mobile.home.databinding.HomeFragmentHomeBindingImpl;
import cn.i4.mobile.home.databinding.HomeIncludeScanBottomBindingImpl;
import cn.i4.mobile.home.databinding.HomeIncludeScanNumberBindingImpl;
import cn.i4.mobile.home.databinding.HomeIncludeScanningBindingImpl;
import cn.i4.mobile.home.databinding.HomeIncludeSearchTitle2BindingImpl;
import cn.i4.mobile.home.databinding.HomeIncludeSearchTitleBindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchActivity1BindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchActivity2BindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchActivity3BindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchActivityBindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchHistoryItemBindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewRingBindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewRingItemBindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewToolBindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewToolItemBindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewWallpaperBindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewWallpaperItemBindingImpl;
import cn.i4.mobile.home.databinding.HomeTextRelatedItemBindingImpl;
import cn.i4.mobile.home.databinding.HomeToolsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way; all lookups go through the
 * static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * free to mean "not one of these layouts".
   */
  private static final int LAYOUT_HOMEACTIVITYMAIN = 1;

  private static final int LAYOUT_HOMEACTIVITYSCANCONNECT = 2;

  private static final int LAYOUT_HOMEADAPTERUSEDTOOLS = 3;

  private static final int LAYOUT_HOMEFRAGMENTHOME = 4;

  private static final int LAYOUT_HOMEINCLUDESCANBOTTOM = 5;

  private static final int LAYOUT_HOMEINCLUDESCANNUMBER = 6;

  private static final int LAYOUT_HOMEINCLUDESCANNING = 7;

  private static final int LAYOUT_HOMEINCLUDESEARCHTITLE = 8;

  private static final int LAYOUT_HOMEINCLUDESEARCHTITLE2 = 9;

  private static final int LAYOUT_HOMESEARCHACTIVITY = 10;

  private static final int LAYOUT_HOMESEARCHACTIVITY1 = 11;

  private static final int LAYOUT_HOMESEARCHACTIVITY2 = 12;

  private static final int LAYOUT_HOMESEARCHACTIVITY3 = 13;

  private static final int LAYOUT_HOMESEARCHHISTORYITEM = 14;

  private static final int LAYOUT_HOMESEARCHRECYCLERVIEWRING = 15;

  private static final int LAYOUT_HOMESEARCHRECYCLERVIEWRINGITEM = 16;

  private static final int LAYOUT_HOMESEARCHRECYCLERVIEWTOOL = 17;

  private static final int LAYOUT_HOMESEARCHRECYCLERVIEWTOOLITEM = 18;

  private static final int LAYOUT_HOMESEARCHRECYCLERVIEWWALLPAPER = 19;

  private static final int LAYOUT_HOMESEARCHRECYCLERVIEWWALLPAPERITEM = 20;

  private static final int LAYOUT_HOMETEXTRELATEDITEM = 21;

  private static final int LAYOUT_HOMETOOLSITEM = 22;

  /**
   * Keys are R.layout resource ids and values are the local indexes above; the capacity of 22
   * matches the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Adding a layout needs four matching edits: a new index constant, a put here, a switch case
    // in getDataBinder, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_main, LAYOUT_HOMEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_scan_connect, LAYOUT_HOMEACTIVITYSCANCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_adapter_used_tools, LAYOUT_HOMEADAPTERUSEDTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home, LAYOUT_HOMEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_include_scan_bottom, LAYOUT_HOMEINCLUDESCANBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_include_scan_number, LAYOUT_HOMEINCLUDESCANNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_include_scanning, LAYOUT_HOMEINCLUDESCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_include_search_title, LAYOUT_HOMEINCLUDESEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_include_search_title2, LAYOUT_HOMEINCLUDESEARCHTITLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_activity, LAYOUT_HOMESEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_activity_1, LAYOUT_HOMESEARCHACTIVITY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_activity_2, LAYOUT_HOMESEARCHACTIVITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_activity_3, LAYOUT_HOMESEARCHACTIVITY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_history_item, LAYOUT_HOMESEARCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_recycler_view_ring, LAYOUT_HOMESEARCHRECYCLERVIEWRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_recycler_view_ring_item, LAYOUT_HOMESEARCHRECYCLERVIEWRINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_recycler_view_tool, LAYOUT_HOMESEARCHRECYCLERVIEWTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_recycler_view_tool_item, LAYOUT_HOMESEARCHRECYCLERVIEWTOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_recycler_view_wallpaper, LAYOUT_HOMESEARCHRECYCLERVIEWWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_recycler_view_wallpaper_item, LAYOUT_HOMESEARCHRECYCLERVIEWWALLPAPERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_text_related_item, LAYOUT_HOMETEXTRELATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tools_item, LAYOUT_HOMETOOLSITEM);
  }

  /**
   * Builds the binding for a single root view; the result depends only on layoutId and the view's
   * tag, and a new binding object is created on each successful call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 here, which skips the whole block and reaches the null
    // return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this table, so views from other
      // layouts never hit the null-tag exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A recognised layout with no tag is treated as an error rather than a miss, so this
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case, so for a positive index the
      // switch always either returns a binding or throws. Example: R.layout.home_tools_item maps
      // to 22, the tag must equal "layout/home_tools_item_0", and a HomeToolsItemBindingImpl is
      // returned.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEACTIVITYMAIN: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // test. The exception message then shows the tag's string form.
          if ("layout/home_activity_main_0".equals(tag)) {
            return new HomeActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSCANCONNECT: {
          if ("layout/home_activity_scan_connect_0".equals(tag)) {
            return new HomeActivityScanConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_scan_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEADAPTERUSEDTOOLS: {
          if ("layout/home_adapter_used_tools_0".equals(tag)) {
            return new HomeAdapterUsedToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_adapter_used_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTHOME: {
          if ("layout/home_fragment_home_0".equals(tag)) {
            return new HomeFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINCLUDESCANBOTTOM: {
          if ("layout/home_include_scan_bottom_0".equals(tag)) {
            return new HomeIncludeScanBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_include_scan_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINCLUDESCANNUMBER: {
          if ("layout/home_include_scan_number_0".equals(tag)) {
            return new HomeIncludeScanNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_include_scan_number is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINCLUDESCANNING: {
          if ("layout/home_include_scanning_0".equals(tag)) {
            return new HomeIncludeScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_include_scanning is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINCLUDESEARCHTITLE: {
          if ("layout/home_include_search_title_0".equals(tag)) {
            return new HomeIncludeSearchTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_include_search_title is invalid. Received: " + tag);
        }
        // This tag differs from the previous case only by the "2" before "_0", so each string must
        // stay paired with its own binding class.
        case  LAYOUT_HOMEINCLUDESEARCHTITLE2: {
          if ("layout/home_include_search_title2_0".equals(tag)) {
            return new HomeIncludeSearchTitle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_include_search_title2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHACTIVITY: {
          if ("layout/home_search_activity_0".equals(tag)) {
            return new HomeSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_activity is invalid. Received: " + tag);
        }
        // This tag carries the layout's own "_1" plus the trailing "_0", giving
        // "home_search_activity_1_0", which is distinct from "home_search_activity_0" in the case
        // above.
        case  LAYOUT_HOMESEARCHACTIVITY1: {
          if ("layout/home_search_activity_1_0".equals(tag)) {
            return new HomeSearchActivity1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_activity_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHACTIVITY2: {
          if ("layout/home_search_activity_2_0".equals(tag)) {
            return new HomeSearchActivity2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_activity_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHACTIVITY3: {
          if ("layout/home_search_activity_3_0".equals(tag)) {
            return new HomeSearchActivity3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_activity_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHHISTORYITEM: {
          if ("layout/home_search_history_item_0".equals(tag)) {
            return new HomeSearchHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHRECYCLERVIEWRING: {
          if ("layout/home_search_recycler_view_ring_0".equals(tag)) {
            return new HomeSearchRecyclerViewRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_recycler_view_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHRECYCLERVIEWRINGITEM: {
          if ("layout/home_search_recycler_view_ring_item_0".equals(tag)) {
            return new HomeSearchRecyclerViewRingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_recycler_view_ring_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHRECYCLERVIEWTOOL: {
          if ("layout/home_search_recycler_view_tool_0".equals(tag)) {
            return new HomeSearchRecyclerViewToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_recycler_view_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHRECYCLERVIEWTOOLITEM: {
          if ("layout/home_search_recycler_view_tool_item_0".equals(tag)) {
            return new HomeSearchRecyclerViewToolItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_recycler_view_tool_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHRECYCLERVIEWWALLPAPER: {
          if ("layout/home_search_recycler_view_wallpaper_0".equals(tag)) {
            return new HomeSearchRecyclerViewWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_recycler_view_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHRECYCLERVIEWWALLPAPERITEM: {
          if ("layout/home_search_recycler_view_wallpaper_item_0".equals(tag)) {
            return new HomeSearchRecyclerViewWallpaperItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_recycler_view_wallpaper_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETEXTRELATEDITEM: {
          if ("layout/home_text_related_item_0".equals(tag)) {
            return new HomeTextRelatedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_text_related_item is invalid. Received: " + tag);
        }
        // The last case matches the highest index, 22. A new layout would take index 23 and need
        // its own case here.
        case  LAYOUT_HOMETOOLSITEM: {
          if ("layout/home_tools_item_0".equals(tag)) {
            return new HomeToolsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_tools_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning layoutId is not one of this module's 22
    // layouts.
    return null;
  }

  /**
   * The multi-view overload never builds a binding for any layout in this table. It returns null
   * for a null or empty array and for unknown ids, and otherwise throws only when the first view
   * has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any further views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts both end here whenever the first view's tag is non-null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, using the same strings the switch in
   * getDataBinder compares against. Example: "layout/home_fragment_home_0" returns
   * R.layout.home_fragment_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, matching the 0 used elsewhere for "not
    // found".
    if (tag == null) {
      return 0;
    }
    // This line is the first access to InnerLayoutIdLookup.sKeys and so triggers that holder
    // class's static initialiser. Per Java class-initialisation rules, that happens once, on the
    // first call with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; without it, an unknown tag would throw
    // NullPointerException when the Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Ids 0 through 94 are filled, so 92 gives "viewModel"
   * and 95 or any negative id gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with five new mapper instances on every call. The capacity of 5 matches the
   * adds, and the list order follows the order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is created fresh rather than cached, so a caller that changes it affects only its
    // own copy.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.i4.mobile.commonsdk.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its 95-entry table is built only when sKeys is first read, which
   * happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 95 matches the puts for ids 0 through 94, which are contiguous with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(95);

    static {
      // Id 0 is fixed to "_all". From id 1 onward the names run in ascending character-code order,
      // so uppercase letters sort before lowercase, as with select, selectListSize and selected at
      // 77 to 79.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "adapter1");
      sKeys.put(3, "adapter2");
      sKeys.put(4, "album");
      sKeys.put(5, "albumData");
      sKeys.put(6, "albumName");
      sKeys.put(7, "allFileSize");
      sKeys.put(8, "allSelectFileSize");
      sKeys.put(9, "allSize");
      sKeys.put(10, "allowPermissions");
      sKeys.put(11, "appFilePath");
      sKeys.put(12, "appFileSize");
      sKeys.put(13, "appIcon");
      sKeys.put(14, "appName");
      sKeys.put(15, "artist");
      sKeys.put(16, "audioArtistName");
      sKeys.put(17, "audioDownloadSize");
      sKeys.put(18, "audioDuration");
      sKeys.put(19, "audioPath");
      sKeys.put(20, "audioSize");
      sKeys.put(21, "audioUrl");
      sKeys.put(22, "backClick");
      sKeys.put(23, "check");
      sKeys.put(24, "childData");
      sKeys.put(25, "clickProxy");
      sKeys.put(26, "contactAdapter");
      sKeys.put(27, "content");
      sKeys.put(28, "createTime");
      sKeys.put(29, "creationTime");
      sKeys.put(30, "data");
      sKeys.put(31, "datas");
      sKeys.put(32, "date");
      sKeys.put(33, "debug");
      sKeys.put(34, "deviceName");
      sKeys.put(35, "deviceState");
      sKeys.put(36, "displayName");
      sKeys.put(37, "documentSource");
      sKeys.put(38, "downloadPauseStatus");
      sKeys.put(39, "duration");
      sKeys.put(40, "editAll");
      sKeys.put(41, "editAssembleDocument");
      sKeys.put(42, "editCopy");
      sKeys.put(43, "editFillInForm");
      sKeys.put(44, "editModifyAnnotation");
      sKeys.put(45, "editPassword");
      sKeys.put(46, "editPrint");
      sKeys.put(47, "endClick");
      sKeys.put(48, "endText");
      sKeys.put(49, "endTextStatus");
      sKeys.put(50, "fileName");
      sKeys.put(51, "filePath");
      sKeys.put(52, "fileSize");
      sKeys.put(53, "fileType");
      sKeys.put(54, "hasEditPassword");
      sKeys.put(55, "hasOpenPassword");
      // Ids are positions in the sorted name list, so inserting a new name before this point would
      // shift every later id by one.
      sKeys.put(56, "homeTextRelatedAdapter");
      sKeys.put(57, "iconDrawable");
      sKeys.put(58, "id");
      sKeys.put(59, "imagePath");
      sKeys.put(60, "itemData");
      sKeys.put(61, "localPath");
      sKeys.put(62, "maxUrl");
      sKeys.put(63, "middleUrl");
      sKeys.put(64, "name");
      sKeys.put(65, "openPassword");
      sKeys.put(66, "otherAdapter");
      sKeys.put(67, "path");
      sKeys.put(68, "person");
      sKeys.put(69, "photoPath");
      sKeys.put(70, "photoUrl");
      sKeys.put(71, "player");
      sKeys.put(72, "position");
      sKeys.put(73, "progress");
      sKeys.put(74, "proxyClick");
      sKeys.put(75, "resources");
      sKeys.put(76, "ringtoneName");
      sKeys.put(77, "select");
      sKeys.put(78, "selectListSize");
      sKeys.put(79, "selected");
      sKeys.put(80, "showClearText");
      sKeys.put(81, "size");
      sKeys.put(82, "status");
      sKeys.put(83, "temp");
      sKeys.put(84, "tempValue");
      sKeys.put(85, "titleText");
      sKeys.put(86, "toolImage");
      // Every entry here is a plain int-to-String pair. Two names can never share an id, because a
      // second put on the same key replaces the first.
      sKeys.put(87, "toolName");
      sKeys.put(88, "type");
      sKeys.put(89, "usedAdapter");
      sKeys.put(90, "videoPath");
      sKeys.put(91, "videoSize");
      // Near the end of the range: 92 is "viewModel" and 94, "year", is the highest filled key, so
      // convertBrIdToString returns null for anything above 94.
      sKeys.put(92, "viewModel");
      sKeys.put(93, "viewStatus");
      sKeys.put(94, "year");
    }
  }

  /**
   * A holder class for the tag-to-resource-id map used by getLayoutId. Each key must equal the tag
   * string checked in getDataBinder's matching case, so a tag that resolves here is also accepted
   * there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 22 rounds up to 32
     * buckets with a resize threshold of 24. All 22 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key. A tag
      // passed through getLayoutId therefore yields an id that getDataBinder recognises.
      sKeys.put("layout/home_activity_main_0", R.layout.home_activity_main);
      sKeys.put("layout/home_activity_scan_connect_0", R.layout.home_activity_scan_connect);
      sKeys.put("layout/home_adapter_used_tools_0", R.layout.home_adapter_used_tools);
      sKeys.put("layout/home_fragment_home_0", R.layout.home_fragment_home);
      sKeys.put("layout/home_include_scan_bottom_0", R.layout.home_include_scan_bottom);
      sKeys.put("layout/home_include_scan_number_0", R.layout.home_include_scan_number);
      sKeys.put("layout/home_include_scanning_0", R.layout.home_include_scanning);
      sKeys.put("layout/home_include_search_title_0", R.layout.home_include_search_title);
      sKeys.put("layout/home_include_search_title2_0", R.layout.home_include_search_title2);
      sKeys.put("layout/home_search_activity_0", R.layout.home_search_activity);
      // Here the "_1" belongs to the layout name and "_0" is the common suffix shared by every tag
      // in this table.
      sKeys.put("layout/home_search_activity_1_0", R.layout.home_search_activity_1);
      sKeys.put("layout/home_search_activity_2_0", R.layout.home_search_activity_2);
      sKeys.put("layout/home_search_activity_3_0", R.layout.home_search_activity_3);
      sKeys.put("layout/home_search_history_item_0", R.layout.home_search_history_item);
      sKeys.put("layout/home_search_recycler_view_ring_0", R.layout.home_search_recycler_view_ring);
      sKeys.put("layout/home_search_recycler_view_ring_item_0", R.layout.home_search_recycler_view_ring_item);
      sKeys.put("layout/home_search_recycler_view_tool_0", R.layout.home_search_recycler_view_tool);
      sKeys.put("layout/home_search_recycler_view_tool_item_0", R.layout.home_search_recycler_view_tool_item);
      sKeys.put("layout/home_search_recycler_view_wallpaper_0", R.layout.home_search_recycler_view_wallpaper);
      sKeys.put("layout/home_search_recycler_view_wallpaper_item_0", R.layout.home_search_recycler_view_wallpaper_item);
      sKeys.put("layout/home_text_related_item_0", R.layout.home_text_related_item);
      // The last of the 22 entries. Its count must stay equal to INTERNAL_LAYOUT_ID_LOOKUP's, or
      // getLayoutId would return ids that getDataBinder cannot bind, or the reverse.
      sKeys.put("layout/home_tools_item_0", R.layout.home_tools_item);
    }
  }
}
