/*
 * Singleton entry point that starts each phone-data task (images, audio, video, SMS, call records,
 * calendar, contacts, apps, documents) through the view model's launch, pairing a *Block builder
 * with the caller's callbacks. In every method, the third launch argument forwards a thrown error
 * to error, which by default does nothing. The read methods for SMS, call records, calendar and
 * contacts pass the block's JSONArray result to complete. The media, app and document scans
 * instead give complete to the block itself and pass an empty result handler. Write methods take
 * the import payload as a string and also hand the view model to the block.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import cn.i4.mobile.commonsdk.app.data.bean.ApplicationBean
import cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow
import cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch
import org.json.JSONArray

/**
 * The private constructor means callers can reach only the companion's instance.
 */
class SearchLocalFileRepository private constructor() : BaseRepository() {

    companion object {
        /**
         * This instance is created eagerly with the companion and shared by all callers.
         */
        val instance: SearchLocalFileRepository = SearchLocalFileRepository()
    }

    /**
     * 获取手机图库所有图片
     *
     * @param viewModel  传入viewModel处理生命周期
     * @param success    成功回调
     * @param complete   结束回调
     * @param error      失败回调
     */
    fun getSystemPhotoSaveImage(
        viewModel: BaseViewModel,
        success: (data: ImageNode2) -> Unit,
        complete: () -> Unit,
        error: (e: Throwable) -> Unit = {}
    ) {
        // complete goes into the block rather than the launch result slot, so its timing is up to
        // the block; the empty lambda discards the launch result.
        viewModel.launch(
            getSystemPhotoSaveImageBlock(success, complete),
            {},
            { error(it) }
        )
    }

    /**
     * 获取系统音乐文件
     *
     * @param viewModel
     * @param success
     * @param error
     */
    fun getSystemSaveAudio(
        viewModel: BaseViewModel,
        success: (data: AudioDataShow) -> Unit,
        complete: () -> Unit,
        error: (e: Throwable) -> Unit = {}
    ) {
        // Same wiring as the image scan, with success receiving one AudioDataShow at a time.
        viewModel.launch(
            getSystemSaveAudioBlock(success, complete),
            {},
            { error(it) }
        )
    }

    /**
     * 获取系统保存的视频
     *
     * @param viewModel
     * @param success
     * @param error
     */
    fun getSystemSaveVideo(
        viewModel: BaseViewModel,
        success: (data: VideoNode2) -> Unit,
        complete: () -> Unit,
        error: (e: Throwable) -> Unit = {}
    ) {
        // Same wiring as the image scan, with success receiving VideoNode2 items.
        viewModel.launch(
            getSystemSaveVideoBlock(success, complete),
            {},
            { error(it) }
        )
    }

    /**
     * 扫描短信
     *
     * @param viewModel
     * @param success
     * @param error
     */
    fun scanSMS(
        viewModel: BaseViewModel,
        success: (type: Long) -> Unit,
        complete: (info: JSONArray) -> Unit,
        error: (e: Throwable) -> Unit = {}
    ) {
        // The second lambda receives the block's JSONArray result and hands it to complete;
        // success is passed into the block, which decides when to call it.
        viewModel.launch(
            scanSmsBlock(success),
            { complete(it) },
            { error(it) }
        )
    }

    /**
     * 写入短信
     *
     * @param viewModel
     * @param params
     * @param success
     * @param error
     */
    fun setSMS(
        viewModel: BaseViewModel,
        params: String,
        success: suspend (type: Long) -> Unit,
        complete: () -> Unit,
        error: (e: Throwable) -> Unit = {}
    ) {
        // Here success is a suspend function, so the block can call it inside the coroutine; the
        // launch result is ignored and complete takes no arguments.
        viewModel.launch(
            setSmsBlock(params, viewModel, success),
            { complete() },
            { error(it) }
        )
    }

    /**
     * 扫描通话记录
     *
     * @param viewModel
     * @param success
     * @param error
     */
    fun scanCallRecords(
        viewModel: BaseViewModel,
        success: (type: Long) -> Unit,
        complete: (info: JSONArray) -> Unit,
        error: (e: Throwable) -> Unit = {}
    ) {
        // Same pattern as scanSMS: the JSONArray result reaches complete after the block returns.
        viewModel.launch(
            scanCallRecordsBlock(success),
            { complete(it) },
            { error(it) }
        )
    }

    /**
     * 设置通话记录
     *
     * @param viewModel
     * @param params
     * @param success
     * @param error
     */
    fun setCallRecords(
        viewModel: BaseViewModel,
        params: String,
        success: suspend (type: Long) -> Unit,
        complete: () -> Unit,
        error: (e: Throwable) -> Unit = {}
    ) {
        // Mirrors setSMS: params, the view model and the suspend success callback all go to the
        // block.
        viewModel.launch(
            setCallRecordsBlock(params, viewModel, success),
            { complete() },
            { error(it) }
        )
    }

    /**
     * 获取日历事件
     *
     * @param viewModel
     * @param success
     * @param error
     */
    fun getCalendarInfo(
        viewModel: BaseViewModel,
        success: (type: Long) -> Unit,
        complete: (info: JSONArray) -> Unit,
        error: (e: Throwable) -> Unit = {}
    ) {
        // Same pattern as scanSMS, with the block returning the calendar JSONArray.
        viewModel.launch(
            getCalendarInfoBlock(success),
            { complete(it) },
            { error(it) }
        )
    }

    /**
     * 设置日历事件
     *
     * @param viewModel
     * @param params
     * @param success
     * @param error
     */
    fun setCalendarInfo(
        viewModel: BaseViewModel,
        params: String,
        success: suspend (type: Long) -> Unit,
        complete: () -> Unit,
        error: (e: Throwable) -> Unit = {}
    ) {
        // Mirrors setSMS for calendar data, with the payload string passed straight to the block.
        viewModel.launch(
            setCalendarInfoBlock(params, viewModel, success),
            { complete() },
            { error(it) }
        )
    }

    /**
     * 扫描通讯录
     *
     * @param viewModel
     * @param success
     * @param error
     */
    fun readAddressBookList(
        viewModel: BaseViewModel,
        success: (type: Long) -> Unit,
        complete: (info: JSONArray) -> Unit,
        error: (e: Throwable) -> Unit = {}
    ) {
        // The block is built with no arguments, and its JSONArray result reaches complete.
        viewModel.launch(
            readAddressBookListBlock(),
            { complete(it) },
            { error(it) }
        )
    }


    /**
     * 导入通讯录
     *
     * @param viewModel
     * @param params
     * @param success
     * @param error
     */
    fun setAddressBookList(
        viewModel: BaseViewModel,
        params: String,
        success: (type: Int) -> Unit,
        complete: () -> Unit,
        error: (e: Throwable) -> Unit = {}
    ) {
        // The argument order differs from the other write calls (params, success, then viewModel),
        // and success takes an Int rather than a Long.
        viewModel.launch(
            setAddressBookListBlock(params, success, viewModel),
            { complete() },
            { error(it) }
        )
    }

    /**
     * 扫描软件
     *
     * @param viewModel
     * @param success
     * @param error
     */
    fun scanSoftwareApplication(
        viewModel: BaseViewModel,
        success: (type: ApplicationBean) -> Unit,
        complete: () -> Unit,
        error: (e: Throwable) -> Unit = {}
    ) {
        // As with the media scans, success and complete are both passed to the block, and the
        // launch result is discarded.
        viewModel.launch(
            scanSoftwareApplicationBlock(success, complete),
            {},
            { error(it) }
        )
    }

    /**
     * 获取文档
     *
     * @param viewModel
     * @param success
     * @param error
     */
    fun getDocumentation(
        viewModel: BaseViewModel,
        success: (type: DocumentShow) -> Unit,
        complete: () -> Unit,
        error: (e: Throwable) -> Unit = {}
    ) {
        // Same wiring as the app scan, with success receiving DocumentShow items.
        viewModel.launch(
            getDocumentationBlock(success, complete),
            {},
            { error(it) }
        )
    }
}
