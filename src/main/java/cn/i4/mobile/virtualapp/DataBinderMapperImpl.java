/*
 * Resolves Android data binding objects for the 24 layouts in the virtualapp package by mapping
 * between layout resource IDs, root view tag strings and binding classes. A resource ID first
 * passes through a table that turns it into a local number from 1 to 24. The single-view
 * getDataBinder switches on that number, checks the root view's tag and builds the matching
 * binding. getLayoutId works the other way, turning a tag string back into a resource ID, and
 * convertBrIdToString turns a variable ID into its name. The local constants, the resource table,
 * the switch cases and the tag table must all list the same layouts, so adding or removing a
 * layout means editing all four together.
 */
package cn.i4.mobile.virtualapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.databinding.ActivityInstallVappBindingImpl;
import cn.i4.mobile.virtualapp.databinding.AdapterVappInstallAppBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappActivityCollectBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappActivityGlobalHomeBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappActivityGlobalSettingBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappActivityHistoryBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappActivityHomeBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappActivityLoadingBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappActivityMarkerBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappActivitySplashBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappAdapterCollectBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappAdapterGlobalCollectBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappAdapterGlobalHistoryBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappAdapterGlobalSettingBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappAdapterHistoryBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappAdapterHomeAppBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappAdapterSearchPoiBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappAdapterSplashBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappDialogBottomSetAdapterBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappDialogDeveloperBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappIncludeGlobalHomeLocationBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappIncludeGlobalSettingBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappIncludeMarkerBottomBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappIncludeMarketSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the virtualapp layouts and their tag strings to binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not own, so none of these constants may be
   * 0.
   */
  private static final int LAYOUT_ACTIVITYINSTALLVAPP = 1;

  private static final int LAYOUT_ADAPTERVAPPINSTALLAPP = 2;

  private static final int LAYOUT_VAPPACTIVITYCOLLECT = 3;

  private static final int LAYOUT_VAPPACTIVITYGLOBALHOME = 4;

  private static final int LAYOUT_VAPPACTIVITYGLOBALSETTING = 5;

  private static final int LAYOUT_VAPPACTIVITYHISTORY = 6;

  private static final int LAYOUT_VAPPACTIVITYHOME = 7;

  private static final int LAYOUT_VAPPACTIVITYLOADING = 8;

  private static final int LAYOUT_VAPPACTIVITYMARKER = 9;

  private static final int LAYOUT_VAPPACTIVITYSPLASH = 10;

  private static final int LAYOUT_VAPPADAPTERCOLLECT = 11;

  private static final int LAYOUT_VAPPADAPTERGLOBALCOLLECT = 12;

  private static final int LAYOUT_VAPPADAPTERGLOBALHISTORY = 13;

  private static final int LAYOUT_VAPPADAPTERGLOBALSETTING = 14;

  private static final int LAYOUT_VAPPADAPTERHISTORY = 15;

  private static final int LAYOUT_VAPPADAPTERHOMEAPP = 16;

  private static final int LAYOUT_VAPPADAPTERSEARCHPOI = 17;

  private static final int LAYOUT_VAPPADAPTERSPLASH = 18;

  private static final int LAYOUT_VAPPDIALOGBOTTOMSETADAPTER = 19;

  private static final int LAYOUT_VAPPDIALOGDEVELOPER = 20;

  private static final int LAYOUT_VAPPINCLUDEGLOBALHOMELOCATION = 21;

  private static final int LAYOUT_VAPPINCLUDEGLOBALSETTING = 22;

  private static final int LAYOUT_VAPPINCLUDEMARKERBOTTOM = 23;

  /**
   * The highest local number equals the count of layouts, which is also the initial capacity given
   * to both lookup tables.
   */
  private static final int LAYOUT_VAPPINCLUDEMARKETSEARCH = 24;

  /**
   * Keyed by the module's R.layout resource ID and valued by the local constants above. The static
   * block below fills it when the class is initialized, before any instance can call
   * getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put pairs a resource ID with its local number. A layout left out here reaches the null
    // return in getDataBinder even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.activity_install_vapp, LAYOUT_ACTIVITYINSTALLVAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.adapter_vapp_install_app, LAYOUT_ADAPTERVAPPINSTALLAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_activity_collect, LAYOUT_VAPPACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_activity_global_home, LAYOUT_VAPPACTIVITYGLOBALHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_activity_global_setting, LAYOUT_VAPPACTIVITYGLOBALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_activity_history, LAYOUT_VAPPACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_activity_home, LAYOUT_VAPPACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_activity_loading, LAYOUT_VAPPACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_activity_marker, LAYOUT_VAPPACTIVITYMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_activity_splash, LAYOUT_VAPPACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_adapter_collect, LAYOUT_VAPPADAPTERCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_adapter_global_collect, LAYOUT_VAPPADAPTERGLOBALCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_adapter_global_history, LAYOUT_VAPPADAPTERGLOBALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_adapter_global_setting, LAYOUT_VAPPADAPTERGLOBALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_adapter_history, LAYOUT_VAPPADAPTERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_adapter_home_app, LAYOUT_VAPPADAPTERHOMEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_adapter_search_poi, LAYOUT_VAPPADAPTERSEARCHPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_adapter_splash, LAYOUT_VAPPADAPTERSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_dialog_bottom_set_adapter, LAYOUT_VAPPDIALOGBOTTOMSETADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_dialog_developer, LAYOUT_VAPPDIALOGDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_include_global_home_location, LAYOUT_VAPPINCLUDEGLOBALHOMELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_include_global_setting, LAYOUT_VAPPINCLUDEGLOBALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_include_marker_bottom, LAYOUT_VAPPINCLUDEMARKERBOTTOM);
    // This is the last of 24 entries. Its key set must match the tags in InnerLayoutIdLookup, or
    // getLayoutId and getDataBinder would not agree on which layouts this mapper handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.virtualapp.R.layout.vapp_include_market_search, LAYOUT_VAPPINCLUDEMARKETSEARCH);
  }

  /**
   * Builds the binding for a single root view. The resource ID is mapped to a local number, the
   * view's tag is checked, and the matching BindingImpl is built from the component and the view.
   * For example, R.layout.vapp_activity_home maps to 7, and a view tagged
   * "layout/vapp_activity_home_0" yields a VappActivityHomeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource ID that is not in the table gives 0, which skips straight to the null return
    // without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only for this module's layouts. A root view with no tag cannot be matched,
      // and it throws a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout name with "layout/" in front and "_0"
      // after it. Because equals is called on the literal, a tag that is not a String simply fails
      // the match.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINSTALLVAPP: {
          if ("layout/activity_install_vapp_0".equals(tag)) {
            return new ActivityInstallVappBindingImpl(component, view);
          }
          // A tag that names another layout, or uses another suffix, is rejected with
          // IllegalArgumentException. A view whose tag does not match the requested layout ID is
          // therefore never bound with the wrong class.
          throw new IllegalArgumentException("The tag for activity_install_vapp is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVAPPINSTALLAPP: {
          if ("layout/adapter_vapp_install_app_0".equals(tag)) {
            return new AdapterVappInstallAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_vapp_install_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPACTIVITYCOLLECT: {
          if ("layout/vapp_activity_collect_0".equals(tag)) {
            return new VappActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPACTIVITYGLOBALHOME: {
          if ("layout/vapp_activity_global_home_0".equals(tag)) {
            return new VappActivityGlobalHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_activity_global_home is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPACTIVITYGLOBALSETTING: {
          if ("layout/vapp_activity_global_setting_0".equals(tag)) {
            return new VappActivityGlobalSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_activity_global_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPACTIVITYHISTORY: {
          if ("layout/vapp_activity_history_0".equals(tag)) {
            return new VappActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPACTIVITYHOME: {
          if ("layout/vapp_activity_home_0".equals(tag)) {
            return new VappActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPACTIVITYLOADING: {
          if ("layout/vapp_activity_loading_0".equals(tag)) {
            return new VappActivityLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_activity_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPACTIVITYMARKER: {
          if ("layout/vapp_activity_marker_0".equals(tag)) {
            return new VappActivityMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_activity_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPACTIVITYSPLASH: {
          if ("layout/vapp_activity_splash_0".equals(tag)) {
            return new VappActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPADAPTERCOLLECT: {
          if ("layout/vapp_adapter_collect_0".equals(tag)) {
            return new VappAdapterCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_adapter_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPADAPTERGLOBALCOLLECT: {
          if ("layout/vapp_adapter_global_collect_0".equals(tag)) {
            return new VappAdapterGlobalCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_adapter_global_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPADAPTERGLOBALHISTORY: {
          if ("layout/vapp_adapter_global_history_0".equals(tag)) {
            return new VappAdapterGlobalHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_adapter_global_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPADAPTERGLOBALSETTING: {
          if ("layout/vapp_adapter_global_setting_0".equals(tag)) {
            return new VappAdapterGlobalSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_adapter_global_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPADAPTERHISTORY: {
          if ("layout/vapp_adapter_history_0".equals(tag)) {
            return new VappAdapterHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_adapter_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPADAPTERHOMEAPP: {
          if ("layout/vapp_adapter_home_app_0".equals(tag)) {
            return new VappAdapterHomeAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_adapter_home_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPADAPTERSEARCHPOI: {
          if ("layout/vapp_adapter_search_poi_0".equals(tag)) {
            return new VappAdapterSearchPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_adapter_search_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPADAPTERSPLASH: {
          if ("layout/vapp_adapter_splash_0".equals(tag)) {
            return new VappAdapterSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_adapter_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPDIALOGBOTTOMSETADAPTER: {
          if ("layout/vapp_dialog_bottom_set_adapter_0".equals(tag)) {
            return new VappDialogBottomSetAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_dialog_bottom_set_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPDIALOGDEVELOPER: {
          if ("layout/vapp_dialog_developer_0".equals(tag)) {
            return new VappDialogDeveloperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_dialog_developer is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPINCLUDEGLOBALHOMELOCATION: {
          if ("layout/vapp_include_global_home_location_0".equals(tag)) {
            return new VappIncludeGlobalHomeLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_include_global_home_location is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPINCLUDEGLOBALSETTING: {
          if ("layout/vapp_include_global_setting_0".equals(tag)) {
            return new VappIncludeGlobalSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_include_global_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPINCLUDEMARKERBOTTOM: {
          if ("layout/vapp_include_marker_bottom_0".equals(tag)) {
            return new VappIncludeMarkerBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_include_marker_bottom is invalid. Received: " + tag);
        }
        // This is the last case and the switch has no default. Every local number in the table has
        // a case, so only an ID missing from the table reaches the null below.
        case  LAYOUT_VAPPINCLUDEMARKETSEARCH: {
          if ("layout/vapp_include_market_search_0".equals(tag)) {
            return new VappIncludeMarketSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_include_market_search is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout, so a caller can try another mapper,
    // such as those from collectDependencies.
    return null;
  }

  /**
   * Handles layouts bound from several root views. It returns null for every input, whether the
   * array is null, empty or filled, so none of this module's layouts can be bound this way.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  /**
   * Does the reverse of the tag check in getDataBinder: it turns a root view tag into a resource
   * ID and returns 0 for a null or unknown tag. For example, "layout/vapp_dialog_developer_0"
   * gives R.layout.vapp_dialog_developer, while "layout/vapp_dialog_developer_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get also returns null for a null key, so this check only returns early with the same
    // 0 that an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys initializes InnerLayoutIdLookup on first use, so the tag table is built only
    // when a tag lookup is made. The null check keeps a missing entry from being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only local ID 0 has a name, "_all". SparseArray.get returns null for any other ID, and that
   * null is returned to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists two other mappers, one from the data binding base adapters and one from the commonsdk
   * module. A new instance of each is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.i4.mobile.commonsdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from variable ID to name that convertBrIdToString reads. As a static nested
   * class, it is initialized on first access rather than together with the outer class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // This is the only entry the module defines, so every other ID has no name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The tag-to-resource table read by getLayoutId. Its keys are the same 24 tag strings that
   * getDataBinder compares against, and its values are the resource IDs used as keys in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key has the form "layout/" + name + "_0". A new layout needs an entry here as well as
      // a constant, a resource table entry and a switch case.
      sKeys.put("layout/activity_install_vapp_0", cn.i4.mobile.virtualapp.R.layout.activity_install_vapp);
      sKeys.put("layout/adapter_vapp_install_app_0", cn.i4.mobile.virtualapp.R.layout.adapter_vapp_install_app);
      sKeys.put("layout/vapp_activity_collect_0", cn.i4.mobile.virtualapp.R.layout.vapp_activity_collect);
      sKeys.put("layout/vapp_activity_global_home_0", cn.i4.mobile.virtualapp.R.layout.vapp_activity_global_home);
      sKeys.put("layout/vapp_activity_global_setting_0", cn.i4.mobile.virtualapp.R.layout.vapp_activity_global_setting);
      sKeys.put("layout/vapp_activity_history_0", cn.i4.mobile.virtualapp.R.layout.vapp_activity_history);
      sKeys.put("layout/vapp_activity_home_0", cn.i4.mobile.virtualapp.R.layout.vapp_activity_home);
      sKeys.put("layout/vapp_activity_loading_0", cn.i4.mobile.virtualapp.R.layout.vapp_activity_loading);
      sKeys.put("layout/vapp_activity_marker_0", cn.i4.mobile.virtualapp.R.layout.vapp_activity_marker);
      sKeys.put("layout/vapp_activity_splash_0", cn.i4.mobile.virtualapp.R.layout.vapp_activity_splash);
      sKeys.put("layout/vapp_adapter_collect_0", cn.i4.mobile.virtualapp.R.layout.vapp_adapter_collect);
      sKeys.put("layout/vapp_adapter_global_collect_0", cn.i4.mobile.virtualapp.R.layout.vapp_adapter_global_collect);
      sKeys.put("layout/vapp_adapter_global_history_0", cn.i4.mobile.virtualapp.R.layout.vapp_adapter_global_history);
      sKeys.put("layout/vapp_adapter_global_setting_0", cn.i4.mobile.virtualapp.R.layout.vapp_adapter_global_setting);
      sKeys.put("layout/vapp_adapter_history_0", cn.i4.mobile.virtualapp.R.layout.vapp_adapter_history);
      sKeys.put("layout/vapp_adapter_home_app_0", cn.i4.mobile.virtualapp.R.layout.vapp_adapter_home_app);
      sKeys.put("layout/vapp_adapter_search_poi_0", cn.i4.mobile.virtualapp.R.layout.vapp_adapter_search_poi);
      sKeys.put("layout/vapp_adapter_splash_0", cn.i4.mobile.virtualapp.R.layout.vapp_adapter_splash);
      sKeys.put("layout/vapp_dialog_bottom_set_adapter_0", cn.i4.mobile.virtualapp.R.layout.vapp_dialog_bottom_set_adapter);
      sKeys.put("layout/vapp_dialog_developer_0", cn.i4.mobile.virtualapp.R.layout.vapp_dialog_developer);
      sKeys.put("layout/vapp_include_global_home_location_0", cn.i4.mobile.virtualapp.R.layout.vapp_include_global_home_location);
      sKeys.put("layout/vapp_include_global_setting_0", cn.i4.mobile.virtualapp.R.layout.vapp_include_global_setting);
      sKeys.put("layout/vapp_include_marker_bottom_0", cn.i4.mobile.virtualapp.R.layout.vapp_include_marker_bottom);
      sKeys.put("layout/vapp_include_market_search_0", cn.i4.mobile.virtualapp.R.layout.vapp_include_market_search);
    }
  }
}
