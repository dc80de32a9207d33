/*
 * Turns a layout resource id and an inflated root view into the matching binding class of this
 * module. The layout id is first narrowed to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root's tag must then equal that layout's tag string before the
 * binding is built. getLayoutId goes the other way, from a tag string to a layout id, and
 * convertBrIdToString turns a variable id into its name. The three tables are filled once in
 * static initialisers and only read afterwards.
 */
package cn.i4.mobile.my;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.my.databinding.MyAudioItemBindingImpl;
import cn.i4.mobile.my.databinding.MyDialogShareBindingImpl;
import cn.i4.mobile.my.databinding.MyFragmentHomeBindingImpl;
import cn.i4.mobile.my.databinding.MyPermissionSettingActivityBindingImpl;
import cn.i4.mobile.my.databinding.MyPermissionSettingItemBindingImpl;
import cn.i4.mobile.my.databinding.MyPhotoActivityBindingImpl;
import cn.i4.mobile.my.databinding.MyPhotoItemBindingImpl;
import cn.i4.mobile.my.databinding.MyRingActivityBindingImpl;
import cn.i4.mobile.my.databinding.MyRingDownloadAcItemBindingImpl;
import cn.i4.mobile.my.databinding.MyRingDownloadActivityBindingImpl;
import cn.i4.mobile.my.databinding.MySettingActivityBindingImpl;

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
   * Local numbers start at 1 because 0 is what INTERNAL_LAYOUT_ID_LOOKUP returns for a layout it
   * does not hold.
   */
  private static final int LAYOUT_MYAUDIOITEM = 1;

  private static final int LAYOUT_MYDIALOGSHARE = 2;

  private static final int LAYOUT_MYFRAGMENTHOME = 3;

  private static final int LAYOUT_MYPERMISSIONSETTINGACTIVITY = 4;

  private static final int LAYOUT_MYPERMISSIONSETTINGITEM = 5;

  private static final int LAYOUT_MYPHOTOACTIVITY = 6;

  private static final int LAYOUT_MYPHOTOITEM = 7;

  private static final int LAYOUT_MYRINGACTIVITY = 8;

  private static final int LAYOUT_MYRINGDOWNLOADACITEM = 9;

  private static final int LAYOUT_MYRINGDOWNLOADACTIVITY = 10;

  private static final int LAYOUT_MYSETTINGACTIVITY = 11;

  /**
   * Maps each R.layout id of this module to its local number; 11 is only the starting capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_audio_item, LAYOUT_MYAUDIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_dialog_share, LAYOUT_MYDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_fragment_home, LAYOUT_MYFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_permission_setting_activity, LAYOUT_MYPERMISSIONSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_permission_setting_item, LAYOUT_MYPERMISSIONSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_photo_activity, LAYOUT_MYPHOTOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_photo_item, LAYOUT_MYPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_ring_activity, LAYOUT_MYRINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_ring_download_ac_item, LAYOUT_MYRINGDOWNLOADACITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_ring_download_activity, LAYOUT_MYRINGDOWNLOADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_setting_activity, LAYOUT_MYSETTINGACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.my_photo_item gives 7 here. A layout from another module gives 0, which
    // skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout it was inflated from. A known layout whose root has no tag
      // cannot be checked, so it is an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds its binding only if the tag equals that layout's tag string exactly.
      switch(localizedLayoutId) {
        case  LAYOUT_MYAUDIOITEM: {
          // A known layout whose root carries a different tag is rejected with an
          // IllegalArgumentException, not passed on to other mappers.
          if ("layout/my_audio_item_0".equals(tag)) {
            return new MyAudioItemBindingImpl(component, view);
          }
          // The message includes the tag actually found on the root view.
          throw new IllegalArgumentException("The tag for my_audio_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDIALOGSHARE: {
          if ("layout/my_dialog_share_0".equals(tag)) {
            return new MyDialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFRAGMENTHOME: {
          if ("layout/my_fragment_home_0".equals(tag)) {
            return new MyFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPERMISSIONSETTINGACTIVITY: {
          if ("layout/my_permission_setting_activity_0".equals(tag)) {
            return new MyPermissionSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_permission_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPERMISSIONSETTINGITEM: {
          if ("layout/my_permission_setting_item_0".equals(tag)) {
            return new MyPermissionSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_permission_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPHOTOACTIVITY: {
          if ("layout/my_photo_activity_0".equals(tag)) {
            return new MyPhotoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_photo_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPHOTOITEM: {
          if ("layout/my_photo_item_0".equals(tag)) {
            return new MyPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYRINGACTIVITY: {
          if ("layout/my_ring_activity_0".equals(tag)) {
            return new MyRingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_ring_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYRINGDOWNLOADACITEM: {
          if ("layout/my_ring_download_ac_item_0".equals(tag)) {
            return new MyRingDownloadAcItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_ring_download_ac_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYRINGDOWNLOADACTIVITY: {
          if ("layout/my_ring_download_activity_0".equals(tag)) {
            return new MyRingDownloadActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_ring_download_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSETTINGACTIVITY: {
          if ("layout/my_setting_activity_0".equals(tag)) {
            return new MySettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_setting_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the table, so the caller can go on to the mappers from
    // collectDependencies.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views; only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No views means nothing to bind, so null is returned rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of this module's layouts is bound through several root views. So the switch has no
      // cases, and even a known layout ends in null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for an unknown layout; a null tag gets the same answer before the map is touched.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/my_ring_activity_0" returns R.layout.my_ring_activity, and any other string
    // finds no entry and becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, and that null is passed on unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers consulted for layouts and ids this one does not know; the capacity of 5
    // equals the number added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.i4.mobile.commonsdk.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so it is filled the first time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    /**
     * The variables of this module's layouts, under the ids of the app-wide BR (wallpaper/BR.java).
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is the _all entry, the id used when every property of an observable has changed at
      // once.
      sKeys.put(0, "_all");
      sKeys.put(2, "adapter");
      sKeys.put(72, "click");
      sKeys.put(204, "itemData");
      sKeys.put(217, "mViewModel");
      sKeys.put(246, "position");
      sKeys.put(363, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each root tag string to its R.layout id for getLayoutId; it holds the same 11 layouts
     * as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/my_audio_item_0", R.layout.my_audio_item);
      sKeys.put("layout/my_dialog_share_0", R.layout.my_dialog_share);
      sKeys.put("layout/my_fragment_home_0", R.layout.my_fragment_home);
      sKeys.put("layout/my_permission_setting_activity_0", R.layout.my_permission_setting_activity);
      sKeys.put("layout/my_permission_setting_item_0", R.layout.my_permission_setting_item);
      sKeys.put("layout/my_photo_activity_0", R.layout.my_photo_activity);
      sKeys.put("layout/my_photo_item_0", R.layout.my_photo_item);
      sKeys.put("layout/my_ring_activity_0", R.layout.my_ring_activity);
      sKeys.put("layout/my_ring_download_ac_item_0", R.layout.my_ring_download_ac_item);
      sKeys.put("layout/my_ring_download_activity_0", R.layout.my_ring_download_activity);
      sKeys.put("layout/my_setting_activity_0", R.layout.my_setting_activity);
    }
  }
}
