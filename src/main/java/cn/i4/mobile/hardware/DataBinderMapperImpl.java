/*
 * Turns inflated views of this module's thirteen layouts into their binding objects, and answers
 * the two reverse lookups that data binding needs. A layout resource id is first turned into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, and the
 * case checks the root view's tag before it constructs the matching binding class. getLayoutId
 * goes the other way, from a tag string to a resource id, and convertBrIdToString goes from an
 * integer id to a property name; both read static tables held in nested classes. None of the
 * methods keeps per-instance state.
 */
package cn.i4.mobile.hardware;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.hardware.databinding.HarActivityMainBindingImpl;
import cn.i4.mobile.hardware.databinding.HarTestBottomDialogBindingImpl;
import cn.i4.mobile.hardware.databinding.HarTestDetailsActivityBindingImpl;
import cn.i4.mobile.hardware.databinding.HarTestDetailsItemBindingImpl;
import cn.i4.mobile.hardware.databinding.HarTestDetailsItemHeaderBindingImpl;
import cn.i4.mobile.hardware.databinding.HarTestItemBindingImpl;
import cn.i4.mobile.hardware.databinding.HarTestItemHeadBindingImpl;
import cn.i4.mobile.hardware.databinding.HarTestLocationActivityBindingImpl;
import cn.i4.mobile.hardware.databinding.HarTestRecordActivityBindingImpl;
import cn.i4.mobile.hardware.databinding.HarTestScreenActivityBindingImpl;
import cn.i4.mobile.hardware.databinding.HarTestScreenFragmentBindingImpl;
import cn.i4.mobile.hardware.databinding.HarTestTouchScreenActivityBindingImpl;
import cn.i4.mobile.hardware.databinding.HarTestingActivityBindingImpl;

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
   * Local numbers run from 1 to 13. They start at 1 because SparseIntArray.get returns 0 for a key
   * it does not hold, and getDataBinder reads that 0 as a layout that does not belong to this
   * module.
   */
  private static final int LAYOUT_HARACTIVITYMAIN = 1;

  private static final int LAYOUT_HARTESTBOTTOMDIALOG = 2;

  private static final int LAYOUT_HARTESTDETAILSACTIVITY = 3;

  private static final int LAYOUT_HARTESTDETAILSITEM = 4;

  private static final int LAYOUT_HARTESTDETAILSITEMHEADER = 5;

  private static final int LAYOUT_HARTESTITEM = 6;

  private static final int LAYOUT_HARTESTITEMHEAD = 7;

  private static final int LAYOUT_HARTESTLOCATIONACTIVITY = 8;

  private static final int LAYOUT_HARTESTRECORDACTIVITY = 9;

  private static final int LAYOUT_HARTESTSCREENACTIVITY = 10;

  private static final int LAYOUT_HARTESTSCREENFRAGMENT = 11;

  private static final int LAYOUT_HARTESTTOUCHSCREENACTIVITY = 12;

  /**
   * Highest local number. It equals the count of layouts, which is also the initial capacity given
   * to the lookup below.
   */
  private static final int LAYOUT_HARTESTINGACTIVITY = 13;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The sparse array avoids
   * boxing the int keys, and its capacity of 13 matches the entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each resource id is paired with exactly one local number. Adding a layout needs four
    // matching changes: a constant, an entry here, a switch case in getDataBinder and a tag entry
    // in InnerLayoutIdLookup. If one is missing, the layout is reported as unknown or its tag is
    // rejected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.har_activity_main, LAYOUT_HARACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.har_test_bottom_dialog, LAYOUT_HARTESTBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.har_test_details_activity, LAYOUT_HARTESTDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.har_test_details_item, LAYOUT_HARTESTDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.har_test_details_item_header, LAYOUT_HARTESTDETAILSITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.har_test_item, LAYOUT_HARTESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.har_test_item_head, LAYOUT_HARTESTITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.har_test_location_activity, LAYOUT_HARTESTLOCATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.har_test_record_activity, LAYOUT_HARTESTRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.har_test_screen_activity, LAYOUT_HARTESTSCREENACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.har_test_screen_fragment, LAYOUT_HARTESTSCREENFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.har_test_touch_screen_activity, LAYOUT_HARTESTTOUCHSCREENACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.har_testing_activity, LAYOUT_HARTESTINGACTIVITY);
  }

  /**
   * Returns null for a layout id this module does not know. For a known layout it requires a root
   * tag that matches exactly, and throws otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.har_test_item maps to 6 here and is handled by the LAYOUT_HARTESTITEM
    // case. An id from any other module comes back as 0 and goes straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch. A known layout whose root has no tag at all
      // therefore fails with RuntimeException rather than with the per-layout
      // IllegalArgumentException below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HARACTIVITYMAIN: {
          // Calling equals on the literal lets the tag be any Object. Anything other than this
          // exact string falls through to the throw.
          if ("layout/har_activity_main_0".equals(tag)) {
            return new HarActivityMainBindingImpl(component, view);
          }
          // A wrong tag on a known layout is reported with the tag received, instead of returning
          // null as an unknown layout would.
          throw new IllegalArgumentException("The tag for har_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HARTESTBOTTOMDIALOG: {
          if ("layout/har_test_bottom_dialog_0".equals(tag)) {
            return new HarTestBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for har_test_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HARTESTDETAILSACTIVITY: {
          if ("layout/har_test_details_activity_0".equals(tag)) {
            return new HarTestDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for har_test_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HARTESTDETAILSITEM: {
          if ("layout/har_test_details_item_0".equals(tag)) {
            return new HarTestDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for har_test_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HARTESTDETAILSITEMHEADER: {
          if ("layout/har_test_details_item_header_0".equals(tag)) {
            return new HarTestDetailsItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for har_test_details_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HARTESTITEM: {
          if ("layout/har_test_item_0".equals(tag)) {
            return new HarTestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for har_test_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HARTESTITEMHEAD: {
          if ("layout/har_test_item_head_0".equals(tag)) {
            return new HarTestItemHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for har_test_item_head is invalid. Received: " + tag);
        }
        case  LAYOUT_HARTESTLOCATIONACTIVITY: {
          if ("layout/har_test_location_activity_0".equals(tag)) {
            return new HarTestLocationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for har_test_location_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HARTESTRECORDACTIVITY: {
          if ("layout/har_test_record_activity_0".equals(tag)) {
            return new HarTestRecordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for har_test_record_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HARTESTSCREENACTIVITY: {
          if ("layout/har_test_screen_activity_0".equals(tag)) {
            return new HarTestScreenActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for har_test_screen_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HARTESTSCREENFRAGMENT: {
          if ("layout/har_test_screen_fragment_0".equals(tag)) {
            return new HarTestScreenFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for har_test_screen_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HARTESTTOUCHSCREENACTIVITY: {
          if ("layout/har_test_touch_screen_activity_0".equals(tag)) {
            return new HarTestTouchScreenActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for har_test_touch_screen_activity is invalid. Received: " + tag);
        }
        // Last of the thirteen cases. Every local number from 1 to 13 has exactly one case, and
        // each case either returns a binding or throws.
        case  LAYOUT_HARTESTINGACTIVITY: {
          if ("layout/har_testing_activity_0".equals(tag)) {
            return new HarTestingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for har_testing_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP, because every number
    // the lookup can return is handled inside the switch.
    return null;
  }

  /**
   * Overload for a layout that is bound from several root views. A null or empty array returns
   * null, and only the first view's tag is read.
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
      // The switch has no cases. For a layout of this module the method therefore checks the tag
      // and then returns null; bindings for these layouts come only from the single-view overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: gives the R.layout id for a tag string. It returns 0 when the tag is
   * null or is not one of this module's tags.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initialises that nested class and runs
    // its static block. The HashMap is therefore built on the first call with a non-null tag and
    // not before.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because returning a null Integer as an int would throw
    // NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for an id: 203 gives item and 0 gives _all. Any id outside 0 to 386
   * gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers that this one defers to for layouts and ids it does not know. A new list
   * with new mapper instances is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.i4.mobile.commonsdk.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Its table is built only when convertBrIdToString first reads sKeys, so the 387
   * names are not created until a name is actually asked for.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 387 matches the ids 0 to 386 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(387);

    static {
      // Id 0 is given to _all. After it, ids rise as the names ascend in character-code order, so
      // a name is easy to find by scanning.
      sKeys.put(0, "_all");
      sKeys.put(1, "aberrationMode");
      sKeys.put(2, "adapter");
      sKeys.put(3, "adapter1");
      sKeys.put(4, "adapter2");
      sKeys.put(5, "address");
      sKeys.put(6, "album");
      sKeys.put(7, "albumChild");
      sKeys.put(8, "albumData");
      sKeys.put(9, "albumId");
      sKeys.put(10, "albumName");
      sKeys.put(11, "allDataSize");
      sKeys.put(12, "allDataSizeUnit");
      sKeys.put(13, "allDataTime");
      sKeys.put(14, "allDataTimeUnit");
      sKeys.put(15, "allFileSize");
      sKeys.put(16, "allLetter");
      sKeys.put(17, "allListSize");
      sKeys.put(18, "allSelectFileSize");
      sKeys.put(19, "allSize");
      sKeys.put(20, "allUpdateComplete");
      sKeys.put(21, "allowPermissions");
      sKeys.put(22, "androidIcon");
      sKeys.put(23, "androidVersion");
      sKeys.put(24, "aperture");
      sKeys.put(25, "apkAdapter");
      sKeys.put(26, "apkSize");
      sKeys.put(27, "appFilePath");
      sKeys.put(28, "appFileSize");
      sKeys.put(29, "appIcon");
      sKeys.put(30, "appInfoAdapter");
      sKeys.put(31, "appItem");
      sKeys.put(32, "appName");
      sKeys.put(33, "appPackage");
      sKeys.put(34, "appSize");
      sKeys.put(35, "armCpu");
      sKeys.put(36, "artist");
      sKeys.put(37, "audioAdapter");
      sKeys.put(38, "audioArtistName");
      sKeys.put(39, "audioDownloadSize");
      sKeys.put(40, "audioDuration");
      sKeys.put(41, "audioPath");
      sKeys.put(42, "audioSize");
      sKeys.put(43, "audioUrl");
      sKeys.put(44, "autoFocus");
      sKeys.put(45, "backClick");
      sKeys.put(46, "backgroundAlpha");
      sKeys.put(47, "backgroundColor");
      sKeys.put(48, "backgroundPath");
      sKeys.put(49, "backgroundPictureOrSolidColor");
      sKeys.put(50, "batteryHealth");
      sKeys.put(51, "batteryInfoList");
      sKeys.put(52, "batteryLevel");
      sKeys.put(53, "batteryStatus");
      sKeys.put(54, "batteryTechnology");
      sKeys.put(55, "batteryTemperature");
      sKeys.put(56, "batteryVoltage");
      sKeys.put(57, "bigAdapter");
      sKeys.put(58, "brand");
      sKeys.put(59, "cacheSize");
      sKeys.put(60, "cameraDetail");
      sKeys.put(61, "cameraInfoAdapter1");
      sKeys.put(62, "cameraInfoAdapter2");
      sKeys.put(63, "cameraList");
      sKeys.put(64, "canClick");
      sKeys.put(65, "changeColor");
      sKeys.put(66, "changeText");
      sKeys.put(67, "check");
      sKeys.put(68, "checkDays");
      sKeys.put(69, "childData");
      sKeys.put(70, "classificationAdapter");
      sKeys.put(71, "classificationData");
      sKeys.put(72, "click");
      sKeys.put(73, "clickEvent");
      sKeys.put(74, "clickProxy");
      sKeys.put(75, "collectAdapter");
      sKeys.put(76, "combine");
      sKeys.put(77, "compensationRange");
      sKeys.put(78, "compensationRangeValue");
      sKeys.put(79, "compressedAdapter");
      sKeys.put(80, "compressibleAdapter");
      sKeys.put(81, "contactAdapter");
      sKeys.put(82, "contactDetails");
      sKeys.put(83, "content");
      sKeys.put(84, "coreFreq");
      sKeys.put(85, "coreId");
      sKeys.put(86, "cpuCoreAdapter");
      sKeys.put(87, "cpuInfoAdapter");
      sKeys.put(88, "cpuInfoArray");
      sKeys.put(89, "cpuMaxFreq");
      sKeys.put(90, "cpuMinFreq");
      sKeys.put(91, "cpuModel");
      sKeys.put(92, "createTime");
      sKeys.put(93, "creationTime");
      sKeys.put(94, "data");
      sKeys.put(95, "dataPath");
      sKeys.put(96, "dataSize");
      sKeys.put(97, "datas");
      sKeys.put(98, "date");
      sKeys.put(99, "debug");
      sKeys.put(100, "defFontPath1");
      sKeys.put(101, "defFontPath2");
      sKeys.put(102, "deleteClick");
      sKeys.put(103, "des");
      sKeys.put(104, "description");
      sKeys.put(105, "detailAdapter");
      sKeys.put(106, "detectionTime");
      sKeys.put(107, "device");
      sKeys.put(108, "deviceAppAdapter");
      sKeys.put(109, "deviceInfoAdapter1");
      sKeys.put(110, "deviceInfoAdapter2");
      sKeys.put(111, "deviceInfoList1");
      sKeys.put(112, "deviceInfoList2");
      sKeys.put(113, "deviceIp");
      sKeys.put(114, "deviceMAC");
      sKeys.put(115, "deviceName");
      sKeys.put(116, "deviceSensorAdapter");
      sKeys.put(117, "deviceState");
      sKeys.put(118, "deviceSystemAdapter");
      sKeys.put(119, "deviceTempAdapter");
      sKeys.put(120, "deviceVendorName");
      sKeys.put(121, "direction");
      sKeys.put(122, "displayName");
      sKeys.put(123, "dns1");
      sKeys.put(124, "dns2");
      sKeys.put(125, "docAdapter");
      sKeys.put(126, "documentSize");
      sKeys.put(127, "documentSource");
      sKeys.put(128, "downloadPauseStatus");
      sKeys.put(129, "duration");
      sKeys.put(130, "edit");
      sKeys.put(131, "editAll");
      sKeys.put(132, "editAssembleDocument");
      sKeys.put(133, "editCopy");
      sKeys.put(134, "editFillInForm");
      sKeys.put(135, "editModifyAnnotation");
      sKeys.put(136, "editPassword");
      sKeys.put(137, "editPrint");
      sKeys.put(138, "endClick");
      sKeys.put(139, "endDate");
      sKeys.put(140, "endText");
      sKeys.put(141, "endTextStatus");
      sKeys.put(142, "excelAdapter");
      sKeys.put(143, "faceMode");
      sKeys.put(144, "feedbackTv");
      sKeys.put(145, "fileAdapter");
      sKeys.put(146, "fileName");
      sKeys.put(147, "filePath");
      sKeys.put(148, "fileSize");
      sKeys.put(149, "fileType");
      sKeys.put(150, "filesPath");
      sKeys.put(151, "firstInstallTime");
      sKeys.put(152, "firstLetter");
      sKeys.put(153, "flash");
      sKeys.put(154, "flashMode");
      sKeys.put(155, "focalLength");
      sKeys.put(156, "fontAlpha");
      sKeys.put(157, "fontColor");
      sKeys.put(158, "freqWave");
      sKeys.put(159, "gpuRenderer");
      sKeys.put(160, "gpuVendor");
      sKeys.put(161, "gpuVersion");
      sKeys.put(162, "gridCount");
      sKeys.put(163, "group");
      sKeys.put(164, "groupName");
      sKeys.put(165, "hasAllSetting");
      sKeys.put(166, "hasEditPassword");
      sKeys.put(167, "hasOpenPassword");
      sKeys.put(168, "haveSendDatas");
      sKeys.put(169, "headerData");
      sKeys.put(170, "highestInARowDays");
      sKeys.put(171, "hintText");
      sKeys.put(172, "historyAdapter");
      sKeys.put(173, "homeAdapter");
      sKeys.put(174, "homeImageAdapter");
      sKeys.put(175, "homeTextRelatedAdapter");
      sKeys.put(176, "hottestAdapter");
      sKeys.put(177, "icon");
      sKeys.put(178, "iconDrawable");
      sKeys.put(179, "id");
      sKeys.put(180, "imageChild");
      sKeys.put(181, "imageChildAdapter");
      sKeys.put(182, "imagePath");
      sKeys.put(183, "imageSize");
      sKeys.put(184, "img");
      sKeys.put(185, "inARowDays");
      sKeys.put(186, "index");
      sKeys.put(187, "info");
      sKeys.put(188, "installAdapter");
      sKeys.put(189, "installData");
      sKeys.put(190, "installItem");
      sKeys.put(191, "installPackagePath");
      sKeys.put(192, "installSourceName");
      sKeys.put(193, "installSourcePackage");
      sKeys.put(194, "installType");
      sKeys.put(195, "introduce");
      sKeys.put(196, "ip");
      sKeys.put(197, "isFront");
      sKeys.put(198, "isSendOrAccept");
      sKeys.put(199, "isShow");
      sKeys.put(200, "isSingle");
      sKeys.put(201, "isSystem");
      sKeys.put(202, "isSystemApp");
      sKeys.put(203, "item");
      sKeys.put(204, "itemData");
      sKeys.put(205, "lastTime");
      sKeys.put(206, "lastUpdateTime");
      sKeys.put(207, "latLng");
      sKeys.put(208, "latestAdapter");
      sKeys.put(209, "length");
      sKeys.put(210, "level");
      sKeys.put(211, "likeAdapter");
      sKeys.put(212, "localPath");
      sKeys.put(213, "location");
      sKeys.put(214, "locationAdapter");
      sKeys.put(215, "locationData");
      sKeys.put(216, "m");
      sKeys.put(217, "mViewModel");
      sKeys.put(218, "mac");
      sKeys.put(219, "maxUrl");
      sKeys.put(220, "megaPixel");
      sKeys.put(221, "middleUrl");
      sKeys.put(222, "minSdkVersion");
      sKeys.put(223, "mobileInfo");
      sKeys.put(224, "mobileLogo");
      sKeys.put(225, "modeName");
      sKeys.put(226, "model");
      sKeys.put(227, "name");
      sKeys.put(228, "nativeLib");
      sKeys.put(229, "networkType");
      sKeys.put(230, "openPassword");
      sKeys.put(231, "optimal");
      sKeys.put(232, "otherAdapter");
      sKeys.put(233, "otherSize");
      sKeys.put(234, "packageName");
      sKeys.put(235, "packagePath");
      sKeys.put(236, "packetLossRateLevel");
      sKeys.put(237, "packetLossRateName");
      sKeys.put(238, "path");
      sKeys.put(239, "pdfAdapter");
      sKeys.put(240, "person");
      sKeys.put(241, "photoAdapter");
      sKeys.put(242, "photoAlbum");
      sKeys.put(243, "photoPath");
      sKeys.put(244, "photoUrl");
      sKeys.put(245, "player");
      sKeys.put(246, "position");
      sKeys.put(247, "pptAdapter");
      sKeys.put(248, "preventFlicker");
      sKeys.put(249, "previewAdapter");
      sKeys.put(250, "processName");
      sKeys.put(251, "progress");
      sKeys.put(252, "progressRate");
      sKeys.put(253, "proxyClick");
      sKeys.put(254, "ram");
      sKeys.put(255, "ramAvailSize");
      sKeys.put(256, "ramPercentage");
      sKeys.put(257, "ramTotalSize");
      sKeys.put(258, "ramUnit");
      sKeys.put(259, "recentInstallTime");
      sKeys.put(260, "recordAdapter");
      sKeys.put(261, "recycleAdapter");
      sKeys.put(262, "repeatAdapter");
      sKeys.put(263, "resolution");
      sKeys.put(264, "resourceId");
      sKeys.put(265, "resources");
      sKeys.put(266, "ringData");
      sKeys.put(267, "ringItem");
      sKeys.put(268, "ringtoneBindingInfo");
      sKeys.put(269, "ringtoneName");
      sKeys.put(270, "romAvailSize");
      sKeys.put(271, "romPercentage");
      sKeys.put(272, "romTotalSize");
      sKeys.put(273, "routerIp");
      sKeys.put(274, "rtt");
      sKeys.put(275, "rubbishAdapter");
      sKeys.put(276, "rubbishEntity");
      sKeys.put(277, "screenOff");
      sKeys.put(278, "screenOn");
      sKeys.put(279, "screenShotsAdapter");
      sKeys.put(280, "searchAdapter");
      sKeys.put(281, "select");
      sKeys.put(282, "selectFontPath");
      sKeys.put(283, "selectListSize");
      sKeys.put(284, "selectSize");
      sKeys.put(285, "selected");
      sKeys.put(286, "selectedAdapter");
      sKeys.put(287, "sensorName");
      sKeys.put(288, "sensorPower");
      sKeys.put(289, "sensorSize");
      sKeys.put(290, "sensorVendor");
      sKeys.put(291, "settingAdapter");
      sKeys.put(292, "show");
      sKeys.put(293, "showArrow");
      sKeys.put(294, "showClearText");
      sKeys.put(295, "showDecoration");
      sKeys.put(296, "showDrawable");
      sKeys.put(297, "showText");
      sKeys.put(298, "signalStrengthLevel");
      sKeys.put(299, "signalStrengthName");
      sKeys.put(300, "signature");
      sKeys.put(301, "singleAdapter");
      sKeys.put(302, "size");
      sKeys.put(303, "sort1Click");
      sKeys.put(304, "sort1Text");
      sKeys.put(305, "sort2Click");
      sKeys.put(306, "sort2Text");
      sKeys.put(307, "space");
      sKeys.put(308, "specialEffects");
      sKeys.put(309, "splashAdapter");
      sKeys.put(310, "startDate");
      sKeys.put(311, "state");
      sKeys.put(312, "status");
      sKeys.put(313, "storageInfo");
      sKeys.put(314, "storageOccupyInfo");
      sKeys.put(315, "store");
      sKeys.put(316, "storeUnit");
      sKeys.put(317, "success");
      sKeys.put(318, "system");
      sKeys.put(319, "systemAdapter");
      sKeys.put(320, "systemRomAvailSize");
      sKeys.put(321, "systemRomTotalSize");
      sKeys.put(322, "targetSdkVersion");
      sKeys.put(323, "targetVersion");
      sKeys.put(324, "temp");
      sKeys.put(325, "tempValue");
      sKeys.put(326, "templateAdapter");
      sKeys.put(327, "templateClick");
      sKeys.put(328, "templateData");
      sKeys.put(329, "text");
      sKeys.put(330, "time");
      sKeys.put(331, "timeSource");
      sKeys.put(332, "title");
      sKeys.put(333, "titleIcon");
      sKeys.put(334, "titleName");
      sKeys.put(335, "titleText");
      sKeys.put(336, "toolImage");
      sKeys.put(337, "toolName");
      sKeys.put(338, "topicAdapter");
      sKeys.put(339, "topicData");
      sKeys.put(340, "totalSize");
      sKeys.put(341, "transmissionAllCount");
      sKeys.put(342, "transmissionAllSize");
      sKeys.put(343, "transmissionAllStatus");
      sKeys.put(344, "transmissionAverageSpeed");
      sKeys.put(345, "transmissionFileSize");
      sKeys.put(346, "transmissionNumber");
      sKeys.put(347, "transmissionProgress");
      sKeys.put(348, "transmissionSpeed");
      sKeys.put(349, "transmissionStatus");
      sKeys.put(350, "transmissionTime");
      sKeys.put(351, "transmissionTimeUnit");
      sKeys.put(352, "transmissionTotalTime");
      sKeys.put(353, "txtAdapter");
      sKeys.put(354, "type");
      sKeys.put(355, "uid");
      sKeys.put(356, "usedAdapter");
      sKeys.put(357, "versionCode");
      sKeys.put(358, "versionName");
      sKeys.put(359, "videoAdapter");
      sKeys.put(360, "videoAlbumAdapter");
      sKeys.put(361, "videoPath");
      sKeys.put(362, "videoSize");
      sKeys.put(363, "viewModel");
      sKeys.put(364, "viewModelInclude");
      sKeys.put(365, "viewStatus");
      sKeys.put(366, "vm");
      sKeys.put(367, "wallpaper");
      sKeys.put(368, "wallpaperData");
      sKeys.put(369, "wallpaperDetailAdapter");
      sKeys.put(370, "wallpaperItem");
      sKeys.put(371, "wallpaperType");
      sKeys.put(372, "wifiAcceptDataAdapter");
      sKeys.put(373, "wifiInfo");
      sKeys.put(374, "wifiName");
      sKeys.put(375, "wifiOldSendLoadItem");
      sKeys.put(376, "wifiOldSendSelectFileAdapter");
      sKeys.put(377, "wifiOldSendViewModel");
      sKeys.put(378, "wifiSendDataAdapter");
      sKeys.put(379, "wifimAcceptDataViewModel");
      sKeys.put(380, "wifimImageNodeAdapter");
      sKeys.put(381, "wifimSelectAlbumAdapter");
      sKeys.put(382, "wifimSendDataViewModel");
      sKeys.put(383, "wifimVideoNodeAdapter");
      sKeys.put(384, "wxAdapter");
      sKeys.put(385, "wxImageAdapter");
      sKeys.put(386, "year");
    }
  }

  /**
   * Holder for the tag-to-layout map, loaded on the first getLayoutId call with a non-null tag. It
   * must hold the same thirteen tags that getDataBinder accepts, each pointing at the layout whose
   * case checks it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each key is the literal that getDataBinder tests for that layout. For example,
      // layout/har_test_item_0 yields R.layout.har_test_item.
      sKeys.put("layout/har_activity_main_0", R.layout.har_activity_main);
      sKeys.put("layout/har_test_bottom_dialog_0", R.layout.har_test_bottom_dialog);
      sKeys.put("layout/har_test_details_activity_0", R.layout.har_test_details_activity);
      sKeys.put("layout/har_test_details_item_0", R.layout.har_test_details_item);
      sKeys.put("layout/har_test_details_item_header_0", R.layout.har_test_details_item_header);
      sKeys.put("layout/har_test_item_0", R.layout.har_test_item);
      sKeys.put("layout/har_test_item_head_0", R.layout.har_test_item_head);
      sKeys.put("layout/har_test_location_activity_0", R.layout.har_test_location_activity);
      sKeys.put("layout/har_test_record_activity_0", R.layout.har_test_record_activity);
      sKeys.put("layout/har_test_screen_activity_0", R.layout.har_test_screen_activity);
      sKeys.put("layout/har_test_screen_fragment_0", R.layout.har_test_screen_fragment);
      sKeys.put("layout/har_test_touch_screen_activity_0", R.layout.har_test_touch_screen_activity);
      sKeys.put("layout/har_testing_activity_0", R.layout.har_testing_activity);
    }
  }
}
