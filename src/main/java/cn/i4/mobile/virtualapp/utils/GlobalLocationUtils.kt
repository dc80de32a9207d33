/*
 * Feeds chosen coordinates to the system LocationManager through Android's test-provider API for
 * the gps and network providers. Callers register a provider with an add method, push coordinates
 * with a set method (each builds its Location through generateLocation), and clear registrations
 * with removeAllTestProvider. Every call goes through the shared locationManager and is wrapped in
 * tryCatchError, so failures are logged instead of thrown. Only a gps failure about MOCK_LOCATION
 * permission or an unknown gps provider sets the virtual location state to 1, stops
 * GlobalLocationService and posts that state as an event.
 */
package cn.i4.mobile.virtualapp.utils

import android.location.Location
import android.location.LocationManager
import android.location.LocationProvider
import android.os.Bundle
import android.os.SystemClock
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.locationManager
import cn.i4.mobile.commonsdk.app.ext.stopRunService
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.virtualapp.service.GlobalLocationService
import com.blankj.utilcode.util.Utils

/**
 * 全局虚拟定位类
 */
object GlobalLocationUtils {

    /**
     * Only removeAllTestProvider iterates this list; the add and set methods name their provider
     * directly.
     */
    private val locationProvider = arrayOf(
        LocationManager.GPS_PROVIDER,
        LocationManager.NETWORK_PROVIDER
    )

    /**
     * 重置测试 Provider
     */
    fun removeAllTestProvider() {
        tryCatchError({
            locationProvider.forEach {
                // 移除模拟位置服务。
                if (locationManager.isProviderEnabled(it) && locationManager.getProvider(it) != null) {
                    locationManager.removeTestProvider(it)
                }
            }
        }, {
            Logger.d("removeAllTestProvider=>${it}")
        })
    }

    /**
     * 添加测试 Provider
     */
    fun addGpsTestProvider() {
        tryCatchError({
            // The enable and status calls below target this provider, so registration has to come
            // first.
            locationManager.addTestProvider(
                LocationManager.GPS_PROVIDER,
                // 需要网络
                false,
                // 需要卫星
                true,
                // 需要基站
                true,
                // 是否收费
                false,
                // 支持海拔
                true,
                // 支持速度
                true,
                // 支持方向
                true,
                // POWER_LOW
                1,
                // ACCURACY
                1
            )
            locationManager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true)
            locationManager.setTestProviderStatus(
                LocationManager.GPS_PROVIDER,
                LocationProvider.AVAILABLE,
                null, System.currentTimeMillis()
            )
        }, {
            Logger.d("addGpsTestProvider=>${it}")
        })
    }

    /**
     * 添加网络测试 Provider
     */
    fun addNetWorkTestProvider() {
        tryCatchError({
            // Unlike the gps provider, this one claims no satellite, cell, altitude, speed or
            // bearing support.
            locationManager.addTestProvider(
                LocationManager.NETWORK_PROVIDER,
                // 需要网络
                false,
                // 需要卫星
                false,
                // 需要基站
                false,
                // 是否收费
                false,
                // 支持海拔
                false,
                // 支持速度
                false,
                // 支持方向
                false,
                // POWER_LOW
                1,
                // ACCURACY
                1
            )
            locationManager.setTestProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
            locationManager.setTestProviderStatus(
                LocationManager.NETWORK_PROVIDER,
                LocationProvider.AVAILABLE,
                null, System.currentTimeMillis()
            )
        }, {
            Logger.d("addNetWorkTestProvider=>${it}")
        })
    }

    /**
     * 设置GPS模拟坐标
     */
    fun setTestGpsLocation(latitude: Double, longitude: Double) {
        tryCatchError({
            locationManager.setTestProviderLocation(
                LocationManager.GPS_PROVIDER,
                generateLocation(LocationManager.GPS_PROVIDER, latitude, longitude)
            )
        }, {
            // Matching is done on the exception text; any other failure is only logged and leaves
            // the location state and service untouched.
            if (it.toString()
                    .contains("not allowed to perform MOCK_LOCATION") || it.toString()
                    .contains("Provider \"gps\" unknown")
            ) {
                // 手机未开启开发者选项
                VirtualUtils.setLocationState(1)
                Utils.getApp().stopRunService(GlobalLocationService::class.java)
                // Posts the updated state under this key so listeners can react to the stopped
                // service.
                addEventLiveData("location_default_allowed", VirtualUtils.locationState)
            }
            Logger.d("setTestGpsLocation=>${it}")
        })
    }

    /**
     * 设置网络模拟坐标
     */
    fun setTestNetworkLocation(latitude: Double, longitude: Double) {
        tryCatchError({
            locationManager.setTestProviderLocation(
                LocationManager.NETWORK_PROVIDER,
                generateLocation(LocationManager.NETWORK_PROVIDER, latitude, longitude)
            )
        }, {
            // Network failures never change the location state; they are only logged.
            Logger.d("setTestNetworkLocation=>${it}")
        })
    }

    /**
     * 创建location
     */
    fun generateLocation(
        provider: String?,
        latitude: Double,
        longitude: Double
    ): Location {
        // Everything except latitude and longitude is fixed: accuracy 2 m, altitude 55 m, bearing
        // 1 degree and 7 satellites in the extras.
        val location = Location(provider)
        location.accuracy = 2f
        location.altitude = 55.0
        location.bearing = 1f
        val bundle = Bundle()
        bundle.putInt("satellites", 7)
        location.extras = bundle
        location.latitude = latitude
        location.longitude = longitude
        // Both the wall-clock time and elapsedRealtimeNanos are set because
        // setTestProviderLocation rejects a Location missing either one.
        location.time = System.currentTimeMillis()
        location.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        return location
    }

    /**
     * 是否开启了开发者模式
     */
    fun isOpenDebugApp(): Boolean {
        return try {
            // Enabling the gps test provider serves as a probe: success means mock locations are
            // permitted.
            locationManager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true)
            true
        } catch (e: Exception) {
            Logger.d("not developer fail ${e}")
            // Only a MOCK_LOCATION permission message yields false; any other failure, such as the
            // gps test provider not having been added, still returns true.
            e.toString().contains("not allowed to perform MOCK_LOCATION").not()
        }
    }

}
