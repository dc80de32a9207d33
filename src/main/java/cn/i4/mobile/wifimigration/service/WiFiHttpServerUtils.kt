/*
 * Keeps one WiFiHttpServer on WifiCommon.port, created lazily by getMyHttpServer.
 * cleanMyHttpServer only drops the reference, so the next call builds a new server.
 */
package cn.i4.mobile.wifimigration.service

import cn.i4.mobile.wifimigration.utils.WifiCommon
import com.blankj.utilcode.util.LogUtils

class WiFiHttpServerUtils {
    companion object{
        val instance:WiFiHttpServerUtils by lazy {
            WiFiHttpServerUtils()
        }
    }

    var httpServer:WiFiHttpServer?=null


    fun getMyHttpServer():WiFiHttpServer{
        if (httpServer == null) {
            httpServer =
                WiFiHttpServer(WifiCommon.port)
        }
        return httpServer!!
    }

    /*
    *清理服务
    * */
    fun cleanMyHttpServer(){
        LogUtils.e("清理服务")
        httpServer = null
    }

}
