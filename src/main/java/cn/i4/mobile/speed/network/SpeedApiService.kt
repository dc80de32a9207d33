/*
 * API interface that declares no methods; its companion holds the base URL and the port and
 * timeout constants.
 */
package cn.i4.mobile.speed.network

/**
 * @Description: 该接口为Api接口
 */

interface SpeedApiService {
    companion object {
        const val NETBIOS_PORT = 137
        const val UPD_TIMEOUT = 500
        const val baseUrl = "https://res.app.example"
    }
}
