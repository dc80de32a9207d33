/*
 * Declares the Retrofit endpoints that a receiving phone calls on the sending phone's local HTTP
 * server: per-category listings, a combined JSON of all items, a streamed file download, a
 * heartbeat and a sent-count update. Every method sends the Domain-Name header with
 * TRANSFER_DOMAIN_NAME, so the URL manager can swap the host at runtime. Paths come from companion
 * constants. All calls except downloadFile are suspend functions; downloadFile returns a Call
 * whose body the caller reads as a stream.
 */
package cn.i4.mobile.wifimigration.network

import cn.i4.mobile.commonsdk.app.data.bean.ApplicationBean
import cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow
import cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2
import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Streaming

interface WifiApiService {

    /**
     * 获取联系人
     */
    @GET(getContactPerson)
    @Headers("Domain-Name: $TRANSFER_DOMAIN_NAME")
    suspend fun getItemContactPerson(

    ): Any

    /**
     * 获取 APK
     */
    @GET(getApk)
    @Headers("Domain-Name: $TRANSFER_DOMAIN_NAME")
    suspend fun getItemApk(

    ): MutableList<ApplicationBean>

    /**
     * 获取照片
     */
    @GET(getImage)
    @Headers("Domain-Name: $TRANSFER_DOMAIN_NAME")
    suspend fun getItemImage(
        @Query("page") page: Int = 0,
        @Query("size") size: Int = pageSize
    ): MutableList<ImageNode2>

    /**
     * 获取视频
     */
    @GET(getVideo)
    @Headers("Domain-Name: $TRANSFER_DOMAIN_NAME")
    suspend fun getItemVideo(
        @Query("page") page: Int = 0,
        @Query("size") size: Int = pageSize
    ): MutableList<VideoNode2>

    /**
     * 获取音频
     */
    @GET(getAudio)
    @Headers("Domain-Name: $TRANSFER_DOMAIN_NAME")
    suspend fun getItemAudio(
        @Query("page") page: Int = 0,
        @Query("size") size: Int = pageSize
    ): MutableList<AudioDataShow>

    /**
     * 获取短信
     */
    @GET(getSMS)
    @Headers("Domain-Name: $TRANSFER_DOMAIN_NAME")
    suspend fun getItemSms(

    ): Any

    /**
     * 获取通话记录
     */
    @GET(getCallRecords)
    @Headers("Domain-Name: $TRANSFER_DOMAIN_NAME")
    suspend fun getItemCallRecords(

    ): Any

    /**
     * 获取日历
     */
    @GET(getCalendar)
    @Headers("Domain-Name: $TRANSFER_DOMAIN_NAME")
    suspend fun getItemCalendar(

    ): Any

    /**
     * 文档
     */
    @GET(getDoc)
    @Headers("Domain-Name: $TRANSFER_DOMAIN_NAME")
    suspend fun getItemDoc(
        @Query("page") page: Int = 0,
        @Query("size") size: Int = pageSize
    ): MutableList<DocumentShow>

    /**
     * 获取所有文件 json
     */
    @GET(getAllFileJson)
    @Headers("Domain-Name: $TRANSFER_DOMAIN_NAME")
    suspend fun getAllFileJson(

    ): MutableList<WifiOldSendLoadItem>

    /**
     * 下载文件
     *
     * @param filePath 文件路径
     */
    @Streaming
    @GET(downloadFile)
    @Headers("Domain-Name: $TRANSFER_DOMAIN_NAME")
    fun downloadFile(
        @Query("filePath") filePath: String
    ): Call<ResponseBody>

    /**
     * 心跳
     */
    @GET(heartbeat)
    @Headers("Domain-Name: $TRANSFER_DOMAIN_NAME")
    suspend fun heartbeat(
    ): Any


    /**
     * 更新已发送数量
     *
     * @param itemType 条目类型
     * @param fileSize 文件大小
     *
     */
    @GET(updatesSentNumber)
    @Headers("Domain-Name: $TRANSFER_DOMAIN_NAME")
    suspend fun updatesSentNumber(
        @Query("itemType") itemType: String,
        @Query("fileSize") fileSize: Long = 0
    ): Any

    companion object {


        /**
         * 服务地址 (the system property SenderSetting.PROPERTY points requests elsewhere)
         */
        const val SERVER_URL = "http://192.168.43.1:8765"


        /**
         * 传输域名
         */
        const val TRANSFER_DOMAIN_NAME = "transfer"

        /**
         * Contacts, SMS, call records, calendar and heartbeat take no parameters and declare Any
         * as their result, so callers receive an untyped value.
         */
        const val getContactPerson = "/getContactPerson"

        const val getApk = "/getApk"

        /**
         * Image, video, audio and document listings are paged through the page and size query
         * parameters, with page defaulting to 0.
         */
        const val getImage = "/getImage"

        const val getVideo = "/getVideo"

        const val getAudio = "/getAudio"

        const val getSMS = "/getSMS"

        const val getCallRecords = "/getCallRecords"

        const val getCalendar = "/getCalendar"

        const val getDoc = "/getDoc"

        const val getAllFileJson = "/getAllFileJson"

        const val downloadFile = "/downloadFile"

        /**
         * 心跳
         */
        const val heartbeat = "/heartbeat"

        /**
         * 更新已发送数量
         *
         * 参数：itemType
         */
        const val updatesSentNumber = "/updatesSentNumber"

        /**
         * This is the default size sent with each paged request. For example, getItemImage() with
         * no arguments sends page=0 and size=200.
         */
        const val pageSize = 200


    }

}
