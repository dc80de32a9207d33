/*
 * Turns this module's layout resource ids into binding objects, and translates tags and BR ids
 * back into layout ids and names. getDataBinder maps a resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small private number. It then checks the view's tag against the
 * single string expected for that layout before building the matching binding class. getLayoutId
 * goes the other way through InnerLayoutIdLookup, keyed by those same tag strings, and
 * convertBrIdToString reads InnerBrLookup. The layout table, the switch cases and the tag table
 * must name the same layouts, or a layout resolves in one direction only.
 */
package cn.i4.mobile.slimming;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.databinding.SlimmingActivityAppClearBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityAppManagerBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityAudioBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityCompressPhotoBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityCompressPhotoProgressBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityCompressVideoBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityCompressVideoProgressBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityDocBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityHomeBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityImgHomeBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoAlbumBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoBigBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoDetailBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoLikeBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoMoveCopyBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoOtherBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoPreviewBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoRepeatBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoScreenBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityPlayerBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityRecycleBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityRubbishAnimBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityRubbishSearchBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityRubbishClearBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityVideoBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityVideoAlbumBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityWechatImageBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingActivityWeixinBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterAppManagerBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterAudioBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterCompressPhotoBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterCompressVideoBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterCompressVideo2BindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterDialogCompressVideoBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterDocBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterHomeBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterImageChildBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterImageFatherBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterImageMainBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterImageMainGridBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterPhotoBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterPhotoAlbumBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterPhotoSimilarBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterRecycleAudioBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterRecycleFileBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterRecycleImageBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterRecycleVideoBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterRubbishChildBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterRubbishFatherBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterVideoAlbumBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterVideoChildBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterVideoFatherBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterWxBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingDialogCompressVideoBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingIncludeAppManagerBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingIncludeCompressHeadBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingIncludeCompressPhoto1BindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingIncludeCompressVideo1BindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingIncludeGesture1BindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingIncludeGesture2BindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingIncludePhotoOtherBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingIncludePreviewBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingIncludeRecycleBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingIncludeRubbishHeaderBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingIncludeRubbishProcessBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingIncludeRubbishSuccessBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingIncludeShadowBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingIncludeSortBindingImpl;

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
   * These numbers are private keys used only between INTERNAL_LAYOUT_ID_LOOKUP and the switch in
   * getDataBinder. They start at 1 because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as unknown; a layout given 0 could never be resolved.
   */
  private static final int LAYOUT_SLIMMINGACTIVITYAPPCLEAR = 1;

  private static final int LAYOUT_SLIMMINGACTIVITYAPPMANAGER = 2;

  private static final int LAYOUT_SLIMMINGACTIVITYAUDIO = 3;

  private static final int LAYOUT_SLIMMINGACTIVITYCOMPRESSPHOTO = 4;

  private static final int LAYOUT_SLIMMINGACTIVITYCOMPRESSPHOTOPROGRESS = 5;

  private static final int LAYOUT_SLIMMINGACTIVITYCOMPRESSVIDEO = 6;

  private static final int LAYOUT_SLIMMINGACTIVITYCOMPRESSVIDEOPROGRESS = 7;

  private static final int LAYOUT_SLIMMINGACTIVITYDOC = 8;

  /**
   * Value 9 is what a lookup of R.layout.slimming_activity_home returns, which selects the home
   * case in getDataBinder.
   */
  private static final int LAYOUT_SLIMMINGACTIVITYHOME = 9;

  private static final int LAYOUT_SLIMMINGACTIVITYIMGHOME = 10;

  private static final int LAYOUT_SLIMMINGACTIVITYPHOTOALBUM = 11;

  private static final int LAYOUT_SLIMMINGACTIVITYPHOTOBIG = 12;

  private static final int LAYOUT_SLIMMINGACTIVITYPHOTODETAIL = 13;

  private static final int LAYOUT_SLIMMINGACTIVITYPHOTOLIKE = 14;

  private static final int LAYOUT_SLIMMINGACTIVITYPHOTOMOVECOPY = 15;

  private static final int LAYOUT_SLIMMINGACTIVITYPHOTOOTHER = 16;

  private static final int LAYOUT_SLIMMINGACTIVITYPHOTOPREVIEW = 17;

  private static final int LAYOUT_SLIMMINGACTIVITYPHOTOREPEAT = 18;

  private static final int LAYOUT_SLIMMINGACTIVITYPHOTOSCREEN = 19;

  private static final int LAYOUT_SLIMMINGACTIVITYPLAYER = 20;

  private static final int LAYOUT_SLIMMINGACTIVITYRECYCLE = 21;

  private static final int LAYOUT_SLIMMINGACTIVITYRUBBISHANIM = 22;

  /**
   * 23 follows rubbish_anim's 22 directly. The search layout that sorts between them in name order
   * has the separate number 69.
   */
  private static final int LAYOUT_SLIMMINGACTIVITYRUBBISHCLEAR = 23;

  private static final int LAYOUT_SLIMMINGACTIVITYVIDEO = 24;

  private static final int LAYOUT_SLIMMINGACTIVITYVIDEOALBUM = 25;

  private static final int LAYOUT_SLIMMINGACTIVITYWECHATIMAGE = 26;

  private static final int LAYOUT_SLIMMINGACTIVITYWEIXIN = 27;

  private static final int LAYOUT_SLIMMINGADAPTERAPPMANAGER = 28;

  private static final int LAYOUT_SLIMMINGADAPTERAUDIO = 29;

  private static final int LAYOUT_SLIMMINGADAPTERCOMPRESSPHOTO = 30;

  private static final int LAYOUT_SLIMMINGADAPTERCOMPRESSVIDEO = 31;

  /**
   * A distinct number from the compress_video adapter's 31; the two layouts share a name prefix
   * but are separate entries everywhere in this class.
   */
  private static final int LAYOUT_SLIMMINGADAPTERCOMPRESSVIDEO2 = 32;

  /**
   * Not to be confused with LAYOUT_SLIMMINGDIALOGCOMPRESSVIDEO, 53, which names a different layout
   * with the same words in another order.
   */
  private static final int LAYOUT_SLIMMINGADAPTERDIALOGCOMPRESSVIDEO = 33;

  private static final int LAYOUT_SLIMMINGADAPTERDOC = 34;

  private static final int LAYOUT_SLIMMINGADAPTERHOME = 35;

  private static final int LAYOUT_SLIMMINGADAPTERIMAGECHILD = 36;

  private static final int LAYOUT_SLIMMINGADAPTERIMAGEFATHER = 37;

  private static final int LAYOUT_SLIMMINGADAPTERIMAGEMAIN = 38;

  private static final int LAYOUT_SLIMMINGADAPTERIMAGEMAINGRID = 39;

  private static final int LAYOUT_SLIMMINGADAPTERPHOTO = 40;

  private static final int LAYOUT_SLIMMINGADAPTERPHOTOALBUM = 41;

  private static final int LAYOUT_SLIMMINGADAPTERPHOTOSIMILAR = 42;

  private static final int LAYOUT_SLIMMINGADAPTERRECYCLEAUDIO = 43;

  private static final int LAYOUT_SLIMMINGADAPTERRECYCLEFILE = 44;

  private static final int LAYOUT_SLIMMINGADAPTERRECYCLEIMAGE = 45;

  private static final int LAYOUT_SLIMMINGADAPTERRECYCLEVIDEO = 46;

  private static final int LAYOUT_SLIMMINGADAPTERRUBBISHCHILD = 47;

  private static final int LAYOUT_SLIMMINGADAPTERRUBBISHFATHER = 48;

  private static final int LAYOUT_SLIMMINGADAPTERVIDEOALBUM = 49;

  private static final int LAYOUT_SLIMMINGADAPTERVIDEOCHILD = 50;

  private static final int LAYOUT_SLIMMINGADAPTERVIDEOFATHER = 51;

  private static final int LAYOUT_SLIMMINGADAPTERWX = 52;

  /**
   * The dialog layout counterpart of the adapter entry numbered 33; each has its own case and its
   * own tag.
   */
  private static final int LAYOUT_SLIMMINGDIALOGCOMPRESSVIDEO = 53;

  private static final int LAYOUT_SLIMMINGINCLUDEAPPMANAGER = 54;

  private static final int LAYOUT_SLIMMINGINCLUDECOMPRESSHEAD = 55;

  private static final int LAYOUT_SLIMMINGINCLUDECOMPRESSPHOTO1 = 56;

  private static final int LAYOUT_SLIMMINGINCLUDECOMPRESSVIDEO1 = 57;

  private static final int LAYOUT_SLIMMINGINCLUDEDELETE = 58;

  private static final int LAYOUT_SLIMMINGINCLUDEGESTURE1 = 59;

  private static final int LAYOUT_SLIMMINGINCLUDEGESTURE2 = 60;

  private static final int LAYOUT_SLIMMINGINCLUDEPHOTOOTHER = 61;

  private static final int LAYOUT_SLIMMINGINCLUDEPREVIEW = 62;

  private static final int LAYOUT_SLIMMINGINCLUDERECYCLE = 63;

  private static final int LAYOUT_SLIMMINGINCLUDERUBBISHHEADER = 64;

  private static final int LAYOUT_SLIMMINGINCLUDERUBBISHPROCESS = 65;

  private static final int LAYOUT_SLIMMINGINCLUDERUBBISHSUCCESS = 66;

  private static final int LAYOUT_SLIMMINGINCLUDESHADOW = 67;

  /**
   * 68 is the last number in name order; only the rubbish search layout comes after it.
   */
  private static final int LAYOUT_SLIMMINGINCLUDESORT = 68;

  /**
   * This number breaks the name order used by the others, yet nothing depends on that order.
   * Switch cases match by value, so what matters is only that each constant is distinct, positive
   * and put into the lookup table.
   */
  private static final int LAYOUT_SLIMMINGACTIVITYRUBBISHSEARCH = 69;

  /**
   * The capacity of 69 equals the number of put calls below, one per constant, so filling the
   * array needs no growth. Keys are R.layout resource ids and values are the constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // The static block runs once when the class is initialised, so the table is complete before
    // any getDataBinder call reads it. A second put for the same layout id would replace the first
    // value rather than add one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_app_clear, LAYOUT_SLIMMINGACTIVITYAPPCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_app_manager, LAYOUT_SLIMMINGACTIVITYAPPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_audio, LAYOUT_SLIMMINGACTIVITYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_compress_photo, LAYOUT_SLIMMINGACTIVITYCOMPRESSPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_compress_photo_progress, LAYOUT_SLIMMINGACTIVITYCOMPRESSPHOTOPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_compress_video, LAYOUT_SLIMMINGACTIVITYCOMPRESSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_compress_video_progress, LAYOUT_SLIMMINGACTIVITYCOMPRESSVIDEOPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_doc, LAYOUT_SLIMMINGACTIVITYDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_home, LAYOUT_SLIMMINGACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_img_home, LAYOUT_SLIMMINGACTIVITYIMGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_photo_album, LAYOUT_SLIMMINGACTIVITYPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_photo_big, LAYOUT_SLIMMINGACTIVITYPHOTOBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_photo_detail, LAYOUT_SLIMMINGACTIVITYPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_photo_like, LAYOUT_SLIMMINGACTIVITYPHOTOLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_photo_move_copy, LAYOUT_SLIMMINGACTIVITYPHOTOMOVECOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_photo_other, LAYOUT_SLIMMINGACTIVITYPHOTOOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_photo_preview, LAYOUT_SLIMMINGACTIVITYPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_photo_repeat, LAYOUT_SLIMMINGACTIVITYPHOTOREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_photo_screen, LAYOUT_SLIMMINGACTIVITYPHOTOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_player, LAYOUT_SLIMMINGACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_recycle, LAYOUT_SLIMMINGACTIVITYRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_rubbish_anim, LAYOUT_SLIMMINGACTIVITYRUBBISHANIM);
    // Placed in name order though its constant is 69. The position of a put does not matter, since
    // a SparseIntArray keeps its keys sorted on its own.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_rubbish_search, LAYOUT_SLIMMINGACTIVITYRUBBISHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_rubbish_clear, LAYOUT_SLIMMINGACTIVITYRUBBISHCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_video, LAYOUT_SLIMMINGACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_video_album, LAYOUT_SLIMMINGACTIVITYVIDEOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_wechat_image, LAYOUT_SLIMMINGACTIVITYWECHATIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_activity_weixin, LAYOUT_SLIMMINGACTIVITYWEIXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_app_manager, LAYOUT_SLIMMINGADAPTERAPPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_audio, LAYOUT_SLIMMINGADAPTERAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_compress_photo, LAYOUT_SLIMMINGADAPTERCOMPRESSPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_compress_video, LAYOUT_SLIMMINGADAPTERCOMPRESSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_compress_video2, LAYOUT_SLIMMINGADAPTERCOMPRESSVIDEO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_dialog_compress_video, LAYOUT_SLIMMINGADAPTERDIALOGCOMPRESSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_doc, LAYOUT_SLIMMINGADAPTERDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_home, LAYOUT_SLIMMINGADAPTERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_image_child, LAYOUT_SLIMMINGADAPTERIMAGECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_image_father, LAYOUT_SLIMMINGADAPTERIMAGEFATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_image_main, LAYOUT_SLIMMINGADAPTERIMAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_image_main_grid, LAYOUT_SLIMMINGADAPTERIMAGEMAINGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_photo, LAYOUT_SLIMMINGADAPTERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_photo_album, LAYOUT_SLIMMINGADAPTERPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_photo_similar, LAYOUT_SLIMMINGADAPTERPHOTOSIMILAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_recycle_audio, LAYOUT_SLIMMINGADAPTERRECYCLEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_recycle_file, LAYOUT_SLIMMINGADAPTERRECYCLEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_recycle_image, LAYOUT_SLIMMINGADAPTERRECYCLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_recycle_video, LAYOUT_SLIMMINGADAPTERRECYCLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_rubbish_child, LAYOUT_SLIMMINGADAPTERRUBBISHCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_rubbish_father, LAYOUT_SLIMMINGADAPTERRUBBISHFATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_video_album, LAYOUT_SLIMMINGADAPTERVIDEOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_video_child, LAYOUT_SLIMMINGADAPTERVIDEOCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_video_father, LAYOUT_SLIMMINGADAPTERVIDEOFATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_adapter_wx, LAYOUT_SLIMMINGADAPTERWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_dialog_compress_video, LAYOUT_SLIMMINGDIALOGCOMPRESSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_include_app_manager, LAYOUT_SLIMMINGINCLUDEAPPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_include_compress_head, LAYOUT_SLIMMINGINCLUDECOMPRESSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_include_compress_photo1, LAYOUT_SLIMMINGINCLUDECOMPRESSPHOTO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_include_compress_video1, LAYOUT_SLIMMINGINCLUDECOMPRESSVIDEO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_include_delete, LAYOUT_SLIMMINGINCLUDEDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_include_gesture1, LAYOUT_SLIMMINGINCLUDEGESTURE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_include_gesture2, LAYOUT_SLIMMINGINCLUDEGESTURE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_include_photo_other, LAYOUT_SLIMMINGINCLUDEPHOTOOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_include_preview, LAYOUT_SLIMMINGINCLUDEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_include_recycle, LAYOUT_SLIMMINGINCLUDERECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_include_rubbish_header, LAYOUT_SLIMMINGINCLUDERUBBISHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_include_rubbish_process, LAYOUT_SLIMMINGINCLUDERUBBISHPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_include_rubbish_success, LAYOUT_SLIMMINGINCLUDERUBBISHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_include_shadow, LAYOUT_SLIMMINGINCLUDESHADOW);
    // This put is the 69th and last, matching the capacity given above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slimming_include_sort, LAYOUT_SLIMMINGINCLUDESORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.slimming_activity_home gives 9 and reaches the home case. A resource id
    // that no put registered gives the default 0, the block is skipped, and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch. A registered layout whose view has no tag therefore
      // fails here with RuntimeException, never with the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag, compared with equals.
        // "layout/slimming_activity_app_clear_0" builds the binding, while anything else,
        // including the same name with a different suffix, throws IllegalArgumentException.
        case  LAYOUT_SLIMMINGACTIVITYAPPCLEAR: {
          if ("layout/slimming_activity_app_clear_0".equals(tag)) {
            return new SlimmingActivityAppClearBindingImpl(component, view);
          }
          // The message names the expected layout and the tag received, joined by string
          // concatenation, so a tag object of any type is shown through its toString.
          throw new IllegalArgumentException("The tag for slimming_activity_app_clear is invalid. Received: " + tag);
        }
        // The activity, adapter and include app-manager layouts are three separate entries (2, 28
        // and 54), and their tags differ only in the middle word.
        case  LAYOUT_SLIMMINGACTIVITYAPPMANAGER: {
          if ("layout/slimming_activity_app_manager_0".equals(tag)) {
            return new SlimmingActivityAppManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_app_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGACTIVITYAUDIO: {
          if ("layout/slimming_activity_audio_0".equals(tag)) {
            return new SlimmingActivityAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGACTIVITYCOMPRESSPHOTO: {
          if ("layout/slimming_activity_compress_photo_0".equals(tag)) {
            return new SlimmingActivityCompressPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_compress_photo is invalid. Received: " + tag);
        }
        // The progress layout's tag starts with the compress_photo tag's text, but equals needs
        // the whole string, so neither tag matches the other layout's case.
        case  LAYOUT_SLIMMINGACTIVITYCOMPRESSPHOTOPROGRESS: {
          if ("layout/slimming_activity_compress_photo_progress_0".equals(tag)) {
            return new SlimmingActivityCompressPhotoProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_compress_photo_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGACTIVITYCOMPRESSVIDEO: {
          if ("layout/slimming_activity_compress_video_0".equals(tag)) {
            return new SlimmingActivityCompressVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_compress_video is invalid. Received: " + tag);
        }
        // Same rule as the photo pair: "layout/slimming_activity_compress_video_0" handed to this
        // case throws, since only the tag with _progress_0 is accepted.
        case  LAYOUT_SLIMMINGACTIVITYCOMPRESSVIDEOPROGRESS: {
          if ("layout/slimming_activity_compress_video_progress_0".equals(tag)) {
            return new SlimmingActivityCompressVideoProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_compress_video_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGACTIVITYDOC: {
          if ("layout/slimming_activity_doc_0".equals(tag)) {
            return new SlimmingActivityDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGACTIVITYHOME: {
          if ("layout/slimming_activity_home_0".equals(tag)) {
            return new SlimmingActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_home is invalid. Received: " + tag);
        }
        // img_home and home are separate layouts with separate tags; a view tagged for one throws
        // if passed under the other's layout id.
        case  LAYOUT_SLIMMINGACTIVITYIMGHOME: {
          if ("layout/slimming_activity_img_home_0".equals(tag)) {
            return new SlimmingActivityImgHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_img_home is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGACTIVITYPHOTOALBUM: {
          if ("layout/slimming_activity_photo_album_0".equals(tag)) {
            return new SlimmingActivityPhotoAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_photo_album is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGACTIVITYPHOTOBIG: {
          if ("layout/slimming_activity_photo_big_0".equals(tag)) {
            return new SlimmingActivityPhotoBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_photo_big is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGACTIVITYPHOTODETAIL: {
          if ("layout/slimming_activity_photo_detail_0".equals(tag)) {
            return new SlimmingActivityPhotoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_photo_detail is invalid. Received: " + tag);
        }
        // Each case returns at once on a match and throws otherwise, so no case falls through to
        // the next.
        case  LAYOUT_SLIMMINGACTIVITYPHOTOLIKE: {
          if ("layout/slimming_activity_photo_like_0".equals(tag)) {
            return new SlimmingActivityPhotoLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_photo_like is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGACTIVITYPHOTOMOVECOPY: {
          if ("layout/slimming_activity_photo_move_copy_0".equals(tag)) {
            return new SlimmingActivityPhotoMoveCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_photo_move_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGACTIVITYPHOTOOTHER: {
          if ("layout/slimming_activity_photo_other_0".equals(tag)) {
            return new SlimmingActivityPhotoOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_photo_other is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGACTIVITYPHOTOPREVIEW: {
          if ("layout/slimming_activity_photo_preview_0".equals(tag)) {
            return new SlimmingActivityPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGACTIVITYPHOTOREPEAT: {
          if ("layout/slimming_activity_photo_repeat_0".equals(tag)) {
            return new SlimmingActivityPhotoRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_photo_repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGACTIVITYPHOTOSCREEN: {
          if ("layout/slimming_activity_photo_screen_0".equals(tag)) {
            return new SlimmingActivityPhotoScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_photo_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGACTIVITYPLAYER: {
          if ("layout/slimming_activity_player_0".equals(tag)) {
            return new SlimmingActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_player is invalid. Received: " + tag);
        }
        // Value 21; the adapter layouts recycle_audio, recycle_file, recycle_image and
        // recycle_video and the include layout recycle each have their own case further down.
        case  LAYOUT_SLIMMINGACTIVITYRECYCLE: {
          if ("layout/slimming_activity_recycle_0".equals(tag)) {
            return new SlimmingActivityRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_recycle is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGACTIVITYRUBBISHANIM: {
          if ("layout/slimming_activity_rubbish_anim_0".equals(tag)) {
            return new SlimmingActivityRubbishAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_rubbish_anim is invalid. Received: " + tag);
        }
        // This case sits between anim and clear in name order while its value is 69. Case order in
        // a switch has no effect on which one is chosen.
        case  LAYOUT_SLIMMINGACTIVITYRUBBISHSEARCH: {
          if ("layout/slimming_activity_rubbish_search_0".equals(tag)) {
            return new SlimmingActivityRubbishSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_rubbish_search is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGACTIVITYRUBBISHCLEAR: {
          if ("layout/slimming_activity_rubbish_clear_0".equals(tag)) {
            return new SlimmingActivityRubbishClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_rubbish_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGACTIVITYVIDEO: {
          if ("layout/slimming_activity_video_0".equals(tag)) {
            return new SlimmingActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGACTIVITYVIDEOALBUM: {
          if ("layout/slimming_activity_video_album_0".equals(tag)) {
            return new SlimmingActivityVideoAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_video_album is invalid. Received: " + tag);
        }
        // The wechat_image and weixin activity layouts and the wx adapter layout are three
        // distinct entries, each checked against its own tag.
        case  LAYOUT_SLIMMINGACTIVITYWECHATIMAGE: {
          if ("layout/slimming_activity_wechat_image_0".equals(tag)) {
            return new SlimmingActivityWechatImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_wechat_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGACTIVITYWEIXIN: {
          if ("layout/slimming_activity_weixin_0".equals(tag)) {
            return new SlimmingActivityWeixinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_activity_weixin is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERAPPMANAGER: {
          if ("layout/slimming_adapter_app_manager_0".equals(tag)) {
            return new SlimmingAdapterAppManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_app_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERAUDIO: {
          if ("layout/slimming_adapter_audio_0".equals(tag)) {
            return new SlimmingAdapterAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERCOMPRESSPHOTO: {
          if ("layout/slimming_adapter_compress_photo_0".equals(tag)) {
            return new SlimmingAdapterCompressPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_compress_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERCOMPRESSVIDEO: {
          if ("layout/slimming_adapter_compress_video_0".equals(tag)) {
            return new SlimmingAdapterCompressVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_compress_video is invalid. Received: " + tag);
        }
        // Only "layout/slimming_adapter_compress_video2_0" passes. The compress_video adapter tag,
        // one character shorter, fails here and is accepted only in case 31.
        case  LAYOUT_SLIMMINGADAPTERCOMPRESSVIDEO2: {
          if ("layout/slimming_adapter_compress_video2_0".equals(tag)) {
            return new SlimmingAdapterCompressVideo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_compress_video2 is invalid. Received: " + tag);
        }
        // Pairs with case 53 below: both build compress-video dialog bindings, from different
        // layouts whose tags differ in word order.
        case  LAYOUT_SLIMMINGADAPTERDIALOGCOMPRESSVIDEO: {
          if ("layout/slimming_adapter_dialog_compress_video_0".equals(tag)) {
            return new SlimmingAdapterDialogCompressVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_dialog_compress_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERDOC: {
          if ("layout/slimming_adapter_doc_0".equals(tag)) {
            return new SlimmingAdapterDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERHOME: {
          if ("layout/slimming_adapter_home_0".equals(tag)) {
            return new SlimmingAdapterHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_home is invalid. Received: " + tag);
        }
        // The child and father adapter layouts for images, rubbish and video are each separate
        // entries with separate tags and binding classes.
        case  LAYOUT_SLIMMINGADAPTERIMAGECHILD: {
          if ("layout/slimming_adapter_image_child_0".equals(tag)) {
            return new SlimmingAdapterImageChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_image_child is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERIMAGEFATHER: {
          if ("layout/slimming_adapter_image_father_0".equals(tag)) {
            return new SlimmingAdapterImageFatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_image_father is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERIMAGEMAIN: {
          if ("layout/slimming_adapter_image_main_0".equals(tag)) {
            return new SlimmingAdapterImageMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_image_main is invalid. Received: " + tag);
        }
        // main_grid and main are separate layouts; the main_grid tag string is longer, so the two
        // never match each other under equals.
        case  LAYOUT_SLIMMINGADAPTERIMAGEMAINGRID: {
          if ("layout/slimming_adapter_image_main_grid_0".equals(tag)) {
            return new SlimmingAdapterImageMainGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_image_main_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERPHOTO: {
          if ("layout/slimming_adapter_photo_0".equals(tag)) {
            return new SlimmingAdapterPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERPHOTOALBUM: {
          if ("layout/slimming_adapter_photo_album_0".equals(tag)) {
            return new SlimmingAdapterPhotoAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_photo_album is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERPHOTOSIMILAR: {
          if ("layout/slimming_adapter_photo_similar_0".equals(tag)) {
            return new SlimmingAdapterPhotoSimilarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_photo_similar is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERRECYCLEAUDIO: {
          if ("layout/slimming_adapter_recycle_audio_0".equals(tag)) {
            return new SlimmingAdapterRecycleAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_recycle_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERRECYCLEFILE: {
          if ("layout/slimming_adapter_recycle_file_0".equals(tag)) {
            return new SlimmingAdapterRecycleFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_recycle_file is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERRECYCLEIMAGE: {
          if ("layout/slimming_adapter_recycle_image_0".equals(tag)) {
            return new SlimmingAdapterRecycleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_recycle_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERRECYCLEVIDEO: {
          if ("layout/slimming_adapter_recycle_video_0".equals(tag)) {
            return new SlimmingAdapterRecycleVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_recycle_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERRUBBISHCHILD: {
          if ("layout/slimming_adapter_rubbish_child_0".equals(tag)) {
            return new SlimmingAdapterRubbishChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_rubbish_child is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERRUBBISHFATHER: {
          if ("layout/slimming_adapter_rubbish_father_0".equals(tag)) {
            return new SlimmingAdapterRubbishFatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_rubbish_father is invalid. Received: " + tag);
        }
        // The video_album adapter layout, 49, is a distinct entry from the video_album activity
        // layout, 25.
        case  LAYOUT_SLIMMINGADAPTERVIDEOALBUM: {
          if ("layout/slimming_adapter_video_album_0".equals(tag)) {
            return new SlimmingAdapterVideoAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_video_album is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERVIDEOCHILD: {
          if ("layout/slimming_adapter_video_child_0".equals(tag)) {
            return new SlimmingAdapterVideoChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_video_child is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERVIDEOFATHER: {
          if ("layout/slimming_adapter_video_father_0".equals(tag)) {
            return new SlimmingAdapterVideoFatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_video_father is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERWX: {
          if ("layout/slimming_adapter_wx_0".equals(tag)) {
            return new SlimmingAdapterWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_wx is invalid. Received: " + tag);
        }
        // Accepts only the dialog layout's tag; the adapter layout whose name contains the same
        // words is handled by case 33.
        case  LAYOUT_SLIMMINGDIALOGCOMPRESSVIDEO: {
          if ("layout/slimming_dialog_compress_video_0".equals(tag)) {
            return new SlimmingDialogCompressVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_dialog_compress_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGINCLUDEAPPMANAGER: {
          if ("layout/slimming_include_app_manager_0".equals(tag)) {
            return new SlimmingIncludeAppManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_include_app_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGINCLUDECOMPRESSHEAD: {
          if ("layout/slimming_include_compress_head_0".equals(tag)) {
            return new SlimmingIncludeCompressHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_include_compress_head is invalid. Received: " + tag);
        }
        // The names with 1 and 2 suffixes, here and for gesture1 and gesture2, are distinct
        // layouts; the digit is part of the layout name, before the _0 ending of the tag.
        case  LAYOUT_SLIMMINGINCLUDECOMPRESSPHOTO1: {
          if ("layout/slimming_include_compress_photo1_0".equals(tag)) {
            return new SlimmingIncludeCompressPhoto1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_include_compress_photo1 is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGINCLUDECOMPRESSVIDEO1: {
          if ("layout/slimming_include_compress_video1_0".equals(tag)) {
            return new SlimmingIncludeCompressVideo1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_include_compress_video1 is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGINCLUDEDELETE: {
          if ("layout/slimming_include_delete_0".equals(tag)) {
            return new SlimmingIncludeDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_include_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGINCLUDEGESTURE1: {
          if ("layout/slimming_include_gesture1_0".equals(tag)) {
            return new SlimmingIncludeGesture1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_include_gesture1 is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGINCLUDEGESTURE2: {
          if ("layout/slimming_include_gesture2_0".equals(tag)) {
            return new SlimmingIncludeGesture2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_include_gesture2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGINCLUDEPHOTOOTHER: {
          if ("layout/slimming_include_photo_other_0".equals(tag)) {
            return new SlimmingIncludePhotoOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_include_photo_other is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGINCLUDEPREVIEW: {
          if ("layout/slimming_include_preview_0".equals(tag)) {
            return new SlimmingIncludePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_include_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGINCLUDERECYCLE: {
          if ("layout/slimming_include_recycle_0".equals(tag)) {
            return new SlimmingIncludeRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_include_recycle is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGINCLUDERUBBISHHEADER: {
          if ("layout/slimming_include_rubbish_header_0".equals(tag)) {
            return new SlimmingIncludeRubbishHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_include_rubbish_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGINCLUDERUBBISHPROCESS: {
          if ("layout/slimming_include_rubbish_process_0".equals(tag)) {
            return new SlimmingIncludeRubbishProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_include_rubbish_process is invalid. Received: " + tag);
        }
        // The rubbish include layouts, header, process and success, are three entries with
        // separate tags and binding classes.
        case  LAYOUT_SLIMMINGINCLUDERUBBISHSUCCESS: {
          if ("layout/slimming_include_rubbish_success_0".equals(tag)) {
            return new SlimmingIncludeRubbishSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_include_rubbish_success is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGINCLUDESHADOW: {
          if ("layout/slimming_include_shadow_0".equals(tag)) {
            return new SlimmingIncludeShadowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_include_shadow is invalid. Received: " + tag);
        }
        // The last case. Together the cases cover every value from 1 to 69 that the lookup table
        // can return.
        case  LAYOUT_SLIMMINGINCLUDESORT: {
          if ("layout/slimming_include_sort_0".equals(tag)) {
            return new SlimmingIncludeSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_include_sort is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every positive value has a case that either returns or
    // throws.
    return null;
  }

  /**
   * Overload for a binding built over several root views; only views[0]'s tag is checked. Its
   * switch has no cases, so for every layout of this module it returns null after the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early for a null or empty array keeps views[0] from being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A registered layout with an untagged first view still throws here, even though the switch
      // below could not build anything.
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
    // A null tag yields 0 at once, before the map is touched.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/slimming_include_sort_0" yields R.layout.slimming_include_sort, and
    // "layout/slimming_include_sort_1" finds nothing. The null check on the boxed value is needed,
    // since unboxing a missing entry directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. 0 gives "_all" and 386 gives "year",
    // while 387 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added. A new list with new mapper instances is built on
    // each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.i4.mobile.commonsdk.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table lives in a nested holder class, so it is built when convertBrIdToString first reads
   * it, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * 387 entries for the contiguous ids 0 to 386, one name each.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(387);

    static {
      // Id 0 is "_all", the one name here that does not stand for a single variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "aberrationMode");
      // The names run in code-point order, so shorter prefixes come first: adapter is 2, adapter1
      // is 3, adapter2 is 4.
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
      // Code-point order puts uppercase before lowercase, so "m" at 216 is followed by
      // "mViewModel" at 217 and only then "mac" at 218.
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
      // The table covers the app-wide id set, so names used outside this module, such as
      // ringtoneBindingInfo and wallpaperItem, appear here too.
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
      // By the same ordering, "wifiSendDataAdapter" at 378 comes before "wifimAcceptDataViewModel"
      // at 379, because S sorts before m.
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
      // The highest id; anything above 386 has no name in this table.
      sKeys.put(386, "year");
    }
  }

  /**
   * Like InnerBrLookup, this holder is built when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap created with 69 rounds its table up to 128 slots, with a resize threshold of 96,
     * so the 69 entries below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key is the same tag getDataBinder checks for that layout, so the two directions
      // agree. "layout/slimming_activity_app_clear_0" gives R.layout.slimming_activity_app_clear
      // here, and that resource id gives constant 1 in the other table.
      sKeys.put("layout/slimming_activity_app_clear_0", R.layout.slimming_activity_app_clear);
      sKeys.put("layout/slimming_activity_app_manager_0", R.layout.slimming_activity_app_manager);
      sKeys.put("layout/slimming_activity_audio_0", R.layout.slimming_activity_audio);
      sKeys.put("layout/slimming_activity_compress_photo_0", R.layout.slimming_activity_compress_photo);
      sKeys.put("layout/slimming_activity_compress_photo_progress_0", R.layout.slimming_activity_compress_photo_progress);
      sKeys.put("layout/slimming_activity_compress_video_0", R.layout.slimming_activity_compress_video);
      sKeys.put("layout/slimming_activity_compress_video_progress_0", R.layout.slimming_activity_compress_video_progress);
      sKeys.put("layout/slimming_activity_doc_0", R.layout.slimming_activity_doc);
      sKeys.put("layout/slimming_activity_home_0", R.layout.slimming_activity_home);
      sKeys.put("layout/slimming_activity_img_home_0", R.layout.slimming_activity_img_home);
      sKeys.put("layout/slimming_activity_photo_album_0", R.layout.slimming_activity_photo_album);
      sKeys.put("layout/slimming_activity_photo_big_0", R.layout.slimming_activity_photo_big);
      sKeys.put("layout/slimming_activity_photo_detail_0", R.layout.slimming_activity_photo_detail);
      sKeys.put("layout/slimming_activity_photo_like_0", R.layout.slimming_activity_photo_like);
      sKeys.put("layout/slimming_activity_photo_move_copy_0", R.layout.slimming_activity_photo_move_copy);
      sKeys.put("layout/slimming_activity_photo_other_0", R.layout.slimming_activity_photo_other);
      sKeys.put("layout/slimming_activity_photo_preview_0", R.layout.slimming_activity_photo_preview);
      sKeys.put("layout/slimming_activity_photo_repeat_0", R.layout.slimming_activity_photo_repeat);
      sKeys.put("layout/slimming_activity_photo_screen_0", R.layout.slimming_activity_photo_screen);
      sKeys.put("layout/slimming_activity_player_0", R.layout.slimming_activity_player);
      sKeys.put("layout/slimming_activity_recycle_0", R.layout.slimming_activity_recycle);
      sKeys.put("layout/slimming_activity_rubbish_anim_0", R.layout.slimming_activity_rubbish_anim);
      // In name order here as in the other table. A HashMap keeps no order, so placement among the
      // puts has no effect.
      sKeys.put("layout/slimming_activity_rubbish_search_0", R.layout.slimming_activity_rubbish_search);
      sKeys.put("layout/slimming_activity_rubbish_clear_0", R.layout.slimming_activity_rubbish_clear);
      sKeys.put("layout/slimming_activity_video_0", R.layout.slimming_activity_video);
      sKeys.put("layout/slimming_activity_video_album_0", R.layout.slimming_activity_video_album);
      sKeys.put("layout/slimming_activity_wechat_image_0", R.layout.slimming_activity_wechat_image);
      sKeys.put("layout/slimming_activity_weixin_0", R.layout.slimming_activity_weixin);
      sKeys.put("layout/slimming_adapter_app_manager_0", R.layout.slimming_adapter_app_manager);
      sKeys.put("layout/slimming_adapter_audio_0", R.layout.slimming_adapter_audio);
      sKeys.put("layout/slimming_adapter_compress_photo_0", R.layout.slimming_adapter_compress_photo);
      sKeys.put("layout/slimming_adapter_compress_video_0", R.layout.slimming_adapter_compress_video);
      sKeys.put("layout/slimming_adapter_compress_video2_0", R.layout.slimming_adapter_compress_video2);
      sKeys.put("layout/slimming_adapter_dialog_compress_video_0", R.layout.slimming_adapter_dialog_compress_video);
      sKeys.put("layout/slimming_adapter_doc_0", R.layout.slimming_adapter_doc);
      sKeys.put("layout/slimming_adapter_home_0", R.layout.slimming_adapter_home);
      sKeys.put("layout/slimming_adapter_image_child_0", R.layout.slimming_adapter_image_child);
      sKeys.put("layout/slimming_adapter_image_father_0", R.layout.slimming_adapter_image_father);
      sKeys.put("layout/slimming_adapter_image_main_0", R.layout.slimming_adapter_image_main);
      sKeys.put("layout/slimming_adapter_image_main_grid_0", R.layout.slimming_adapter_image_main_grid);
      sKeys.put("layout/slimming_adapter_photo_0", R.layout.slimming_adapter_photo);
      sKeys.put("layout/slimming_adapter_photo_album_0", R.layout.slimming_adapter_photo_album);
      sKeys.put("layout/slimming_adapter_photo_similar_0", R.layout.slimming_adapter_photo_similar);
      sKeys.put("layout/slimming_adapter_recycle_audio_0", R.layout.slimming_adapter_recycle_audio);
      sKeys.put("layout/slimming_adapter_recycle_file_0", R.layout.slimming_adapter_recycle_file);
      sKeys.put("layout/slimming_adapter_recycle_image_0", R.layout.slimming_adapter_recycle_image);
      sKeys.put("layout/slimming_adapter_recycle_video_0", R.layout.slimming_adapter_recycle_video);
      sKeys.put("layout/slimming_adapter_rubbish_child_0", R.layout.slimming_adapter_rubbish_child);
      sKeys.put("layout/slimming_adapter_rubbish_father_0", R.layout.slimming_adapter_rubbish_father);
      sKeys.put("layout/slimming_adapter_video_album_0", R.layout.slimming_adapter_video_album);
      sKeys.put("layout/slimming_adapter_video_child_0", R.layout.slimming_adapter_video_child);
      sKeys.put("layout/slimming_adapter_video_father_0", R.layout.slimming_adapter_video_father);
      sKeys.put("layout/slimming_adapter_wx_0", R.layout.slimming_adapter_wx);
      sKeys.put("layout/slimming_dialog_compress_video_0", R.layout.slimming_dialog_compress_video);
      sKeys.put("layout/slimming_include_app_manager_0", R.layout.slimming_include_app_manager);
      sKeys.put("layout/slimming_include_compress_head_0", R.layout.slimming_include_compress_head);
      sKeys.put("layout/slimming_include_compress_photo1_0", R.layout.slimming_include_compress_photo1);
      sKeys.put("layout/slimming_include_compress_video1_0", R.layout.slimming_include_compress_video1);
      sKeys.put("layout/slimming_include_delete_0", R.layout.slimming_include_delete);
      sKeys.put("layout/slimming_include_gesture1_0", R.layout.slimming_include_gesture1);
      sKeys.put("layout/slimming_include_gesture2_0", R.layout.slimming_include_gesture2);
      sKeys.put("layout/slimming_include_photo_other_0", R.layout.slimming_include_photo_other);
      sKeys.put("layout/slimming_include_preview_0", R.layout.slimming_include_preview);
      sKeys.put("layout/slimming_include_recycle_0", R.layout.slimming_include_recycle);
      sKeys.put("layout/slimming_include_rubbish_header_0", R.layout.slimming_include_rubbish_header);
      sKeys.put("layout/slimming_include_rubbish_process_0", R.layout.slimming_include_rubbish_process);
      sKeys.put("layout/slimming_include_rubbish_success_0", R.layout.slimming_include_rubbish_success);
      sKeys.put("layout/slimming_include_shadow_0", R.layout.slimming_include_shadow);
      // The 69th key, matching the 69 layouts of INTERNAL_LAYOUT_ID_LOOKUP and the 69 cases of
      // getDataBinder.
      sKeys.put("layout/slimming_include_sort_0", R.layout.slimming_include_sort);
    }
  }
}
