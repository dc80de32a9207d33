package cn.i4.mobile.commonsdk.app.utils.mediadata

import cn.i4.mobile.commonsdk.app.data.bean.ApplicationBean
import cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow
import cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.json.JSONArray

/**
 * The blocks [SearchLocalFileRepository] hands to viewModel.launch: each wraps one scan or import
 * of this package, to be run on the launch's IO coroutine.
 */

/** 扫描系统图片 */
fun getSystemPhotoSaveImageBlock(
    success: (ImageNode2) -> Unit,
    complete: () -> Unit
): suspend () -> Unit = { scanPhotoSaveImage(success, complete) }

/** 扫描系统音频 */
fun getSystemSaveAudioBlock(
    success: (AudioDataShow) -> Unit,
    complete: () -> Unit
): suspend () -> Unit = { scanAudioSave(success, complete) }

/** 扫描系统视频 */
fun getSystemSaveVideoBlock(
    success: (VideoNode2) -> Unit,
    complete: () -> Unit
): suspend () -> Unit = { scanSystemVideos(success, complete) }

/** 扫描短信，结果为全部短信 */
fun scanSmsBlock(success: (Long) -> Unit): suspend () -> JSONArray = { scanSms(success) }

/** 写入短信 */
fun setSmsBlock(
    params: String,
    viewModel: BaseViewModel,
    success: suspend (Long) -> Unit
): suspend () -> Boolean = { insertSms(params, viewModel, success) }

/** 扫描通话记录，结果为全部通话记录 */
fun scanCallRecordsBlock(success: (Long) -> Unit): suspend () -> JSONArray =
    { scanCallRecords(success) }

/** 写入通话记录 */
fun setCallRecordsBlock(
    params: String,
    viewModel: BaseViewModel,
    success: suspend (Long) -> Unit
): suspend () -> Boolean = { insertCallRecords(params, viewModel, success) }

/** 读取日历事件，结果为全部事件 */
fun getCalendarInfoBlock(success: (Long) -> Unit): suspend () -> JSONArray =
    { loadCalendarInfo(success) }

/** 写入日历事件 */
fun setCalendarInfoBlock(
    params: String,
    viewModel: BaseViewModel,
    success: suspend (Long) -> Unit
): suspend () -> Boolean = { importCalendarInfo(params, viewModel, success) }

/** 读取通讯录，结果为全部联系人 */
fun readAddressBookListBlock(): suspend () -> JSONArray = { readAddressBook() ?: JSONArray() }

/** 写入通讯录 */
fun setAddressBookListBlock(
    params: String,
    success: (Int) -> Unit,
    viewModel: BaseViewModel
): suspend () -> Boolean = { setAddressBookListWifi(params, success, viewModel) }

/** 扫描已安装的应用 */
fun scanSoftwareApplicationBlock(
    success: (ApplicationBean) -> Unit,
    complete: () -> Unit
): suspend () -> Unit = { scanSoftwareApplication(success, complete) }

/** 扫描文档 */
fun getDocumentationBlock(
    success: (DocumentShow) -> Unit,
    complete: () -> Unit
): suspend () -> Unit = { loadDocuments(success, complete) }
