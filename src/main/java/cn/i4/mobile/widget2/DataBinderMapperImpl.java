/*
 * Turns a layout resource id and an inflated root view into the matching binding class for the 60
 * layouts of this module. getDataBinder turns the resource id into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag against the one tag accepted for that
 * layout and either builds the binding or throws; an id it does not know returns null. getLayoutId
 * goes the other way, from tag string to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString names variable ids through InnerBrLookup, and collectDependencies lists two
 * library mappers. The tables and the switch must list the same layouts.
 */
package cn.i4.mobile.widget2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget2.databinding.Widget2AddStyleDialogBindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2AddStyleEditActivityBindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2AddStyleEditTextFontItemBindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2AddStyleEditTextItemBindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2AddToDesktopDialogBindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2AddTutorials8ActivityBindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2AddTutorialsActivityBindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2ConfigurationActivityBindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2DesktopError22BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2DesktopError42BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2KeepSettingActivityBindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2MainBindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2PunchClockBindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2SelectionTimeDialogBindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeAnniversaryItem0BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeAnniversaryItem1BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeAnniversaryItem2BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeAnniversaryItem3BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeAnniversaryItem4BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeAnniversaryItem5BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeAnniversaryItem6BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeAnniversaryItem7BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeAnniversaryItem8BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeAnniversaryItem9BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeClockItem0BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeClockItem1BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeClockItem2BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeClockItem3BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeClockItem4BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeClockItem5BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeClockItem6BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeClockItem7BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeClockItem8BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeClockItem9BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeCountdownDaysItem0BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeCountdownDaysItem1BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeCountdownDaysItem2BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeCountdownDaysItem3BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeCountdownDaysItem4BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeCountdownDaysItem5BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeCountdownDaysItem6BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeCountdownDaysItem7BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeCountdownDaysItem8BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeCountdownDaysItem9BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeImageItem0BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomeImageItem1BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomePunchinItem0BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomePunchinItem1BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomePunchinItem10BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomePunchinItem11BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomePunchinItem12BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomePunchinItem13BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomePunchinItem2BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomePunchinItem3BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomePunchinItem4BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomePunchinItem5BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomePunchinItem6BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomePunchinItem7BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomePunchinItem8BindingImpl;
import cn.i4.mobile.widget2.databinding.Widget2StyleHomePunchinItem9BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the widget2 layouts and their tag strings to binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not a layout of this module". Numbers follow the alphabetical order
   * of layout names.
   */
  private static final int LAYOUT_WIDGET2ADDSTYLEDIALOG = 1;

  /**
   * These values are only switch labels inside this class and never leave the mapper, so
   * renumbering changes nothing outside it as long as the table and the switch agree.
   */
  private static final int LAYOUT_WIDGET2ADDSTYLEEDITACTIVITY = 2;

  /**
   * The font item sorts before the plain text item because, after "edit_text_", 'f' comes before
   * 'i'.
   */
  private static final int LAYOUT_WIDGET2ADDSTYLEEDITTEXTFONTITEM = 3;

  private static final int LAYOUT_WIDGET2ADDSTYLEEDITTEXTITEM = 4;

  private static final int LAYOUT_WIDGET2ADDTODESKTOPDIALOG = 5;

  /**
   * tutorials8 sorts before tutorials_activity because '8' comes before '_' in character order, so
   * it takes 6 and the other takes 7.
   */
  private static final int LAYOUT_WIDGET2ADDTUTORIALS8ACTIVITY = 6;

  private static final int LAYOUT_WIDGET2ADDTUTORIALSACTIVITY = 7;

  private static final int LAYOUT_WIDGET2CONFIGURATIONACTIVITY = 8;

  /**
   * The 2_2 and 4_2 error layouts take 9 and 10, with the digits in the names sorted as
   * characters.
   */
  private static final int LAYOUT_WIDGET2DESKTOPERROR22 = 9;

  private static final int LAYOUT_WIDGET2DESKTOPERROR42 = 10;

  private static final int LAYOUT_WIDGET2KEEPSETTINGACTIVITY = 11;

  private static final int LAYOUT_WIDGET2MAIN = 12;

  /**
   * The punch-clock layout is a separate entry from the punchin item layouts, which use 47 to 60.
   */
  private static final int LAYOUT_WIDGET2PUNCHCLOCK = 13;

  private static final int LAYOUT_WIDGET2SELECTIONTIMEDIALOG = 14;

  /**
   * The ten anniversary items 0 to 9 take 15 to 24, so item n is 15 + n; for example, item3 is 18.
   */
  private static final int LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM0 = 15;

  private static final int LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM1 = 16;

  private static final int LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM2 = 17;

  private static final int LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM3 = 18;

  private static final int LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM4 = 19;

  private static final int LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM5 = 20;

  private static final int LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM6 = 21;

  private static final int LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM7 = 22;

  private static final int LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM8 = 23;

  private static final int LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM9 = 24;

  /**
   * Clock items 0 to 9 take 25 to 34, so item n is 25 + n; for example, item7 is 32.
   */
  private static final int LAYOUT_WIDGET2STYLEHOMECLOCKITEM0 = 25;

  private static final int LAYOUT_WIDGET2STYLEHOMECLOCKITEM1 = 26;

  private static final int LAYOUT_WIDGET2STYLEHOMECLOCKITEM2 = 27;

  private static final int LAYOUT_WIDGET2STYLEHOMECLOCKITEM3 = 28;

  private static final int LAYOUT_WIDGET2STYLEHOMECLOCKITEM4 = 29;

  private static final int LAYOUT_WIDGET2STYLEHOMECLOCKITEM5 = 30;

  private static final int LAYOUT_WIDGET2STYLEHOMECLOCKITEM6 = 31;

  private static final int LAYOUT_WIDGET2STYLEHOMECLOCKITEM7 = 32;

  private static final int LAYOUT_WIDGET2STYLEHOMECLOCKITEM8 = 33;

  private static final int LAYOUT_WIDGET2STYLEHOMECLOCKITEM9 = 34;

  /**
   * Countdown-days items 0 to 9 take 35 to 44, so item5 is 40.
   */
  private static final int LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM0 = 35;

  private static final int LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM1 = 36;

  private static final int LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM2 = 37;

  private static final int LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM3 = 38;

  private static final int LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM4 = 39;

  private static final int LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM5 = 40;

  private static final int LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM6 = 41;

  private static final int LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM7 = 42;

  private static final int LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM8 = 43;

  private static final int LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM9 = 44;

  /**
   * The two image items take 45 and 46.
   */
  private static final int LAYOUT_WIDGET2STYLEHOMEIMAGEITEM0 = 45;

  private static final int LAYOUT_WIDGET2STYLEHOMEIMAGEITEM1 = 46;

  /**
   * Punchin items follow string order, not numeric order: item0 is 47, item1 is 48, item10 to
   * item13 are 49 to 52, and only then does item2 get 53.
   */
  private static final int LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM0 = 47;

  private static final int LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM1 = 48;

  private static final int LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM10 = 49;

  private static final int LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM11 = 50;

  private static final int LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM12 = 51;

  private static final int LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM13 = 52;

  /**
   * From item2 on, the punchin numbers run 53 to 60, so itemN here is 51 + N; for example, item9
   * is 60.
   */
  private static final int LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM2 = 53;

  private static final int LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM3 = 54;

  private static final int LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM4 = 55;

  private static final int LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM5 = 56;

  private static final int LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM6 = 57;

  private static final int LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM7 = 58;

  private static final int LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM8 = 59;

  /**
   * 60 is the highest local number and equals the number of layouts in this module.
   */
  private static final int LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM9 = 60;

  /**
   * Sized for the 60 entries below, so filling it needs no growth. Keys are R.layout ids and
   * values are the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Filled once when the class is initialized. A layout missing here makes getDataBinder return
    // null for it, even if its case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_add_style_dialog, LAYOUT_WIDGET2ADDSTYLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_add_style_edit_activity, LAYOUT_WIDGET2ADDSTYLEEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_add_style_edit_text_font_item, LAYOUT_WIDGET2ADDSTYLEEDITTEXTFONTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_add_style_edit_text_item, LAYOUT_WIDGET2ADDSTYLEEDITTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_add_to_desktop_dialog, LAYOUT_WIDGET2ADDTODESKTOPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_add_tutorials8_activity, LAYOUT_WIDGET2ADDTUTORIALS8ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_add_tutorials_activity, LAYOUT_WIDGET2ADDTUTORIALSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_configuration_activity, LAYOUT_WIDGET2CONFIGURATIONACTIVITY);
    // This entry maps R.layout.widget2_desktop_error_2_2 to 9, which later sends a root from that
    // layout to the case that checks its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_desktop_error_2_2, LAYOUT_WIDGET2DESKTOPERROR22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_desktop_error_4_2, LAYOUT_WIDGET2DESKTOPERROR42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_keep_setting_activity, LAYOUT_WIDGET2KEEPSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_main, LAYOUT_WIDGET2MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_punch_clock, LAYOUT_WIDGET2PUNCHCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_selection_time_dialog, LAYOUT_WIDGET2SELECTIONTIMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_anniversary_item0, LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_anniversary_item1, LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_anniversary_item2, LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_anniversary_item3, LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_anniversary_item4, LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_anniversary_item5, LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_anniversary_item6, LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_anniversary_item7, LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_anniversary_item8, LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_anniversary_item9, LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_clock_item0, LAYOUT_WIDGET2STYLEHOMECLOCKITEM0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_clock_item1, LAYOUT_WIDGET2STYLEHOMECLOCKITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_clock_item2, LAYOUT_WIDGET2STYLEHOMECLOCKITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_clock_item3, LAYOUT_WIDGET2STYLEHOMECLOCKITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_clock_item4, LAYOUT_WIDGET2STYLEHOMECLOCKITEM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_clock_item5, LAYOUT_WIDGET2STYLEHOMECLOCKITEM5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_clock_item6, LAYOUT_WIDGET2STYLEHOMECLOCKITEM6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_clock_item7, LAYOUT_WIDGET2STYLEHOMECLOCKITEM7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_clock_item8, LAYOUT_WIDGET2STYLEHOMECLOCKITEM8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_clock_item9, LAYOUT_WIDGET2STYLEHOMECLOCKITEM9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_countdown_days_item0, LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_countdown_days_item1, LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_countdown_days_item2, LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_countdown_days_item3, LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_countdown_days_item4, LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_countdown_days_item5, LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_countdown_days_item6, LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_countdown_days_item7, LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_countdown_days_item8, LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_countdown_days_item9, LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_image_item0, LAYOUT_WIDGET2STYLEHOMEIMAGEITEM0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_image_item1, LAYOUT_WIDGET2STYLEHOMEIMAGEITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item0, LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item1, LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM1);
    // The item10 to item13 entries sit between item1 and item2, matching the numbering of their
    // constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item10, LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item11, LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item12, LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item13, LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item2, LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item3, LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item4, LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item5, LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item6, LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item7, LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item8, LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM8);
    // The last of 60 entries, one per constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item9, LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM9);
  }

  /**
   * A two-step check: the layout id picks a case, and the root's tag must then equal that layout's
   * one accepted tag. For example, R.layout.widget2_main gives 12, and a root tagged
   * "layout/widget2_main_0" then yields a new Widget2MainBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module or library is absent from the table and gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag checks and fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root of a known layout with no tag fails here with a RuntimeException, so every case
        // below can assume a non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, and none breaks out; return null is
      // therefore reached only for unknown ids.
      switch(localizedLayoutId) {
        // equals is called on the string constant, so a tag that is not a String never matches and
        // ends in the exception.
        case  LAYOUT_WIDGET2ADDSTYLEDIALOG: {
          if ("layout/widget2_add_style_dialog_0".equals(tag)) {
            return new Widget2AddStyleDialogBindingImpl(component, view);
          }
          // The message includes the received tag. For example, a root tagged
          // "layout/widget2_main_0" passed with this layout's id reports that string, which shows
          // the view and the id came from different layouts.
          throw new IllegalArgumentException("The tag for widget2_add_style_dialog is invalid. Received: " + tag);
        }
        // Reached when the table gives 2, that is, for R.layout.widget2_add_style_edit_activity;
        // only the exact "_0" tag builds the binding.
        case  LAYOUT_WIDGET2ADDSTYLEEDITACTIVITY: {
          if ("layout/widget2_add_style_edit_activity_0".equals(tag)) {
            return new Widget2AddStyleEditActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_add_style_edit_activity is invalid. Received: " + tag);
        }
        // Local 3; a match returns at once, so the throw below runs only for a wrong tag.
        case  LAYOUT_WIDGET2ADDSTYLEEDITTEXTFONTITEM: {
          if ("layout/widget2_add_style_edit_text_font_item_0".equals(tag)) {
            return new Widget2AddStyleEditTextFontItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_add_style_edit_text_font_item is invalid. Received: " + tag);
        }
        // Local 4; a root tagged for the font item is refused here, because matching is exact and
        // not by prefix.
        case  LAYOUT_WIDGET2ADDSTYLEEDITTEXTITEM: {
          if ("layout/widget2_add_style_edit_text_item_0".equals(tag)) {
            return new Widget2AddStyleEditTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_add_style_edit_text_item is invalid. Received: " + tag);
        }
        // Local 5, the add-to-desktop dialog.
        case  LAYOUT_WIDGET2ADDTODESKTOPDIALOG: {
          if ("layout/widget2_add_to_desktop_dialog_0".equals(tag)) {
            return new Widget2AddToDesktopDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_add_to_desktop_dialog is invalid. Received: " + tag);
        }
        // Local 6; its tag differs from local 7's only by the "8", and each case accepts only its
        // own.
        case  LAYOUT_WIDGET2ADDTUTORIALS8ACTIVITY: {
          if ("layout/widget2_add_tutorials8_activity_0".equals(tag)) {
            return new Widget2AddTutorials8ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_add_tutorials8_activity is invalid. Received: " + tag);
        }
        // Local 7; passing this id with a tutorials8 root ends in the IllegalArgumentException
        // below rather than a wrong binding.
        case  LAYOUT_WIDGET2ADDTUTORIALSACTIVITY: {
          if ("layout/widget2_add_tutorials_activity_0".equals(tag)) {
            return new Widget2AddTutorialsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_add_tutorials_activity is invalid. Received: " + tag);
        }
        // Local 8; a root inflated from widget2_configuration_activity carries its "_0" tag and
        // gets Widget2ConfigurationActivityBindingImpl.
        case  LAYOUT_WIDGET2CONFIGURATIONACTIVITY: {
          if ("layout/widget2_configuration_activity_0".equals(tag)) {
            return new Widget2ConfigurationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_configuration_activity is invalid. Received: " + tag);
        }
        // Local 9; the accepted tag ends in "2_2_0", the name's own digits followed by the "_0"
        // suffix.
        case  LAYOUT_WIDGET2DESKTOPERROR22: {
          if ("layout/widget2_desktop_error_2_2_0".equals(tag)) {
            return new Widget2DesktopError22BindingImpl(component, view);
          }
          // For example, the 2_2 id with a root from the 4_2 layout lands here and reports
          // "layout/widget2_desktop_error_4_2_0".
          throw new IllegalArgumentException("The tag for widget2_desktop_error_2_2 is invalid. Received: " + tag);
        }
        // Local 10; a root from the 2_2 layout is refused here, just as a 4_2 root is refused by
        // case 9.
        case  LAYOUT_WIDGET2DESKTOPERROR42: {
          if ("layout/widget2_desktop_error_4_2_0".equals(tag)) {
            return new Widget2DesktopError42BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_desktop_error_4_2 is invalid. Received: " + tag);
        }
        // Local 11, the keep-setting activity layout.
        case  LAYOUT_WIDGET2KEEPSETTINGACTIVITY: {
          if ("layout/widget2_keep_setting_activity_0".equals(tag)) {
            return new Widget2KeepSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_keep_setting_activity is invalid. Received: " + tag);
        }
        // Local 12; each successful call returns a new binding object and never a cached one.
        case  LAYOUT_WIDGET2MAIN: {
          if ("layout/widget2_main_0".equals(tag)) {
            return new Widget2MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_main is invalid. Received: " + tag);
        }
        // Local 13, the punch-clock layout.
        case  LAYOUT_WIDGET2PUNCHCLOCK: {
          if ("layout/widget2_punch_clock_0".equals(tag)) {
            return new Widget2PunchClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_punch_clock is invalid. Received: " + tag);
        }
        // Local 14, the last layout before the style-home item families start at 15.
        case  LAYOUT_WIDGET2SELECTIONTIMEDIALOG: {
          if ("layout/widget2_selection_time_dialog_0".equals(tag)) {
            return new Widget2SelectionTimeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_selection_time_dialog is invalid. Received: " + tag);
        }
        // Local 15 opens the ten anniversary cases, which differ only in their digit.
        case  LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM0: {
          if ("layout/widget2_style_home_anniversary_item0_0".equals(tag)) {
            return new Widget2StyleHomeAnniversaryItem0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_anniversary_item0 is invalid. Received: " + tag);
        }
        // Local 16, that is, 15 + 1 for anniversary item1.
        case  LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM1: {
          if ("layout/widget2_style_home_anniversary_item1_0".equals(tag)) {
            return new Widget2StyleHomeAnniversaryItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_anniversary_item1 is invalid. Received: " + tag);
        }
        // Local 17, anniversary item2.
        case  LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM2: {
          if ("layout/widget2_style_home_anniversary_item2_0".equals(tag)) {
            return new Widget2StyleHomeAnniversaryItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_anniversary_item2 is invalid. Received: " + tag);
        }
        // Local 18; a tag for the neighbouring item2 layout is refused here.
        case  LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM3: {
          if ("layout/widget2_style_home_anniversary_item3_0".equals(tag)) {
            return new Widget2StyleHomeAnniversaryItem3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_anniversary_item3 is invalid. Received: " + tag);
        }
        // Local 19, anniversary item4.
        case  LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM4: {
          if ("layout/widget2_style_home_anniversary_item4_0".equals(tag)) {
            return new Widget2StyleHomeAnniversaryItem4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_anniversary_item4 is invalid. Received: " + tag);
        }
        // Local 20, anniversary item5.
        case  LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM5: {
          if ("layout/widget2_style_home_anniversary_item5_0".equals(tag)) {
            return new Widget2StyleHomeAnniversaryItem5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_anniversary_item5 is invalid. Received: " + tag);
        }
        // Local 21, anniversary item6.
        case  LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM6: {
          if ("layout/widget2_style_home_anniversary_item6_0".equals(tag)) {
            return new Widget2StyleHomeAnniversaryItem6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_anniversary_item6 is invalid. Received: " + tag);
        }
        // Local 22, anniversary item7.
        case  LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM7: {
          if ("layout/widget2_style_home_anniversary_item7_0".equals(tag)) {
            return new Widget2StyleHomeAnniversaryItem7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_anniversary_item7 is invalid. Received: " + tag);
        }
        // Local 23, anniversary item8.
        case  LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM8: {
          if ("layout/widget2_style_home_anniversary_item8_0".equals(tag)) {
            return new Widget2StyleHomeAnniversaryItem8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_anniversary_item8 is invalid. Received: " + tag);
        }
        // Local 24 is the last anniversary case; the clock items start at the next number.
        case  LAYOUT_WIDGET2STYLEHOMEANNIVERSARYITEM9: {
          if ("layout/widget2_style_home_anniversary_item9_0".equals(tag)) {
            return new Widget2StyleHomeAnniversaryItem9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_anniversary_item9 is invalid. Received: " + tag);
        }
        // Local 25 opens the clock run, so clock item n is handled by the case for 25 + n.
        case  LAYOUT_WIDGET2STYLEHOMECLOCKITEM0: {
          if ("layout/widget2_style_home_clock_item0_0".equals(tag)) {
            return new Widget2StyleHomeClockItem0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_clock_item0 is invalid. Received: " + tag);
        }
        // Local 26; a root tagged for anniversary item1 is refused here even though both names end
        // in item1.
        case  LAYOUT_WIDGET2STYLEHOMECLOCKITEM1: {
          if ("layout/widget2_style_home_clock_item1_0".equals(tag)) {
            return new Widget2StyleHomeClockItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_clock_item1 is invalid. Received: " + tag);
        }
        // Local 27, clock item2.
        case  LAYOUT_WIDGET2STYLEHOMECLOCKITEM2: {
          if ("layout/widget2_style_home_clock_item2_0".equals(tag)) {
            return new Widget2StyleHomeClockItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_clock_item2 is invalid. Received: " + tag);
        }
        // Local 28, clock item3.
        case  LAYOUT_WIDGET2STYLEHOMECLOCKITEM3: {
          if ("layout/widget2_style_home_clock_item3_0".equals(tag)) {
            return new Widget2StyleHomeClockItem3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_clock_item3 is invalid. Received: " + tag);
        }
        // Local 29, clock item4.
        case  LAYOUT_WIDGET2STYLEHOMECLOCKITEM4: {
          if ("layout/widget2_style_home_clock_item4_0".equals(tag)) {
            return new Widget2StyleHomeClockItem4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_clock_item4 is invalid. Received: " + tag);
        }
        // Local 30, clock item5.
        case  LAYOUT_WIDGET2STYLEHOMECLOCKITEM5: {
          if ("layout/widget2_style_home_clock_item5_0".equals(tag)) {
            return new Widget2StyleHomeClockItem5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_clock_item5 is invalid. Received: " + tag);
        }
        // Local 31, clock item6.
        case  LAYOUT_WIDGET2STYLEHOMECLOCKITEM6: {
          if ("layout/widget2_style_home_clock_item6_0".equals(tag)) {
            return new Widget2StyleHomeClockItem6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_clock_item6 is invalid. Received: " + tag);
        }
        // Local 32, clock item7.
        case  LAYOUT_WIDGET2STYLEHOMECLOCKITEM7: {
          if ("layout/widget2_style_home_clock_item7_0".equals(tag)) {
            return new Widget2StyleHomeClockItem7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_clock_item7 is invalid. Received: " + tag);
        }
        // Local 33, clock item8.
        case  LAYOUT_WIDGET2STYLEHOMECLOCKITEM8: {
          if ("layout/widget2_style_home_clock_item8_0".equals(tag)) {
            return new Widget2StyleHomeClockItem8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_clock_item8 is invalid. Received: " + tag);
        }
        // Local 34 ends the clock run.
        case  LAYOUT_WIDGET2STYLEHOMECLOCKITEM9: {
          if ("layout/widget2_style_home_clock_item9_0".equals(tag)) {
            return new Widget2StyleHomeClockItem9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_clock_item9 is invalid. Received: " + tag);
        }
        // Local 35 opens the countdown-days run, so item n is 35 + n.
        case  LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM0: {
          if ("layout/widget2_style_home_countdown_days_item0_0".equals(tag)) {
            return new Widget2StyleHomeCountdownDaysItem0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_countdown_days_item0 is invalid. Received: " + tag);
        }
        // Local 36, countdown item1.
        case  LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM1: {
          if ("layout/widget2_style_home_countdown_days_item1_0".equals(tag)) {
            return new Widget2StyleHomeCountdownDaysItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_countdown_days_item1 is invalid. Received: " + tag);
        }
        // Local 37, countdown item2.
        case  LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM2: {
          if ("layout/widget2_style_home_countdown_days_item2_0".equals(tag)) {
            return new Widget2StyleHomeCountdownDaysItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_countdown_days_item2 is invalid. Received: " + tag);
        }
        // Local 38, countdown item3.
        case  LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM3: {
          if ("layout/widget2_style_home_countdown_days_item3_0".equals(tag)) {
            return new Widget2StyleHomeCountdownDaysItem3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_countdown_days_item3 is invalid. Received: " + tag);
        }
        // Local 39, countdown item4.
        case  LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM4: {
          if ("layout/widget2_style_home_countdown_days_item4_0".equals(tag)) {
            return new Widget2StyleHomeCountdownDaysItem4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_countdown_days_item4 is invalid. Received: " + tag);
        }
        // Local 40, countdown item5, the middle of the run.
        case  LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM5: {
          if ("layout/widget2_style_home_countdown_days_item5_0".equals(tag)) {
            return new Widget2StyleHomeCountdownDaysItem5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_countdown_days_item5 is invalid. Received: " + tag);
        }
        // Local 41, countdown item6.
        case  LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM6: {
          if ("layout/widget2_style_home_countdown_days_item6_0".equals(tag)) {
            return new Widget2StyleHomeCountdownDaysItem6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_countdown_days_item6 is invalid. Received: " + tag);
        }
        // Local 42, countdown item7.
        case  LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM7: {
          if ("layout/widget2_style_home_countdown_days_item7_0".equals(tag)) {
            return new Widget2StyleHomeCountdownDaysItem7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_countdown_days_item7 is invalid. Received: " + tag);
        }
        // Local 43, countdown item8.
        case  LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM8: {
          if ("layout/widget2_style_home_countdown_days_item8_0".equals(tag)) {
            return new Widget2StyleHomeCountdownDaysItem8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_countdown_days_item8 is invalid. Received: " + tag);
        }
        // Local 44 ends the countdown run.
        case  LAYOUT_WIDGET2STYLEHOMECOUNTDOWNDAYSITEM9: {
          if ("layout/widget2_style_home_countdown_days_item9_0".equals(tag)) {
            return new Widget2StyleHomeCountdownDaysItem9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_countdown_days_item9 is invalid. Received: " + tag);
        }
        // Local 45; the two image layouts take 45 and 46.
        case  LAYOUT_WIDGET2STYLEHOMEIMAGEITEM0: {
          if ("layout/widget2_style_home_image_item0_0".equals(tag)) {
            return new Widget2StyleHomeImageItem0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_image_item0 is invalid. Received: " + tag);
        }
        // Local 46, image item1.
        case  LAYOUT_WIDGET2STYLEHOMEIMAGEITEM1: {
          if ("layout/widget2_style_home_image_item1_0".equals(tag)) {
            return new Widget2StyleHomeImageItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_image_item1 is invalid. Received: " + tag);
        }
        // Local 47, the first of fourteen punchin cases.
        case  LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM0: {
          if ("layout/widget2_style_home_punchin_item0_0".equals(tag)) {
            return new Widget2StyleHomePunchinItem0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_punchin_item0 is invalid. Received: " + tag);
        }
        // Local 48, punchin item1.
        case  LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM1: {
          if ("layout/widget2_style_home_punchin_item1_0".equals(tag)) {
            return new Widget2StyleHomePunchinItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_punchin_item1 is invalid. Received: " + tag);
        }
        // Local 49, punchin item10, which string order places right after item1. A root tagged for
        // item1 fails here because the strings differ after "item1".
        case  LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM10: {
          if ("layout/widget2_style_home_punchin_item10_0".equals(tag)) {
            return new Widget2StyleHomePunchinItem10BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_punchin_item10 is invalid. Received: " + tag);
        }
        // Local 50, punchin item11.
        case  LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM11: {
          if ("layout/widget2_style_home_punchin_item11_0".equals(tag)) {
            return new Widget2StyleHomePunchinItem11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_punchin_item11 is invalid. Received: " + tag);
        }
        // Local 51, punchin item12.
        case  LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM12: {
          if ("layout/widget2_style_home_punchin_item12_0".equals(tag)) {
            return new Widget2StyleHomePunchinItem12BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_punchin_item12 is invalid. Received: " + tag);
        }
        // Local 52, punchin item13, the last two-digit item.
        case  LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM13: {
          if ("layout/widget2_style_home_punchin_item13_0".equals(tag)) {
            return new Widget2StyleHomePunchinItem13BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_punchin_item13 is invalid. Received: " + tag);
        }
        // Local 53; numbering resumes here with the single-digit item2.
        case  LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM2: {
          if ("layout/widget2_style_home_punchin_item2_0".equals(tag)) {
            return new Widget2StyleHomePunchinItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_punchin_item2 is invalid. Received: " + tag);
        }
        // Local 54, punchin item3.
        case  LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM3: {
          if ("layout/widget2_style_home_punchin_item3_0".equals(tag)) {
            return new Widget2StyleHomePunchinItem3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_punchin_item3 is invalid. Received: " + tag);
        }
        // Local 55, punchin item4.
        case  LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM4: {
          if ("layout/widget2_style_home_punchin_item4_0".equals(tag)) {
            return new Widget2StyleHomePunchinItem4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_punchin_item4 is invalid. Received: " + tag);
        }
        // Local 56, punchin item5.
        case  LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM5: {
          if ("layout/widget2_style_home_punchin_item5_0".equals(tag)) {
            return new Widget2StyleHomePunchinItem5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_punchin_item5 is invalid. Received: " + tag);
        }
        // Local 57, punchin item6.
        case  LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM6: {
          if ("layout/widget2_style_home_punchin_item6_0".equals(tag)) {
            return new Widget2StyleHomePunchinItem6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_punchin_item6 is invalid. Received: " + tag);
        }
        // Local 58, punchin item7.
        case  LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM7: {
          if ("layout/widget2_style_home_punchin_item7_0".equals(tag)) {
            return new Widget2StyleHomePunchinItem7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_punchin_item7 is invalid. Received: " + tag);
        }
        // Local 59, punchin item8.
        case  LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM8: {
          if ("layout/widget2_style_home_punchin_item8_0".equals(tag)) {
            return new Widget2StyleHomePunchinItem8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget2_style_home_punchin_item8 is invalid. Received: " + tag);
        }
        // Local 60 is the highest local number; nothing in the table maps above it.
        case  LAYOUT_WIDGET2STYLEHOMEPUNCHINITEM9: {
          if ("layout/widget2_style_home_punchin_item9_0".equals(tag)) {
            return new Widget2StyleHomePunchinItem9BindingImpl(component, view);
          }
          // Like every case, a wrong tag raises IllegalArgumentException, unlike the
          // RuntimeException for a missing tag.
          throw new IllegalArgumentException("The tag for widget2_style_home_punchin_item9 is invalid. Received: " + tag);
        }
      }
    }
    // Returning null rather than throwing lets the data-binding runtime go on to the other
    // mappers, including those from collectDependencies.
    return null;
  }

  /**
   * No layout of this module is bound through the multi-root variant, so null comes back for a
   * null, empty or any other views array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  /**
   * The reverse of the tag check. For example, "layout/widget2_main_0" gives
   * R.layout.widget2_main, while a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The holder's map is built the first time this runs, not when the mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name here; any other id returns null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the base adapters library and of the brv library. Each call creates new
   * instances, and capacity 2 fits them exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class whose table is created on first access, through Java's lazy class
   * initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is "_all", the id used to report that every property changed.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A second lazy holder whose keys are the tags that getDataBinder checks, so a tag added in one
   * place must be added in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Keys keep the "layout/" prefix and the "_0" suffix, matching the string a root view's tag
      // holds.
      sKeys.put("layout/widget2_add_style_dialog_0", cn.i4.mobile.widget2.R.layout.widget2_add_style_dialog);
      sKeys.put("layout/widget2_add_style_edit_activity_0", cn.i4.mobile.widget2.R.layout.widget2_add_style_edit_activity);
      sKeys.put("layout/widget2_add_style_edit_text_font_item_0", cn.i4.mobile.widget2.R.layout.widget2_add_style_edit_text_font_item);
      sKeys.put("layout/widget2_add_style_edit_text_item_0", cn.i4.mobile.widget2.R.layout.widget2_add_style_edit_text_item);
      sKeys.put("layout/widget2_add_to_desktop_dialog_0", cn.i4.mobile.widget2.R.layout.widget2_add_to_desktop_dialog);
      sKeys.put("layout/widget2_add_tutorials8_activity_0", cn.i4.mobile.widget2.R.layout.widget2_add_tutorials8_activity);
      sKeys.put("layout/widget2_add_tutorials_activity_0", cn.i4.mobile.widget2.R.layout.widget2_add_tutorials_activity);
      sKeys.put("layout/widget2_configuration_activity_0", cn.i4.mobile.widget2.R.layout.widget2_configuration_activity);
      // The error layouts' tags end in "2_2_0" and "4_2_0"; only the final "_0" is the suffix.
      sKeys.put("layout/widget2_desktop_error_2_2_0", cn.i4.mobile.widget2.R.layout.widget2_desktop_error_2_2);
      sKeys.put("layout/widget2_desktop_error_4_2_0", cn.i4.mobile.widget2.R.layout.widget2_desktop_error_4_2);
      sKeys.put("layout/widget2_keep_setting_activity_0", cn.i4.mobile.widget2.R.layout.widget2_keep_setting_activity);
      sKeys.put("layout/widget2_main_0", cn.i4.mobile.widget2.R.layout.widget2_main);
      sKeys.put("layout/widget2_punch_clock_0", cn.i4.mobile.widget2.R.layout.widget2_punch_clock);
      sKeys.put("layout/widget2_selection_time_dialog_0", cn.i4.mobile.widget2.R.layout.widget2_selection_time_dialog);
      sKeys.put("layout/widget2_style_home_anniversary_item0_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_anniversary_item0);
      sKeys.put("layout/widget2_style_home_anniversary_item1_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_anniversary_item1);
      sKeys.put("layout/widget2_style_home_anniversary_item2_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_anniversary_item2);
      sKeys.put("layout/widget2_style_home_anniversary_item3_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_anniversary_item3);
      sKeys.put("layout/widget2_style_home_anniversary_item4_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_anniversary_item4);
      sKeys.put("layout/widget2_style_home_anniversary_item5_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_anniversary_item5);
      sKeys.put("layout/widget2_style_home_anniversary_item6_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_anniversary_item6);
      sKeys.put("layout/widget2_style_home_anniversary_item7_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_anniversary_item7);
      sKeys.put("layout/widget2_style_home_anniversary_item8_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_anniversary_item8);
      sKeys.put("layout/widget2_style_home_anniversary_item9_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_anniversary_item9);
      sKeys.put("layout/widget2_style_home_clock_item0_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_clock_item0);
      sKeys.put("layout/widget2_style_home_clock_item1_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_clock_item1);
      sKeys.put("layout/widget2_style_home_clock_item2_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_clock_item2);
      sKeys.put("layout/widget2_style_home_clock_item3_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_clock_item3);
      sKeys.put("layout/widget2_style_home_clock_item4_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_clock_item4);
      sKeys.put("layout/widget2_style_home_clock_item5_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_clock_item5);
      sKeys.put("layout/widget2_style_home_clock_item6_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_clock_item6);
      sKeys.put("layout/widget2_style_home_clock_item7_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_clock_item7);
      sKeys.put("layout/widget2_style_home_clock_item8_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_clock_item8);
      sKeys.put("layout/widget2_style_home_clock_item9_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_clock_item9);
      sKeys.put("layout/widget2_style_home_countdown_days_item0_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_countdown_days_item0);
      sKeys.put("layout/widget2_style_home_countdown_days_item1_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_countdown_days_item1);
      sKeys.put("layout/widget2_style_home_countdown_days_item2_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_countdown_days_item2);
      sKeys.put("layout/widget2_style_home_countdown_days_item3_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_countdown_days_item3);
      sKeys.put("layout/widget2_style_home_countdown_days_item4_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_countdown_days_item4);
      sKeys.put("layout/widget2_style_home_countdown_days_item5_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_countdown_days_item5);
      sKeys.put("layout/widget2_style_home_countdown_days_item6_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_countdown_days_item6);
      sKeys.put("layout/widget2_style_home_countdown_days_item7_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_countdown_days_item7);
      sKeys.put("layout/widget2_style_home_countdown_days_item8_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_countdown_days_item8);
      sKeys.put("layout/widget2_style_home_countdown_days_item9_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_countdown_days_item9);
      sKeys.put("layout/widget2_style_home_image_item0_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_image_item0);
      sKeys.put("layout/widget2_style_home_image_item1_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_image_item1);
      sKeys.put("layout/widget2_style_home_punchin_item0_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item0);
      sKeys.put("layout/widget2_style_home_punchin_item1_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item1);
      // item10 to item13 precede item2 here as in the other tables, though a HashMap keeps no
      // order and lookups do not depend on it.
      sKeys.put("layout/widget2_style_home_punchin_item10_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item10);
      sKeys.put("layout/widget2_style_home_punchin_item11_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item11);
      sKeys.put("layout/widget2_style_home_punchin_item12_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item12);
      sKeys.put("layout/widget2_style_home_punchin_item13_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item13);
      sKeys.put("layout/widget2_style_home_punchin_item2_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item2);
      sKeys.put("layout/widget2_style_home_punchin_item3_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item3);
      sKeys.put("layout/widget2_style_home_punchin_item4_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item4);
      sKeys.put("layout/widget2_style_home_punchin_item5_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item5);
      sKeys.put("layout/widget2_style_home_punchin_item6_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item6);
      sKeys.put("layout/widget2_style_home_punchin_item7_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item7);
      sKeys.put("layout/widget2_style_home_punchin_item8_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item8);
      // The last of 60 tags, closing the reverse table that getLayoutId reads.
      sKeys.put("layout/widget2_style_home_punchin_item9_0", cn.i4.mobile.widget2.R.layout.widget2_style_home_punchin_item9);
    }
  }
}
