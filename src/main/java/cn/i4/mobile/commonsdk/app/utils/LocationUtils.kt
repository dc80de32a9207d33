/*
 * Reports whether the GPS or network location provider is enabled, and answers false when no
 * LocationManager is returned.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.content.Context
import android.location.LocationManager
import com.blankj.utilcode.util.Utils

/**
 * 定位相关
 */
object LocationUtils {

    /** 定位服务（GPS 或网络定位）是否已打开 */
    fun isProvider(): Boolean {
        val locationManager =
            Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        // Either provider being on is enough.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
