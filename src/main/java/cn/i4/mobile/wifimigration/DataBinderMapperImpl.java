/*
 * Resolves the wifimigration module's 22 layout resources to their binding classes for the
 * data-binding runtime, and answers the reverse lookup from a root view's tag string to a layout
 * id. getDataBinder turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then switches on that constant and checks the view's tag before
 * building the matching Impl. getLayoutId and convertBrIdToString read two lazily built tables
 * held in nested classes, and collectDependencies names two further mappers for layouts this one
 * does not cover. The constants, the id lookup, the switch cases and the tag map must list the
 * same layouts with the same tag strings; otherwise a lookup can succeed through one path and fail
 * through another.
 */
package cn.i4.mobile.wifimigration;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wifimigration.databinding.WifimAcceptDataActivityBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimAcceptDataItemBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimActivityMainBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimAdapterWifiOldSendItemBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimAlbumDetailActivityBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimConnectionDialogBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimI4QcodeActivityBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimNewReceivingActivityBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimOldsendActivityBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimOldsendHeardBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimPictureSelectionAlbumActivityBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimScancodeMigrationActivityBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimSelectAlbumItemBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimSelectAppActivityBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimSelectAppFragmentItemBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimSelectAudioActivityBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimSelectAudioFragmentItemBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimSelectDocumentActivityBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimSelectDocumentActivityItemBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimSelectVideoActivityBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimSendDataActivityBindingImpl;
import cn.i4.mobile.wifimigration.databinding.WifimSendDataHeardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the wifimigration layouts and their tag strings to binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 22 with no gaps and no zero. SparseIntArray.get answers 0 for an
   * absent key, and getDataBinder reads 0 as "not a layout of this module", so a new layout needs
   * the next number here.
   */
  private static final int LAYOUT_WIFIMACCEPTDATAACTIVITY = 1;

  private static final int LAYOUT_WIFIMACCEPTDATAITEM = 2;

  private static final int LAYOUT_WIFIMACTIVITYMAIN = 3;

  private static final int LAYOUT_WIFIMADAPTERWIFIOLDSENDITEM = 4;

  private static final int LAYOUT_WIFIMALBUMDETAILACTIVITY = 5;

  private static final int LAYOUT_WIFIMCONNECTIONDIALOG = 6;

  private static final int LAYOUT_WIFIMI4QCODEACTIVITY = 7;

  private static final int LAYOUT_WIFIMNEWRECEIVINGACTIVITY = 8;

  private static final int LAYOUT_WIFIMOLDSENDACTIVITY = 9;

  private static final int LAYOUT_WIFIMOLDSENDHEARD = 10;

  private static final int LAYOUT_WIFIMPICTURESELECTIONALBUMACTIVITY = 11;

  private static final int LAYOUT_WIFIMSCANCODEMIGRATIONACTIVITY = 12;

  private static final int LAYOUT_WIFIMSELECTALBUMITEM = 13;

  private static final int LAYOUT_WIFIMSELECTAPPACTIVITY = 14;

  private static final int LAYOUT_WIFIMSELECTAPPFRAGMENTITEM = 15;

  private static final int LAYOUT_WIFIMSELECTAUDIOACTIVITY = 16;

  private static final int LAYOUT_WIFIMSELECTAUDIOFRAGMENTITEM = 17;

  private static final int LAYOUT_WIFIMSELECTDOCUMENTACTIVITY = 18;

  private static final int LAYOUT_WIFIMSELECTDOCUMENTACTIVITYITEM = 19;

  private static final int LAYOUT_WIFIMSELECTVIDEOACTIVITY = 20;

  private static final int LAYOUT_WIFIMSENDDATAACTIVITY = 21;

  /**
   * 22 is the highest local id and equals the number of layouts; both lookup tables are sized 22
   * to match it.
   */
  private static final int LAYOUT_WIFIMSENDDATAHEARD = 22;

  /**
   * Keys are the module's R.layout ids and values are the local constants above; the capacity 22
   * matches the entries, so the array need not grow while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs one R.layout id with its constant; a layout missing here makes getDataBinder
    // return null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_accept_data_activity, LAYOUT_WIFIMACCEPTDATAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_accept_data_item, LAYOUT_WIFIMACCEPTDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_activity_main, LAYOUT_WIFIMACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_adapter_wifi_old_send_item, LAYOUT_WIFIMADAPTERWIFIOLDSENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_album_detail_activity, LAYOUT_WIFIMALBUMDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_connection_dialog, LAYOUT_WIFIMCONNECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_i4_qcode_activity, LAYOUT_WIFIMI4QCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_new_receiving_activity, LAYOUT_WIFIMNEWRECEIVINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_oldsend_activity, LAYOUT_WIFIMOLDSENDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_oldsend_heard, LAYOUT_WIFIMOLDSENDHEARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_picture_selection_album_activity, LAYOUT_WIFIMPICTURESELECTIONALBUMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_scancode_migration_activity, LAYOUT_WIFIMSCANCODEMIGRATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_select_album_item, LAYOUT_WIFIMSELECTALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_select_app_activity, LAYOUT_WIFIMSELECTAPPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_select_app_fragment_item, LAYOUT_WIFIMSELECTAPPFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_select_audio_activity, LAYOUT_WIFIMSELECTAUDIOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_select_audio_fragment_item, LAYOUT_WIFIMSELECTAUDIOFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_select_document_activity, LAYOUT_WIFIMSELECTDOCUMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_select_document_activity_item, LAYOUT_WIFIMSELECTDOCUMENTACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_select_video_activity, LAYOUT_WIFIMSELECTVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_send_data_activity, LAYOUT_WIFIMSENDDATAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.wifimigration.R.layout.wifim_send_data_heard, LAYOUT_WIFIMSENDDATAHEARD);
  }

  /**
   * Builds the binding for a single-root layout. Example: layoutId
   * R.layout.wifim_connection_dialog maps to 6, and the case for 6 accepts only the tag
   * "layout/wifim_connection_dialog_0" and returns a new WifimConnectionDialogBindingImpl; any
   * other layout id maps to 0 and falls through to the null at the end.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The R.layout id becomes a local constant between 1 and 22, or 0 when the id is not one of
    // the 22 entries put above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the tag checks entirely, so a layout from outside this table gets null
    // whatever tag it carries, or if it has none.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here and is compared with equals,
      // so a non-String tag never matches and ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this throws
      // instead of returning null; the view passed in must be the tagged root of an inflated
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string; the same strings are the keys of
      // InnerLayoutIdLookup, so a renamed layout must change both places.
      switch(localizedLayoutId) {
        case  LAYOUT_WIFIMACCEPTDATAACTIVITY: {
          if ("layout/wifim_accept_data_activity_0".equals(tag)) {
            return new WifimAcceptDataActivityBindingImpl(component, view);
          }
          // Reaching here means the layout id was recognised but the view carries a different tag,
          // for example a view from another layout passed with this id; the message names the
          // layout and the tag received.
          throw new IllegalArgumentException("The tag for wifim_accept_data_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMACCEPTDATAITEM: {
          if ("layout/wifim_accept_data_item_0".equals(tag)) {
            return new WifimAcceptDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_accept_data_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMACTIVITYMAIN: {
          if ("layout/wifim_activity_main_0".equals(tag)) {
            return new WifimActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMADAPTERWIFIOLDSENDITEM: {
          if ("layout/wifim_adapter_wifi_old_send_item_0".equals(tag)) {
            return new WifimAdapterWifiOldSendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_adapter_wifi_old_send_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMALBUMDETAILACTIVITY: {
          if ("layout/wifim_album_detail_activity_0".equals(tag)) {
            return new WifimAlbumDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_album_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMCONNECTIONDIALOG: {
          if ("layout/wifim_connection_dialog_0".equals(tag)) {
            return new WifimConnectionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_connection_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMI4QCODEACTIVITY: {
          if ("layout/wifim_i4_qcode_activity_0".equals(tag)) {
            return new WifimI4QcodeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_i4_qcode_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMNEWRECEIVINGACTIVITY: {
          if ("layout/wifim_new_receiving_activity_0".equals(tag)) {
            return new WifimNewReceivingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_new_receiving_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMOLDSENDACTIVITY: {
          if ("layout/wifim_oldsend_activity_0".equals(tag)) {
            return new WifimOldsendActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_oldsend_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMOLDSENDHEARD: {
          if ("layout/wifim_oldsend_heard_0".equals(tag)) {
            return new WifimOldsendHeardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_oldsend_heard is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMPICTURESELECTIONALBUMACTIVITY: {
          if ("layout/wifim_picture_selection_album_activity_0".equals(tag)) {
            return new WifimPictureSelectionAlbumActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_picture_selection_album_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMSCANCODEMIGRATIONACTIVITY: {
          if ("layout/wifim_scancode_migration_activity_0".equals(tag)) {
            return new WifimScancodeMigrationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_scancode_migration_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMSELECTALBUMITEM: {
          if ("layout/wifim_select_album_item_0".equals(tag)) {
            return new WifimSelectAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_select_album_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMSELECTAPPACTIVITY: {
          if ("layout/wifim_select_app_activity_0".equals(tag)) {
            return new WifimSelectAppActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_select_app_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMSELECTAPPFRAGMENTITEM: {
          if ("layout/wifim_select_app_fragment_item_0".equals(tag)) {
            return new WifimSelectAppFragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_select_app_fragment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMSELECTAUDIOACTIVITY: {
          if ("layout/wifim_select_audio_activity_0".equals(tag)) {
            return new WifimSelectAudioActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_select_audio_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMSELECTAUDIOFRAGMENTITEM: {
          if ("layout/wifim_select_audio_fragment_item_0".equals(tag)) {
            return new WifimSelectAudioFragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_select_audio_fragment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMSELECTDOCUMENTACTIVITY: {
          if ("layout/wifim_select_document_activity_0".equals(tag)) {
            return new WifimSelectDocumentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_select_document_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMSELECTDOCUMENTACTIVITYITEM: {
          if ("layout/wifim_select_document_activity_item_0".equals(tag)) {
            return new WifimSelectDocumentActivityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_select_document_activity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMSELECTVIDEOACTIVITY: {
          if ("layout/wifim_select_video_activity_0".equals(tag)) {
            return new WifimSelectVideoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_select_video_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMSENDDATAACTIVITY: {
          if ("layout/wifim_send_data_activity_0".equals(tag)) {
            return new WifimSendDataActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_send_data_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMSENDDATAHEARD: {
          if ("layout/wifim_send_data_heard_0".equals(tag)) {
            return new WifimSendDataHeardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_send_data_heard is invalid. Received: " + tag);
        }
      }
    }
    // Null, not an exception, for a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * The multi-view overload returns null for every input, empty array or not; no layout in this
   * mapper is bound from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null-or-empty test changes nothing, because both paths return null.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string to its R.layout id, so
   * "layout/wifim_send_data_heard_0" gives R.layout.wifim_send_data_heard. Null and unknown tags
   * both yield 0, which differs from every real resource id because Android resource ids are
   * nonzero.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This first use of InnerLayoutIdLookup loads that class, so its HashMap is built on the first
    // call and not when the mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known, giving "_all"; SparseArray.get returns null for any other id, and that
   * null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list of two other mappers, the androidx base-adapters one and BRV's, so
   * layouts those libraries own are resolved by them; the list holds them in the order they are
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id names. As a nested static class it is initialised only when
   * convertBrIdToString first reads it, so the table is not built before then.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the catch-all name "_all", and it is the only entry in this table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used only by getLayoutId, loaded lazily on first access in
   * the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized 22 for the 22 tags, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string getDataBinder
      // expects as the root view's tag; the value is that layout's R.layout id.
      sKeys.put("layout/wifim_accept_data_activity_0", cn.i4.mobile.wifimigration.R.layout.wifim_accept_data_activity);
      sKeys.put("layout/wifim_accept_data_item_0", cn.i4.mobile.wifimigration.R.layout.wifim_accept_data_item);
      sKeys.put("layout/wifim_activity_main_0", cn.i4.mobile.wifimigration.R.layout.wifim_activity_main);
      sKeys.put("layout/wifim_adapter_wifi_old_send_item_0", cn.i4.mobile.wifimigration.R.layout.wifim_adapter_wifi_old_send_item);
      sKeys.put("layout/wifim_album_detail_activity_0", cn.i4.mobile.wifimigration.R.layout.wifim_album_detail_activity);
      sKeys.put("layout/wifim_connection_dialog_0", cn.i4.mobile.wifimigration.R.layout.wifim_connection_dialog);
      sKeys.put("layout/wifim_i4_qcode_activity_0", cn.i4.mobile.wifimigration.R.layout.wifim_i4_qcode_activity);
      sKeys.put("layout/wifim_new_receiving_activity_0", cn.i4.mobile.wifimigration.R.layout.wifim_new_receiving_activity);
      sKeys.put("layout/wifim_oldsend_activity_0", cn.i4.mobile.wifimigration.R.layout.wifim_oldsend_activity);
      sKeys.put("layout/wifim_oldsend_heard_0", cn.i4.mobile.wifimigration.R.layout.wifim_oldsend_heard);
      sKeys.put("layout/wifim_picture_selection_album_activity_0", cn.i4.mobile.wifimigration.R.layout.wifim_picture_selection_album_activity);
      sKeys.put("layout/wifim_scancode_migration_activity_0", cn.i4.mobile.wifimigration.R.layout.wifim_scancode_migration_activity);
      sKeys.put("layout/wifim_select_album_item_0", cn.i4.mobile.wifimigration.R.layout.wifim_select_album_item);
      sKeys.put("layout/wifim_select_app_activity_0", cn.i4.mobile.wifimigration.R.layout.wifim_select_app_activity);
      sKeys.put("layout/wifim_select_app_fragment_item_0", cn.i4.mobile.wifimigration.R.layout.wifim_select_app_fragment_item);
      sKeys.put("layout/wifim_select_audio_activity_0", cn.i4.mobile.wifimigration.R.layout.wifim_select_audio_activity);
      sKeys.put("layout/wifim_select_audio_fragment_item_0", cn.i4.mobile.wifimigration.R.layout.wifim_select_audio_fragment_item);
      sKeys.put("layout/wifim_select_document_activity_0", cn.i4.mobile.wifimigration.R.layout.wifim_select_document_activity);
      sKeys.put("layout/wifim_select_document_activity_item_0", cn.i4.mobile.wifimigration.R.layout.wifim_select_document_activity_item);
      sKeys.put("layout/wifim_select_video_activity_0", cn.i4.mobile.wifimigration.R.layout.wifim_select_video_activity);
      sKeys.put("layout/wifim_send_data_activity_0", cn.i4.mobile.wifimigration.R.layout.wifim_send_data_activity);
      sKeys.put("layout/wifim_send_data_heard_0", cn.i4.mobile.wifimigration.R.layout.wifim_send_data_heard);
    }
  }
}
