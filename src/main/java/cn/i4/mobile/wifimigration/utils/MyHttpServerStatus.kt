/*
 * Distinct integer codes from 1 to 11 that name the stages and results of the HTTP server and
 * Wi-Fi connection flow, including start permission, start result, connection results, Wi-Fi
 * on/off and timeout.
 */
package cn.i4.mobile.wifimigration.utils

/**
 * @Description MyHttpServer相关状态
 */
object MyHttpServerStatus {
    const val SERVER_NOT_ALLOW_START = 1
    const val SERVER_ALLOW_START = 2
    const val SERVER_START_SUCCESS = 3
    const val SERVER_START_FAIL = 4
    const val WIFI_CONNECT_SUCCESS = 5
    const val WIFI_CONNECT_FAIL = 6
    const val SERVER_CONNECT_SUCCESS = 7
    const val SERVER_CONNECT_FAIL = 8
    const val SERVER_WIFI_OPEN = 9
    const val SERVER_WIFI_NOT_OPEN = 10
    const val WIFI_CONNECT_TIME_OUT = 11
}
