/*
 * Tells the data-binding runtime which binding class to build for a view inflated from one of this
 * package's layouts, and turns layout tags and variable ids into resource ids and names.
 * getDataBinder maps the resource id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag and builds the matching BindingImpl. getLayoutId goes from a tag to a
 * resource id, and convertBrIdToString goes from a BR id to its name. collectDependencies names
 * the base adapters mapper so that its bindings are found as well. The static tables are filled
 * once and then only read.
 */
package cn.i4.mobile.commonsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.databinding.ActivityRingtoneContactSetBindingImpl;
import cn.i4.mobile.commonsdk.databinding.ActivityRingtoneCropBindingImpl;
import cn.i4.mobile.commonsdk.databinding.AdapterRingtoneContactKeyBindingImpl;
import cn.i4.mobile.commonsdk.databinding.DialogServerConnectBindingImpl;
import cn.i4.mobile.commonsdk.databinding.IncludeRingtoneContactHeadBindingImpl;
import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBindingImpl;
import cn.i4.mobile.commonsdk.databinding.WebviewActivityBindingImpl;
import cn.i4.mobile.commonsdk.databinding.WifimAdapterImageDetailChildNewBindingImpl;
import cn.i4.mobile.commonsdk.databinding.WifimAdapterImageDetailGroupNewBindingImpl;
import cn.i4.mobile.commonsdk.databinding.WifimAdapterVideoChildNewBindingImpl;
import cn.i4.mobile.commonsdk.databinding.WifimAdapterVideoGroupNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this package's layout resources, tag strings and binding-variable ids to binding classes.
 * The three tables (the local-id lookup, InnerLayoutIdLookup and the switch in getDataBinder) list the same 11 layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks. That way 0
   * can only mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYRINGTONECONTACTSET = 1;

  private static final int LAYOUT_ACTIVITYRINGTONECROP = 2;

  private static final int LAYOUT_ADAPTERRINGTONECONTACTKEY = 3;

  private static final int LAYOUT_DIALOGSERVERCONNECT = 4;

  private static final int LAYOUT_INCLUDERINGTONECONTACTHEAD = 5;

  private static final int LAYOUT_PUBLICINCLUDEBINDINGTITLE = 6;

  private static final int LAYOUT_WEBVIEWACTIVITY = 7;

  private static final int LAYOUT_WIFIMADAPTERIMAGEDETAILCHILDNEW = 8;

  private static final int LAYOUT_WIFIMADAPTERIMAGEDETAILGROUPNEW = 9;

  private static final int LAYOUT_WIFIMADAPTERVIDEOCHILDNEW = 10;

  private static final int LAYOUT_WIFIMADAPTERVIDEOGROUPNEW = 11;

  /**
   * Maps R.layout ids, which are large resource numbers, to the local numbers 1 to 11 that the
   * switch in getDataBinder branches on. The static block below fills it once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each layout needs a line here, a case in getDataBinder and an entry in InnerLayoutIdLookup.
    // If one of these is left out, the three lookups disagree about that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ringtone_contact_set, LAYOUT_ACTIVITYRINGTONECONTACTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ringtone_crop, LAYOUT_ACTIVITYRINGTONECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ringtone_contact_key, LAYOUT_ADAPTERRINGTONECONTACTKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_server_connect, LAYOUT_DIALOGSERVERCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ringtone_contact_head, LAYOUT_INCLUDERINGTONECONTACTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_include_binding_title, LAYOUT_PUBLICINCLUDEBINDINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_activity, LAYOUT_WEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifim_adapter_image_detail_child_new, LAYOUT_WIFIMADAPTERIMAGEDETAILCHILDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifim_adapter_image_detail_group_new, LAYOUT_WIFIMADAPTERIMAGEDETAILGROUPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifim_adapter_video_child_new, LAYOUT_WIFIMADAPTERVIDEOCHILDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifim_adapter_video_group_new, LAYOUT_WIFIMADAPTERVIDEOGROUPNEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.webview_activity gives 7, while any id not put in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view carries its layout tag. A view from a mapped layout that has no tag fails
      // here with a RuntimeException, and no binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRINGTONECONTACTSET: {
          // The tag must equal this exact string. For layout 1, only
          // "layout/activity_ringtone_contact_set_0" builds ActivityRingtoneContactSetBindingImpl.
          // Any other non-null tag, even one from another mapped layout, throws
          // IllegalArgumentException naming the tag it received.
          if ("layout/activity_ringtone_contact_set_0".equals(tag)) {
            return new ActivityRingtoneContactSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ringtone_contact_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRINGTONECROP: {
          if ("layout/activity_ringtone_crop_0".equals(tag)) {
            return new ActivityRingtoneCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ringtone_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRINGTONECONTACTKEY: {
          if ("layout/adapter_ringtone_contact_key_0".equals(tag)) {
            return new AdapterRingtoneContactKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ringtone_contact_key is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVERCONNECT: {
          if ("layout/dialog_server_connect_0".equals(tag)) {
            return new DialogServerConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_server_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERINGTONECONTACTHEAD: {
          if ("layout/include_ringtone_contact_head_0".equals(tag)) {
            return new IncludeRingtoneContactHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ringtone_contact_head is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLICINCLUDEBINDINGTITLE: {
          if ("layout/public_include_binding_title_0".equals(tag)) {
            return new PublicIncludeBindingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_include_binding_title is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWACTIVITY: {
          if ("layout/webview_activity_0".equals(tag)) {
            return new WebviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMADAPTERIMAGEDETAILCHILDNEW: {
          if ("layout/wifim_adapter_image_detail_child_new_0".equals(tag)) {
            return new WifimAdapterImageDetailChildNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_adapter_image_detail_child_new is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMADAPTERIMAGEDETAILGROUPNEW: {
          if ("layout/wifim_adapter_image_detail_group_new_0".equals(tag)) {
            return new WifimAdapterImageDetailGroupNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_adapter_image_detail_group_new is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMADAPTERVIDEOCHILDNEW: {
          if ("layout/wifim_adapter_video_child_new_0".equals(tag)) {
            return new WifimAdapterVideoChildNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_adapter_video_child_new is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMADAPTERVIDEOGROUPNEW: {
          if ("layout/wifim_adapter_video_group_new_0".equals(tag)) {
            return new WifimAdapterVideoGroupNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_adapter_video_group_new is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a mapped layout, an untagged first view still throws. No case builds a binding here,
      // though, so even a tagged view ends with null.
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
    // For example, "layout/dialog_server_connect_0" gives R.layout.dialog_server_connect. An
    // unknown tag finds no entry and returns 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example, 0 gives "_all" and 227 gives "name". An id with no entry gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the one other mapper whose layouts and ids the runtime also consults. The capacity of
    // 1 matches that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so the JVM fills it only when convertBrIdToString first
   * touches it, not when the mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 70 equals the number of put calls below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(70);

    static {
      sKeys.put(0, "_all");
      sKeys.put(8, "albumData");
      sKeys.put(10, "albumName");
      sKeys.put(15, "allFileSize");
      sKeys.put(18, "allSelectFileSize");
      sKeys.put(19, "allSize");
      sKeys.put(21, "allowPermissions");
      sKeys.put(27, "appFilePath");
      sKeys.put(28, "appFileSize");
      sKeys.put(29, "appIcon");
      sKeys.put(32, "appName");
      sKeys.put(38, "audioArtistName");
      sKeys.put(39, "audioDownloadSize");
      sKeys.put(40, "audioDuration");
      sKeys.put(41, "audioPath");
      sKeys.put(42, "audioSize");
      sKeys.put(43, "audioUrl");
      sKeys.put(45, "backClick");
      sKeys.put(67, "check");
      sKeys.put(69, "childData");
      sKeys.put(81, "contactAdapter");
      sKeys.put(83, "content");
      sKeys.put(92, "createTime");
      sKeys.put(93, "creationTime");
      sKeys.put(94, "data");
      sKeys.put(97, "datas");
      sKeys.put(98, "date");
      sKeys.put(115, "deviceName");
      sKeys.put(117, "deviceState");
      sKeys.put(127, "documentSource");
      sKeys.put(128, "downloadPauseStatus");
      sKeys.put(129, "duration");
      sKeys.put(131, "editAll");
      sKeys.put(132, "editAssembleDocument");
      sKeys.put(133, "editCopy");
      sKeys.put(134, "editFillInForm");
      sKeys.put(135, "editModifyAnnotation");
      sKeys.put(136, "editPassword");
      sKeys.put(137, "editPrint");
      sKeys.put(138, "endClick");
      sKeys.put(140, "endText");
      sKeys.put(146, "fileName");
      sKeys.put(147, "filePath");
      sKeys.put(148, "fileSize");
      sKeys.put(149, "fileType");
      sKeys.put(166, "hasEditPassword");
      sKeys.put(167, "hasOpenPassword");
      sKeys.put(178, "iconDrawable");
      sKeys.put(182, "imagePath");
      sKeys.put(212, "localPath");
      sKeys.put(219, "maxUrl");
      sKeys.put(221, "middleUrl");
      sKeys.put(227, "name");
      sKeys.put(230, "openPassword");
      sKeys.put(240, "person");
      sKeys.put(243, "photoPath");
      sKeys.put(244, "photoUrl");
      sKeys.put(245, "player");
      sKeys.put(251, "progress");
      sKeys.put(253, "proxyClick");
      sKeys.put(269, "ringtoneName");
      sKeys.put(281, "select");
      sKeys.put(283, "selectListSize");
      sKeys.put(285, "selected");
      sKeys.put(312, "status");
      sKeys.put(324, "temp");
      sKeys.put(325, "tempValue");
      sKeys.put(335, "titleText");
      sKeys.put(361, "videoPath");
      sKeys.put(362, "videoSize");
    }
  }

  /**
   * This table is filled lazily, in the same way as InnerBrLookup. Its keys are the tag strings
   * that getDataBinder compares against, and its values are the R.layout ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 11 gives one slot per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_ringtone_contact_set_0", R.layout.activity_ringtone_contact_set);
      sKeys.put("layout/activity_ringtone_crop_0", R.layout.activity_ringtone_crop);
      sKeys.put("layout/adapter_ringtone_contact_key_0", R.layout.adapter_ringtone_contact_key);
      sKeys.put("layout/dialog_server_connect_0", R.layout.dialog_server_connect);
      sKeys.put("layout/include_ringtone_contact_head_0", R.layout.include_ringtone_contact_head);
      sKeys.put("layout/public_include_binding_title_0", R.layout.public_include_binding_title);
      sKeys.put("layout/webview_activity_0", R.layout.webview_activity);
      sKeys.put("layout/wifim_adapter_image_detail_child_new_0", R.layout.wifim_adapter_image_detail_child_new);
      sKeys.put("layout/wifim_adapter_image_detail_group_new_0", R.layout.wifim_adapter_image_detail_group_new);
      sKeys.put("layout/wifim_adapter_video_child_new_0", R.layout.wifim_adapter_video_child_new);
      sKeys.put("layout/wifim_adapter_video_group_new_0", R.layout.wifim_adapter_video_group_new);
    }
  }
}
