/*
 * Scans the device's documents, calendar, SMS, call records, contacts, audio, images and videos
 * through SearchLocalFileRepository and folds each result into a per-category WifiOldSendLoadItem
 * row, looked up in wifiOldSendLoadItemList by its itemType string. Each scan uses up to three
 * callbacks: a per-item or size callback that fills a list and a byte counter, a completion
 * callback that sets the row's status, counts, sizes and selection, and an error callback that
 * marks the row with status 3. After either outcome, allScansCompleted refreshes
 * headerDataBean.allUpdateComplete, and calculateTotalSizeAndTime sums the byte totals of selected
 * rows into the header. Selection can later be pushed down from a row to its children
 * (updateChildSelectionStatus) or pulled up from children to the row (changeSelectionData).
 * wifiOldSendLoadItemList must already hold a row for every itemType before any scan callback
 * runs.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.commonsdk.app.data.bean.ApplicationBean
import cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow
import cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2
import cn.i4.mobile.commonsdk.app.utils.mediadata.SearchLocalFileRepository
import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem
import cn.i4.mobile.wifimigration.data.bean.WifimSendOldHeaderData
import cn.i4.mobile.wifimigration.data.repository.WifiOldSendRepository
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import org.json.JSONArray

/**
 * @Description  WIFI-MIGRATION 应用发送[ViewModel]
 */
class WifiOldSendViewModel : BaseViewModel() {
    /**
     * 所有 Item 数据
     */
    var wifiOldSendLoadItemList: UnPeekLiveData<List<WifiOldSendLoadItem>> = UnPeekLiveData()

    /**
     * 实例话 [WifiOldSendRepository]
     */
    val wifiOldSendRepository = WifiOldSendRepository()

    /**
     * Header View 数据
     */
    var headerDataBean: WifimSendOldHeaderData = WifimSendOldHeaderData()

    /**
     * Byte counters paired with each list below; the per-item callbacks add to them and the
     * completion callbacks copy them into the row's selectTotalSizeLong, and nothing here resets
     * them to zero.
     */
    private var contactPersonTotalSize: Long = 0
    /**
     * 通讯录 JSONArray
     */
    val contactPersonList = UnPeekLiveData<JSONArray>()

    private var appDataTotalSize: Long = 0
    /**
     * 应用程序列表
     */
    val appDataList = UnPeekLiveData<MutableList<ApplicationBean>>()

    private var imageTotalSize: Long = 0
    /**
     * 图片
     */
    val imageList = UnPeekLiveData<MutableList<ImageNode2>>()
    private var videoTotalSize: Long = 0
    /**
     * 视频
     */
    val videoList = UnPeekLiveData<MutableList<VideoNode2>>()

    private var audioTotalSize: Long = 0
    /**
     * 音频
     */
    val audioList = UnPeekLiveData<MutableList<AudioDataShow>>()

    private var sMSTotalSize: Long = 0
    /**
     * 短彩信 JSONArray
     */
    val sMSList = UnPeekLiveData<JSONArray>()

    private var callRecordsTotalSize: Long = 0
    /**
     * 通话记录 JSONArray
     */
    val callRecordsList = UnPeekLiveData<JSONArray>()

    private var calendarTotalSize: Long = 0
    /**
     * 日历 JSONArray
     */
    val calendarList = UnPeekLiveData<JSONArray>()

    private var documentShowSize: Long = 0
    /**
     * 文档
     */
    val documentShowList = UnPeekLiveData<MutableList<DocumentShow>>()


    /**
     * Seeds every list with an empty container so the per-item callbacks' value?.add calls have a
     * target; with a null value those adds would be skipped silently. Adding to a list in place
     * does not notify LiveData observers, only assigning value does.
     */
    init {
        contactPersonList.value = JSONArray()
        appDataList.value = mutableListOf()
        imageList.value = mutableListOf()
        videoList.value = mutableListOf()
        audioList.value = mutableListOf()
        sMSList.value = JSONArray()
        callRecordsList.value = JSONArray()
        calendarList.value = JSONArray()
        documentShowList.value = mutableListOf()
    }

    /**
     * 所有数据扫描
     */
    fun startScanAllSlimming() {
        // All eight scans start back to back and each one finishes on its own, so the order of
        // their completion callbacks is not fixed by this order. Because the counters and lists
        // only grow, a second call adds onto the earlier sums and appends the same items again.
        scanTotalImage()
        scanTotalAudio()
        scanTotalVideo()
        scanAddressBook()
        scanCallRecords()
        scanSMS()
        scanCalendar()
        scanDocumentation()
    }

    // ………………………………………………………………………………………………………………………………… 扫描方法 start
    /**
     * 加载文档数据
     */
    private fun scanDocumentation() {
        // The first lambda runs once per document and accumulates fileSize, the second runs on
        // completion and the trailing lambda on failure.
        SearchLocalFileRepository.instance.getDocumentation(
            this,
            {
                documentShowSize += it.fileSize
                documentShowList.value?.add(it)
            }, {
                LogUtils.d("getDocumentation ---> 完成" + documentShowList.value?.size)
                val wifiOldSendLoadItem = getWifiOldSendLoadItemData("documentShow")
                wifiOldSendLoadItem.status = 1
                // A row can only be clicked when the scan found at least one document; an empty
                // result leaves canClick false.
                wifiOldSendLoadItem.canClick = (documentShowList.value?.size ?: 0) > 0
                wifiOldSendLoadItem.selectListSize = 0
                wifiOldSendLoadItem.allListSize = documentShowList.value?.size
                wifiOldSendLoadItem.selectTotalSizeLong = documentShowSize
                // Documents start unselected: zero children counted and a "0.00B" label, while
                // selectTotalSizeLong already holds the full byte total, which
                // calculateTotalSizeAndTime ignores as long as select stays false.
                wifiOldSendLoadItem.totalSize = "0.00B"

                allScansCompleted()
            }) {
            LogUtils.d("getDocumentation ---> 出错" + it.message)
            getWifiOldSendLoadItemData("documentShow").status = 3
            allScansCompleted()
        }
    }

    /**
     * 扫描日历信息
     */
    private fun scanCalendar() {
        // Unlike the file scans, the first callback here receives one size value that replaces
        // calendarTotalSize instead of adding to it, and the completion callback receives the
        // whole calendar as a JSONArray.
        SearchLocalFileRepository.instance.getCalendarInfo(
            this,
            {
                LogUtils.json("getCalendarInfo ---> 日历", it)
                calendarTotalSize = it
            }, {
                // The JSONArray replaces the list's value, so allListSize and canClick are taken
                // from its length().
                calendarList.value = it
                LogUtils.d("getCalendarInfo ---> 完成" + calendarList.value?.length())
                val wifiOldSendLoadItem = getWifiOldSendLoadItemData("itemCalendar")
                wifiOldSendLoadItem.status = 1
                wifiOldSendLoadItem.selectListSize = 0
                wifiOldSendLoadItem.allListSize = calendarList.value?.length()
                wifiOldSendLoadItem.selectTotalSizeLong = calendarTotalSize
                wifiOldSendLoadItem.totalSize = "0.00B"
                wifiOldSendLoadItem.canClick = (calendarList.value?.length() ?: 0) > 0
                allScansCompleted()
            }) {
            LogUtils.d("getCalendarInfo ---> 出错" + it.message)
            getWifiOldSendLoadItemData("itemCalendar").status = 3
            allScansCompleted()
        }
    }

    /**
     * 扫描短信
     */
    private fun scanSMS() {
        // Follows the same pattern as scanCalendar: a single size value, then a JSONArray of
        // messages, and the row starts unselected with a "0.00B" label.
        SearchLocalFileRepository.instance.scanSMS(
            this,
            {
                LogUtils.e("scanSMS --->","短信--\$")
                sMSTotalSize = it
            }, {
                sMSList.value = it
                LogUtils.e("scanSMS --->","完成" + sMSList.value?.length())
                val wifiOldSendLoadItem = getWifiOldSendLoadItemData("itemSMS")
                wifiOldSendLoadItem.status = 1
                wifiOldSendLoadItem.selectListSize = 0
                wifiOldSendLoadItem.allListSize = sMSList.value?.length()
                wifiOldSendLoadItem.selectTotalSizeLong = sMSTotalSize
                wifiOldSendLoadItem.totalSize = "0.00B"
                wifiOldSendLoadItem.canClick = (sMSList.value?.length() ?: 0) > 0

                allScansCompleted()
            }) {
            LogUtils.e("scanSMS ---> 出错" + it.message)
            getWifiOldSendLoadItemData("itemSMS").status = 3
            allScansCompleted()
        }
    }

    /**
     * 扫描通话记录
     */
    private fun scanCallRecords() {
        // Call records follow the same pattern as calendar and SMS: the reported size is assigned
        // rather than accumulated, and the row starts unselected.
        SearchLocalFileRepository.instance.scanCallRecords(
            this,
            {
                callRecordsTotalSize = it
            }, {
                callRecordsList.value = it
                LogUtils.e("scanCallRecords ---> 完成" + callRecordsList.value?.length())
                val wifiOldSendLoadItem = getWifiOldSendLoadItemData("itemCallRecords")
                wifiOldSendLoadItem.status = 1
                wifiOldSendLoadItem.selectListSize = 0
                wifiOldSendLoadItem.allListSize = callRecordsList.value?.length()
                wifiOldSendLoadItem.selectTotalSizeLong = callRecordsTotalSize
                wifiOldSendLoadItem.totalSize = "0.00B"
                wifiOldSendLoadItem.canClick = (callRecordsList.value?.length() ?: 0) > 0
                allScansCompleted()
            }) {
            LogUtils.e("scanCallRecords ---> 出错" + it.message)
            getWifiOldSendLoadItemData("itemCallRecords").status = 3
            allScansCompleted()
        }
    }

    /**
     * 扫描通讯录
     */
    private fun scanAddressBook() {
        // The per-item callback is empty here; the byte total is derived only from the number of
        // contacts once the JSONArray arrives.
        SearchLocalFileRepository.instance.readAddressBookList(
            this,
            {
            }, {
                contactPersonList.value = it
                LogUtils.e("scanAddressBook ---> 完成" + contactPersonList.value?.length())

                val wifiOldSendLoadItem = getWifiOldSendLoadItemData("itemContactPerson")

                // Contacts have no measured size, so each counts as 1024 bytes: 3 contacts give
                // 3072, which byte2FitMemorySize(3072, 2) formats as "3.00KB".
                contactPersonTotalSize = it.length() * 1024L

                wifiOldSendLoadItem.status = 1
                wifiOldSendLoadItem.canClick = it.length() > 0
                // Contacts start selected whenever at least one exists, with every entry counted
                // as chosen.
                wifiOldSendLoadItem.select = wifiOldSendLoadItem.canClick
                wifiOldSendLoadItem.selectListSize = it.length()
                wifiOldSendLoadItem.allListSize = it.length()
                wifiOldSendLoadItem.selectTotalSizeLong = contactPersonTotalSize
                wifiOldSendLoadItem.totalSize = ConvertUtils.byte2FitMemorySize(contactPersonTotalSize, 2)
                // Recomputed here because this row may now be selected and add to the header
                // total.
                calculateTotalSizeAndTime()
                allScansCompleted()
            }) {
            LogUtils.e("scanAddressBook ---> 出错" + it.message)
            getWifiOldSendLoadItemData("itemContactPerson").status = 3
            allScansCompleted()
        }
    }

    /**
     * 已安装的 App 应用数据
     */
    private fun scanSoftwareApplication() {
        // Every scanned app is flagged selected as it arrives, so the completion callback counts
        // them all as chosen and sets select to true, even when the list is empty.
        SearchLocalFileRepository.instance.scanSoftwareApplication(
            this,
            {
                appDataTotalSize += it.appFileSize
                it.selected = true
                appDataList.value?.add(it)
            }, {
                LogUtils.e("scanSoftwareApplication ---> 完成" + appDataList.value?.size)
                val wifiOldSendLoadItem = getWifiOldSendLoadItemData("itemApk")
                wifiOldSendLoadItem.status = 1
                wifiOldSendLoadItem.select = true
                wifiOldSendLoadItem.selectListSize = appDataList.value?.size ?: 0
                wifiOldSendLoadItem.allListSize = appDataList.value?.size
                wifiOldSendLoadItem.selectTotalSizeLong = appDataTotalSize
                wifiOldSendLoadItem.totalSize = ConvertUtils.byte2FitMemorySize(appDataTotalSize, 2)
                wifiOldSendLoadItem.canClick = (appDataList.value?.size ?: 0) > 0
                allScansCompleted()
            }) {
            LogUtils.e("scanSoftwareApplication ---> 出错" + it.message)
            getWifiOldSendLoadItemData("itemApk").status = 3
            allScansCompleted()
        }
    }

    /**
     * 根据 Item Type 获取 [WifiOldSendLoadItem]
     *
     * @param  itemType 类型[String]
     *
     * @return [WifiOldSendLoadItem]
     */
    private fun getWifiOldSendLoadItemData(itemType: String): WifiOldSendLoadItem {
        // Returns the first row whose itemType matches. The !! throws if the list has no value,
        // and first throws NoSuchElementException if no row has that type, so the list must be
        // filled before scans report back.
        return wifiOldSendLoadItemList.value!!.first { it.itemType == itemType }
    }

    /**
     * 扫描系统音频
     */
    private fun scanTotalAudio() {
        // Audio follows the document pattern: sizes are summed per item, the row starts unselected
        // and no header recalculation happens on completion.
        SearchLocalFileRepository.instance.getSystemSaveAudio(this, {
            audioTotalSize += it.size
            audioList.value?.add(it)
        }, {
            LogUtils.d("scanTotalAudio ---> 完成" + audioList.value?.size)
            val wifiOldSendLoadItem = getWifiOldSendLoadItemData("itemAudio")
            wifiOldSendLoadItem.status = 1
            wifiOldSendLoadItem.selectListSize = 0
            wifiOldSendLoadItem.allListSize = audioList.value?.size
            wifiOldSendLoadItem.selectTotalSizeLong = audioTotalSize
            wifiOldSendLoadItem.totalSize = "0.00B"
            wifiOldSendLoadItem.canClick = (audioList.value?.size ?: 0) > 0
            allScansCompleted()
        }) {
            LogUtils.d("scanTotalAudio ---> 出错" + it.message)
            getWifiOldSendLoadItemData("itemAudio").status = 3
            allScansCompleted()
        }
    }

    /**
     * 扫描系统图片
     */
    private fun scanTotalImage() {
        // Each image is marked checked as it arrives, so the completion callback can treat the
        // full list as selected.
        SearchLocalFileRepository.instance.getSystemPhotoSaveImage(this, {
            imageTotalSize += it.imageSize
            it.check = true
            imageList.value?.add(it)
        }, {
            LogUtils.d("scanTotalImage ---> 完成" + imageList.value?.size)
            val wifiOldSendLoadItem = getWifiOldSendLoadItemData("itemImage")
            wifiOldSendLoadItem.status = 1
            wifiOldSendLoadItem.canClick = (imageList.value?.size ?: 0) > 0
            // The row is selected only if images exist; selectListSize then equals the full count
            // and selectTotalSizeLong the full byte sum.
            wifiOldSendLoadItem.select = wifiOldSendLoadItem.canClick
            wifiOldSendLoadItem.selectListSize = imageList.value?.size ?: 0
            wifiOldSendLoadItem.allListSize = imageList.value?.size
            wifiOldSendLoadItem.selectTotalSizeLong = imageTotalSize
            wifiOldSendLoadItem.totalSize = ConvertUtils.byte2FitMemorySize(imageTotalSize, 2)
            // The header total is recomputed because this row now takes part when selected.
            calculateTotalSizeAndTime()
            allScansCompleted()
        }) {
            LogUtils.d("scanTotalImage ---> 出错" + it.message)
            getWifiOldSendLoadItemData("itemImage").status = 3
            allScansCompleted()
        }
    }

    /**
     * 扫描系统视频
     */
    private fun scanTotalVideo() {
        // Videos are handled like images: each child is checked on arrival, and the row is
        // selected and counted into the header when at least one video exists.
        SearchLocalFileRepository.instance.getSystemSaveVideo(this, {
            videoTotalSize += it.videoSize
            it.check = true
            videoList.value?.add(it)
        }, {
            LogUtils.d("scanTotalVideo ---> 完成" + videoList.value?.size)
            val wifiOldSendLoadItem = getWifiOldSendLoadItemData("itemVideo")
            wifiOldSendLoadItem.status = 1
            wifiOldSendLoadItem.canClick = (videoList.value?.size ?: 0) > 0
            wifiOldSendLoadItem.select = wifiOldSendLoadItem.canClick
            wifiOldSendLoadItem.selectListSize = videoList.value?.size ?: 0
            wifiOldSendLoadItem.allListSize = videoList.value?.size
            wifiOldSendLoadItem.selectTotalSizeLong = videoTotalSize
            wifiOldSendLoadItem.totalSize = ConvertUtils.byte2FitMemorySize(videoTotalSize, 2)
            calculateTotalSizeAndTime()
            allScansCompleted()
        }) {
            LogUtils.d("scanTotalVideo ---> 出错" + it.message)
            getWifiOldSendLoadItemData("itemVideo").status = 3
            allScansCompleted()
        }
    }

    // ………………………………………………………………………………………………………………………………… 扫描方法 end

    /**
     * 计算所有数据的大小
     */
    fun calculateTotalSizeAndTime() {
        // The header total is rebuilt from zero on each call, so repeated calls do not stack. For
        // example, selected images of 5,000,000 bytes, selected videos of 2,000,000 and 3 contacts
        // (3072) give 7,003,072, while an unselected audio row adds nothing.
        headerDataBean.allDataSizeLong = 0L
        // haveSendDatas is true when any row is selected, and false when none are or when the list
        // has no value.
        headerDataBean.haveSendDatas = wifiOldSendLoadItemList.value?.any {
            it.select
        } ?: false
        wifiOldSendLoadItemList.value?.forEach {
            if (it.select) {
                headerDataBean.allDataSizeLong += it.selectTotalSizeLong
            }
        }
    }

    /**
     * 所有操作完成
     */
    private fun allScansCompleted() {
        // Rows still in progress, and rows marked 3 by an error callback, keep this false; it
        // turns true only once every row reaches status 1 or 2, and it is false when the list has
        // no value.
        headerDataBean.allUpdateComplete =
            wifiOldSendLoadItemList.value?.all { it.status == 1 || it.status == 2 } ?: false
    }

    /**
     * 按 [WifiOldSendLoadItem] 的选择状态更新其所有子项，并重新计算选中大小
     */
    fun updateChildSelectionStatus(wifiOldSendLoadItem: WifiOldSendLoadItem) {
        // Handles only the five row types that have child lists; contacts, SMS, call records and
        // calendar are not matched and are left unchanged.
        when (wifiOldSendLoadItem.itemType) {
            "itemAudio" -> {
                // The reset keeps the loop below from adding onto the old total. The loop sums
                // every child's size whether the row is selected or not, and a deselected row is
                // still kept out of the header because calculateTotalSizeAndTime skips rows whose
                // select is false.
                wifiOldSendLoadItem.selectTotalSizeLong = 0L
                audioList.value?.forEach { audioData ->
                    audioData.check = wifiOldSendLoadItem.select
                }

                audioList.value?.forEach { audioDataShow ->
                    wifiOldSendLoadItem.selectTotalSizeLong += audioDataShow.size
                }
            }

            "itemVideo" -> {
                // Copies the row's select flag onto every video, then sets the row total to the
                // sum of all video sizes.
                wifiOldSendLoadItem.selectTotalSizeLong = 0L
                videoList.value?.forEach { videoData ->
                    videoData.check = wifiOldSendLoadItem.select
                }

                videoList.value?.forEach { videoNode2 ->
                    wifiOldSendLoadItem.selectTotalSizeLong += videoNode2.videoSize
                }
            }

            "itemApk" -> {
                // Apps use the selected field rather than check; the total becomes the sum of
                // appFileSize over every scanned app.
                wifiOldSendLoadItem.selectTotalSizeLong = 0L
                appDataList.value?.forEach { app ->
                    app.selected = wifiOldSendLoadItem.select
                }

                appDataList.value?.forEach { applicationBean ->
                    wifiOldSendLoadItem.selectTotalSizeLong += applicationBean.appFileSize
                }
            }

            "documentShow" -> {
                // Documents are set to the row's selection and the total becomes the full fileSize
                // sum.
                wifiOldSendLoadItem.selectTotalSizeLong = 0L
                documentShowList.value?.forEach { document ->
                    document.check = wifiOldSendLoadItem.select
                }

                documentShowList.value?.forEach { documentShow ->
                    wifiOldSendLoadItem.selectTotalSizeLong += documentShow.fileSize
                }
            }

            "itemImage" -> {
                // Images are set to the row's selection and the total becomes the full imageSize
                // sum. This method does not call calculateTotalSizeAndTime, so the header changes
                // only after a separate call.
                wifiOldSendLoadItem.selectTotalSizeLong = 0L
                imageList.value?.forEach { image ->
                    image.check = wifiOldSendLoadItem.select
                }

                imageList.value?.forEach { imageNode2 ->
                    wifiOldSendLoadItem.selectTotalSizeLong += imageNode2.imageSize
                }
            }
        }
    }

    /**
     * 图片、音频、视频、app、文档子项选择变化后刷新对应 Item 的数据
     *
     * @param type [String]
     */
    fun changeSelectionData(type: String?) {
        // A null type returns before the header is touched; an unmatched non-null type skips the
        // when but still recomputes the header below.
        if (type == null) return
        when(type){
            "refresh_data_video" -> {
                changeSelectionVideoData()
            }
            "refresh_data_image" -> {
                changeSelectionImageData()
            }
            "wifim_app_data" -> {
                changeSelectionAppData()
            }
            "wifim_doc_data" -> {
                changeSelectionDocData()
            }
            "wifim_audio_data" -> {
                changeSelectionAudioData()
            }
        }
        // Runs after the row update so the header reflects the row's new select flag and total.
        calculateTotalSizeAndTime()
    }

    // ✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦ 各类型数据操作 start

    /**
     * 应用数据 -> 根据子项的选择状态改变整个Item的状态
     */
    private fun changeSelectionAppData() {
        // Rebuilds the row from its children rather than adjusting old values, so the result does
        // not depend on earlier row state.
        var anySelected = false
        var selectTotalSizeLong = 0L
        var selectListSize = 0

        // Only apps flagged selected count. For example, apps of 1024 and 2048 bytes with just the
        // second selected give select true, selectListSize 1 and a total of 2048.
        appDataList.value?.forEach { appData ->
            if (appData.selected){
                anySelected = true
                selectListSize++
                selectTotalSizeLong += appData.appFileSize
            }
        }

        val wifiOldSendLoadItem = getWifiOldSendLoadItemData("itemApk")
        wifiOldSendLoadItem.select = anySelected
        wifiOldSendLoadItem.selectListSize = selectListSize
        wifiOldSendLoadItem.selectTotalSizeLong = selectTotalSizeLong
        // The label shows only the selected bytes; with nothing selected it becomes
        // byte2FitMemorySize(0, 2), the same "0.00B" that unselected rows start with.
        wifiOldSendLoadItem.totalSize = ConvertUtils.byte2FitMemorySize(selectTotalSizeLong, 2)
    }

    /**
     * 图片数据 -> 根据子项的选择状态改变整个Item的状态
     */
    private fun changeSelectionImageData() {
        // For example, three images of 100, 200 and 300 bytes with the first and last checked give
        // select true, selectListSize 2 and a total of 400, shown as "400.00B".
        var anySelected = false
        var selectTotalSizeLong = 0L
        var selectListSize = 0
        imageList.value?.forEach { imageData ->
            if (imageData.check){
                anySelected = true
                selectListSize++
                selectTotalSizeLong += imageData.imageSize
            }
        }
        val wifiOldSendLoadItem = getWifiOldSendLoadItemData("itemImage")
        wifiOldSendLoadItem.select = anySelected
        wifiOldSendLoadItem.selectListSize = selectListSize
        wifiOldSendLoadItem.selectTotalSizeLong = selectTotalSizeLong
        wifiOldSendLoadItem.totalSize = ConvertUtils.byte2FitMemorySize(selectTotalSizeLong, 2)
    }

    /**
     * 视频数据 -> 根据子项的选择状态改变整个Item的状态
     */
    private fun changeSelectionVideoData() {
        // Same recount for videos: select turns false when none are checked, which keeps this row
        // out of the header total.
        var anySelected = false
        var selectTotalSizeLong = 0L
        var selectListSize = 0
        videoList.value?.forEach { videoData ->
            if (videoData.check){
                anySelected = true
                selectListSize++
                selectTotalSizeLong += videoData.videoSize
            }
        }

        val wifiOldSendLoadItem = getWifiOldSendLoadItemData("itemVideo")
        wifiOldSendLoadItem.select = anySelected
        wifiOldSendLoadItem.selectListSize = selectListSize
        wifiOldSendLoadItem.selectTotalSizeLong = selectTotalSizeLong
        wifiOldSendLoadItem.totalSize = ConvertUtils.byte2FitMemorySize(selectTotalSizeLong, 2)
    }

    /**
     * 音频数据 -> 根据子项的选择状态改变整个Item的状态
     */
    private fun changeSelectionAudioData() {
        // Audio recount: the row becomes selected if at least one track is checked, and its total
        // is the sum of the checked tracks' sizes.
        var anySelected = false
        var selectTotalSizeLong = 0L
        var selectListSize = 0
        audioList.value?.forEach { audioData ->
            if (audioData.check){
                anySelected = true
                selectListSize++
                selectTotalSizeLong += audioData.size
            }
        }

        val wifiOldSendLoadItem = getWifiOldSendLoadItemData("itemAudio")
        wifiOldSendLoadItem.select = anySelected
        wifiOldSendLoadItem.selectListSize = selectListSize
        wifiOldSendLoadItem.selectTotalSizeLong = selectTotalSizeLong
        wifiOldSendLoadItem.totalSize = ConvertUtils.byte2FitMemorySize(selectTotalSizeLong, 2)
    }

    /**
     * 文档数据 -> 根据子项的选择状态改变整个Item的状态
     */
    private fun changeSelectionDocData() {
        // Document recount using check and fileSize; an empty or null list leaves select false
        // with zero count, zero bytes and a "0.00B" label.
        var anySelected = false
        var selectTotalSizeLong = 0L
        var selectListSize = 0
        documentShowList.value?.forEach { docData ->
            if (docData.check){
                anySelected = true
                selectListSize++
                selectTotalSizeLong += docData.fileSize
            }
        }

        val wifiOldSendLoadItem = getWifiOldSendLoadItemData("documentShow")
        wifiOldSendLoadItem.select = anySelected
        wifiOldSendLoadItem.selectListSize = selectListSize
        wifiOldSendLoadItem.selectTotalSizeLong = selectTotalSizeLong
        wifiOldSendLoadItem.totalSize = ConvertUtils.byte2FitMemorySize(selectTotalSizeLong, 2)
    }

    // ✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦✦ 各类型数据操作 end

}
