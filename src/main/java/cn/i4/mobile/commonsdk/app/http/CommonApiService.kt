/*
 * Declares the Retrofit calls the app makes: some go to a PC-side service on the local network by
 * full URLs built from host and port in the companion, and the rest go to version, switch, log and
 * verification endpoints. Several parameters default to values computed when the call is made: the
 * app version name, a device id that falls back to the MAC address when the Android ID is empty,
 * the query map from getCommonParams, and a versionFlag read from the Hawk key isDevelopBuild.
 * Every interface method is suspend, so it must be called from a coroutine.
 */
package cn.i4.mobile.commonsdk.app.http

import cn.i4.mobile.commonsdk.app.data.bean.ApiResponse
import cn.i4.mobile.commonsdk.app.data.bean.ControlSwitch
import cn.i4.mobile.commonsdk.app.data.bean.ResultData
import cn.i4.mobile.commonsdk.app.data.bean.ResultDataSwitch
import cn.i4.mobile.commonsdk.app.data.bean.UpdateData
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.DevicesUtils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.orhanobut.hawk.Hawk

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

//定义一个门户网站服务器的 API 服务
interface CommonApiService {

    /**
     * @param version 手机版本
     * @param uuid 手机 uuid  若 AndroidID 为空 则使用mac
     * @param ip 服务端的ip
     * @param port 服务端的port
     * @param token sdk 返回的 token
     * @param stoken 服务器响应的 token
     */
    @GET
    suspend fun connectPcService(
        @Url url: String, @Query("ip") ip: String, @Query("port") port: String,
        @Query("token") token: String, @Query("stoken") stoken: String,
        @Query("version") version: String = AppUtils.getAppVersionName(),
        @Query("uuid") uuid: String = if (DeviceUtils.getAndroidID() == "") DevicesUtils.getMac() else DeviceUtils.getAndroidID()
    ): String


    @GET
    @JvmSuppressWildcards
    suspend fun cancelCastScreen(@Url url: String): String

    //获取版本更新信息
    @GET
    suspend fun getCheckUpdate(
        @Url url: String = "https://res.appvendor.example/version/android.go?&versionFlag=${if (!Hawk.get<Boolean>("isDevelopBuild", false)) 1 else 0}"
    ): ApiResponse<UpdateData>

    //获取开关的状态
    @GET("version/switch.go")
    suspend fun getCloneLocationSwitch(
        @QueryMap paramsMap: Map<String, String> = getCommonParams()
    ): ResultDataSwitch<ControlSwitch>


    //获取手机开发者版本开关的状态
    @GET("version/switch.go")
    suspend fun getTestCloneLocationSwitch(
        @QueryMap paramsMap: Map<String, String> = getCommonParams(true)
    ): ResultDataSwitch<ControlSwitch>

    /**
     * Holds the fixed web addresses and builders for host:port addresses; the builders take their
     * values from the caller, so a wrong host or port only fails when the request runs.
     */
    companion object {
        const val OFFICIAL_URL = "https://www.appvendor.example"
        // Base URL that commonApiService is built with, so relative paths such as
        // version/switch.go and digital/verification.go resolve under it.
        const val SERVER_URL = "https://res.appvendor.example"

        const val my_user_services_agreement = "https://static.appvendor.example/pages/agreement_c/index.html"
        const val my_privacy_policy = "https://static.appvendor.example/pages/privacy/android/index.html"
        // Differs from i4_screen_download2 only by the type=999 query parameter.
        const val i4_screen_download = "https://res.appvendor.example/down/index.html?type=999"
        const val i4_screen_download2 = "https://res.appvendor.example/down/index.html"

        //连接手机测连局域网的地址
        fun composition(host: String, port: String) =
            "http://$host:$port/alive"

        // Same host and port as composition, but with the /disconnect path instead of /alive.
        fun compositionDis(host: String, port: String) =
            "http://$host:$port/disconnect"

        //USB 连接 PC 时使用的本机地址
        const val USB_PC_IP = "127.0.0.1"
        private const val USB_PC_SERVER_URL = "http://" + USB_PC_IP
        //---------------------------------客户端服务器的地址--------------------------------------------------------
        fun cancelCast(host: String, port: String) =
            "http://$host:$port/cancelcast"


        // Relative path with no leading slash; when it is passed as a @Url value, Retrofit
        // resolves it against the base URL's path.
        const val REQUEST_LOG = "log/info/uploadLog.go"

        //发送日志的服务器地址
        const val DEVICES_LOG_SERVER = "http://pclog.appvendor.example/"

        fun getPcServerAddress(host: String, port: String) =
            "http://$host:$port/synergy"
    }

    /**
     * deviceInfo is sent as the raw body with a JSON content type, and type goes in the query
     * string; the Any return leaves the response type to the registered converter.
     */
    @Headers("Content-Type:application/json", "Accept:application/json")
    @POST
    suspend fun sendDevicesLog(
        @Url url: String,
        @Query("type") type: Int,
        @Body deviceInfo: String,
    ): Any

    /**
     * The adbPort value is sent as the Client-Address header, and url must be a full address or a
     * path relative to the base URL.
     */
    @Headers("Content-Type:application/json", "Accept:application/json")
    @POST
    suspend fun sendRubbishData(
        @Header("Client-Address") adbPort: String,
        @Url url: String, @Body scanData: String
    ): Any

    /**
     * uuid is the Android ID, or DevicesUtils.getMac() when that ID is empty. Because uuid has a
     * default and comes before url, callers who keep the default must pass url and scanData by
     * name.
     */
    @Headers("Content-Type:application/json", "Accept:application/json")
    @POST
    suspend fun sendRubbishDataRemote(
        @Header("Client-Address") adbPort: String,
        @Header("Client-UUID") uuid: String = if (DeviceUtils.getAndroidID() == "") DevicesUtils.getMac() else DeviceUtils.getAndroidID(),
        @Url url: String, @Body scanData: String
    ): Any



    /**
     *输入验证码
     */
    @GET("digital/verification.go")
    suspend fun getNumberCodeConnectInfo(
        @Query("code") code: String
    ): ResultData<ResultData<String>>
}
