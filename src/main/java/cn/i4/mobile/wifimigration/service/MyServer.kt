/*
 * Serves the data an old phone offers for WiFi migration as HTTP responses. WiFiHttpServer reaches
 * each @Uri method through reflection, and the method turns a list held by the shared
 * WifiOldSendViewModel into a text body through WifiResponseExt.send. The view model must be set
 * on the singleton before requests arrive; while it is null, the list routes answer with empty or
 * null data. Image, video, audio and document lists are filtered to checked items and given unique
 * file names once. They are then cached in the public transmission fields until
 * WiFiHttpServer.cleanDatas clears them.
 */
package cn.i4.mobile.wifimigration.service

import cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow
import cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2
import cn.i4.mobile.commonservice.pc.httpservice.http.Uri
import cn.i4.mobile.wifimigration.viewmodel.WifiOldSendViewModel
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import org.nanohttpd.protocols.http.IHTTPSession
import org.nanohttpd.protocols.http.response.Response

class MyServer {
    companion object {
        /**
         * Built once, under a lock, on first access, so the HTTP server and the screens share one
         * view model reference and one set of caches.
         */
        val INSTANCE: MyServer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MyServer()
        }
    }

    /**
     * Source of every list served here; it is set from outside and read on the server's request
     * threads.
     */
    var wifiOldSendViewModel: WifiOldSendViewModel? = null

    fun get() = javaClass.name!!

    /*
     *获取需要上传的文件
     * */
    @Uri(path = "/getAllFileJson")
    fun getAllFileJson(session: IHTTPSession): Response {
        val loadItems = wifiOldSendViewModel?.wifiOldSendLoadItemList?.value
        val jsonStr = GsonUtils.toJson(loadItems)
        //催促状态变更
        LiveEventBus.get<String>("wifim_go_send_data").post("")
        // Every call to this route posts wifim_go_send_data, so each request by the receiver
        // notifies the listeners again.
        return WifiResponseExt.send(jsonStr)
    }


    /*
     *获取联系人信息
     * */
    @Uri(path = "/getContactPerson")
    fun getContactPerson(session: IHTTPSession): Response {
        val contacts=wifiOldSendViewModel?.contactPersonList?.value
        // The body is the list's toString form rather than JSON, and the text null when the view
        // model or list is absent.
        return WifiResponseExt.send(contacts.toString())
    }

    /*
     *获取apk信息
     * */
    @Uri(path = "/getApk")
    fun getApk(session: IHTTPSession): Response {
        val appBeans=wifiOldSendViewModel?.appDataList?.value
        val jsonStr = GsonUtils.toJson(appBeans)
        return WifiResponseExt.send(jsonStr)
    }


    /*
     *获取图片信息
     * */
    @Uri(path = "/getImage")
    fun getImage(session: IHTTPSession): Response {
        // Reading myImageTransmissionLists filters and renames the images on the first read only;
        // later calls serialize the cached list.
        val jsonStr = GsonUtils.toJson(myImageTransmissionLists)
        LogUtils.e("MyServer","getImage要发送的长度=="+jsonStr.length)
        return WifiResponseExt.send(jsonStr)
    }

    /*
     *获取视频信息
     * */
    @Uri(path = "/getVideo")
    fun getVideo(session: IHTTPSession): Response {
        // Cached and renamed the same way as the images.
        val jsonStr = GsonUtils.toJson(myVideoTransmissionLists)
        return WifiResponseExt.send(jsonStr)
    }

    /*
     *获取音频信息
     * */
    @Uri(path = "/getAudio")
    fun getAudio(session: IHTTPSession): Response {
        val jsonStr = GsonUtils.toJson(myAudioTransmissionLists)
        return WifiResponseExt.send(jsonStr)
    }

    /*
     *获取文档信息
     * */
    @Uri(path = "/getDoc")
    fun getDoc(session: IHTTPSession): Response {
        val jsonStr = GsonUtils.toJson(myDocTransmissionLists)
        return WifiResponseExt.send(jsonStr)
    }

    /*
    *短信
    * */
    @Uri(path = "/getSMS")
    fun getSMS(session: IHTTPSession): Response {
        val messages=wifiOldSendViewModel?.sMSList?.value
        // Same toString body as the contacts route.
        return WifiResponseExt.send(messages.toString())
    }

    /*
    *通话记录
    * */
    @Uri(path = "/getCallRecords")
    fun getCallRecords(session: IHTTPSession): Response {
        val callRecords=wifiOldSendViewModel?.callRecordsList?.value
        return WifiResponseExt.send(callRecords.toString())
    }

    /*
    *日历
    * */
    @Uri(path = "/getCalendar")
    fun getCalendar(session: IHTTPSession): Response {
        val calendarEvents=wifiOldSendViewModel?.calendarList?.value
        return WifiResponseExt.send(calendarEvents.toString())
    }

    /*
     *获取下载文件的body
     * */
    @Uri(path = "/downloadFile")
    fun downloadFile(session: IHTTPSession): Response {
        // This route and updatesSentNumber both hand the whole session to a fresh
        // WifiDownloadHttpServerRequestCallback and return its response unchanged.
        val wifiDownloadHttpServerRequestCallback = WifiDownloadHttpServerRequestCallback()
        return wifiDownloadHttpServerRequestCallback.onRequest(session)
    }

    /*
     *更新发送数量
     * */
    @Uri(path = "/updatesSentNumber")
    fun updatesSentNumber(session: IHTTPSession): Response {
        val wifiDownloadHttpServerRequestCallback = WifiDownloadHttpServerRequestCallback()
        return wifiDownloadHttpServerRequestCallback.onRequest(session)
    }

    /*
     *心跳
     * */
    @Uri(path = "/heartbeat")
    fun heartbeat(session: IHTTPSession): Response {
        // Each heartbeat posts wifim_heartbeat before answering OK, so listeners see every poll.
        LiveEventBus.get<String>("wifim_heartbeat").post("")
        return WifiResponseExt.send("OK")
    }



    /**
     * 已处理重复文件名的待发送列表
     */
    var imageTransmissionLists: List<ImageNode2>? = null

    /**
     * As with the image field, null means not yet built; WiFiHttpServer.cleanDatas writes null to
     * all four fields to force a rebuild.
     */
    var videoTransmissionLists: List<VideoNode2>? = null

    var audioTransmissionLists: List<AudioDataShow>? = null

    var docTransmissionLists: List<DocumentShow>? = null

    /**
     * Builds the list on the first read and caches it. If the view model is null, the cached
     * result is an empty list, which stays until it is cleared. The !! holds because
     * handlingDuplicateNames returns a non-null list.
     */
    private val myImageTransmissionLists: List<ImageNode2>
        get() {
            if (imageTransmissionLists == null) {
                imageTransmissionLists = handlingDuplicateNames(wifiOldSendViewModel?.imageList?.value)
            }
            return imageTransmissionLists!!
        }

    private val myVideoTransmissionLists: List<VideoNode2>
        get() {
            if (videoTransmissionLists == null) {
                videoTransmissionLists = handlingDuplicateNames(wifiOldSendViewModel?.videoList?.value)
            }
            return videoTransmissionLists!!
        }


    private val myAudioTransmissionLists: List<AudioDataShow>
        get() {
            if (audioTransmissionLists == null) {
                audioTransmissionLists = handlingDuplicateNames(wifiOldSendViewModel?.audioList?.value)
            }
            return audioTransmissionLists!!
        }


    private val myDocTransmissionLists: List<DocumentShow>
        get() {
            if (docTransmissionLists == null) {
                docTransmissionLists = handlingDuplicateNames(wifiOldSendViewModel?.documentShowList?.value)
            }
            return docTransmissionLists!!
        }



    /**
     * 重复文件名的特殊处理
     * 支持现在所有的类型
     */
    private fun <T> handlingDuplicateNames(lists: List<T>?): List<T> {
        // Keeps only the checked items of the four supported types, in their order, and writes a
        // unique name into each one's fileNewName, changing the items in place. Names are unique
        // only within one call, so an image and a video may end up with the same name. A null list
        // gives an empty list.
        val duplicateNames = HashSet<String>()//已使用的文件名
        val suffixNumbersList = HashMap<String, Int>()//重命名的文件与重复数量的对应表
        // 创建一个新的 list 来存储处理过的节点
        val processedItems = mutableListOf<T>()

        // 遍历所有节点
        lists?.forEach { item ->
            var check = false
            // Items of any other type keep check false, so they are left out of the result.
            var mType = false
            if (item is ImageNode2) {
                check = item.check
                mType = true
            }
            if (item is VideoNode2) {
                check = item.check
                mType = true
            }
            if (item is AudioDataShow) {
                check = item.check
                mType = true
            }
            if (item is DocumentShow) {
                check = item.check
                mType = true
            }
            if (check) {
                var startFile = ""
                var fileName = ""
                var fileNameNoExtension = ""
                var fileExtension = ""
                if (mType) {
                    if (item is ImageNode2){
                        // A null path is treated as the empty string before the name parts are
                        // taken.
                        startFile = item.imagePath ?: ""
                        fileName = FileUtils.getFileName(startFile)
                        fileNameNoExtension = FileUtils.getFileNameNoExtension(startFile)
                        fileExtension = FileUtils.getFileExtension(startFile)
                    }else if (item is VideoNode2){
                        startFile = item.videoPath?:""
                        fileName = FileUtils.getFileName(startFile)
                        fileNameNoExtension = FileUtils.getFileNameNoExtension(startFile)
                        fileExtension = FileUtils.getFileExtension(startFile)
                    }else if (item is AudioDataShow){
                        startFile = item.path?:""
                        fileName = FileUtils.getFileName(startFile)
                        fileNameNoExtension = FileUtils.getFileNameNoExtension(startFile)
                        fileExtension = FileUtils.getFileExtension(startFile)
                    }else if (item is DocumentShow){
                        startFile = item.filePath?:""
                        fileName = FileUtils.getFileName(startFile)
                        fileNameNoExtension = FileUtils.getFileNameNoExtension(startFile)
                        fileExtension = FileUtils.getFileExtension(startFile)
                    }
                }

                // Example: checked images at /a/IMG.jpg, /b/IMG.jpg and /c/IMG.jpg get IMG.jpg,
                // IMG(1).jpg and IMG(2).jpg.
                val processedName = renameFile(
                    duplicateNames,
                    suffixNumbersList,
                    fileName,
                    fileNameNoExtension,
                    fileExtension
                )
                if (mType){
                    if (item is ImageNode2) {
                        item.fileNewName =processedName
                    }else if (item is VideoNode2){
                        item.fileNewName =processedName
                    }else if (item is AudioDataShow){
                        item.fileNewName =processedName
                    }else if (item is DocumentShow){
                        item.fileNewName =processedName
                    }
                }
                processedItems.add(item)
            }
        }

        return processedItems
    }

    private fun renameFile(
        duplicateNames: HashSet<String>,//已使用的文件名
        suffixNumbersList: HashMap<String, Int>,//重复的数量表
        fileName: String,//原始文件全名
        fileNameNoExtension: String,//去掉后缀的名字
        fileExtension: String        //后缀
    ): String {
        // add returns false when the name is already taken. The counter is keyed by the name just
        // tried, while the stem and extension stay the original ones, and recursion repeats until
        // a free name is found. Trace for IMG(1).jpg followed by IMG.jpg twice: the third item
        // tries IMG(1).jpg, which is taken; the counter for IMG(1).jpg becomes 1 and gives
        // IMG(1).jpg again, then 2, which gives the free IMG(2).jpg.
        if (!duplicateNames.add(fileName)) {
            suffixNumbersList[fileName] = suffixNumbersList[fileName]?.plus(1) ?: 1
            // An empty extension adds no dot, so README becomes README(1).
            val processedName = "$fileNameNoExtension(${suffixNumbersList[fileName].toString()})" + if (fileExtension.isEmpty()) "" else ".$fileExtension"
            return renameFile(duplicateNames,suffixNumbersList,processedName,fileNameNoExtension,fileExtension)
        }else{
            return fileName
        }
    }
}
