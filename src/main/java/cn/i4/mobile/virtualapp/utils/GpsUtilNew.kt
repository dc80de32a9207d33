/*
 * Converts a point between the two coordinate systems. delta computes an offset, which is added to
 * go to GCJ02 and subtracted to go back to WGS84. delta evaluates two sine-and-polynomial series
 * around 105°E, 35°N and scales the results into degree offsets using the ellipsoid radii at the
 * point's latitude. Points outside a fixed latitude and longitude rectangle are returned as new,
 * unchanged copies.
 */
package cn.i4.mobile.virtualapp.utils

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 坐标系转换：WGS84（GPS、OSM 地图）与 GCJ02（腾讯地图）；中国境外的点不做偏移
 */
object GpsUtilNew {

    /**
     * In delta, A serves as the ellipsoid's semi-major axis and EE as its squared eccentricity in
     * the two radius formulas.
     */
    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323

    /**
     * GCJ02 → WGS84
     */
    @JvmStatic
    fun toWGS84Point(latLng: LatLng): LatLng {
        if (outOfChina(latLng.latitude, latLng.longitude)) {
            return LatLng(latLng.latitude, latLng.longitude)
        }
        val d = delta(latLng.latitude, latLng.longitude)
        // The reverse offset is computed at the GCJ02 point itself rather than at the unknown
        // WGS84 point, so a round trip lands close to the start but not exactly on it.
        return LatLng(latLng.latitude - d[0], latLng.longitude - d[1])
    }

    /**
     * WGS84 → GCJ02
     */
    @JvmStatic
    fun toGCJ02Point(latLng: LatLng): LatLng {
        if (outOfChina(latLng.latitude, latLng.longitude)) {
            return LatLng(latLng.latitude, latLng.longitude)
        }
        val d = delta(latLng.latitude, latLng.longitude)
        return LatLng(latLng.latitude + d[0], latLng.longitude + d[1])
    }

    private fun delta(lat: Double, lng: Double): DoubleArray {
        // The series take offsets from 105°E, 35°N; for example, a point at 116.4°E, 39.9°N passes
        // x = 11.4 and y = 4.9.
        var dLat = transformLat(lng - 105.0, lat - 35.0)
        var dLng = transformLng(lng - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * PI
        var magic = sin(radLat)
        magic = 1 - EE * magic * magic
        val sqrtMagic = sqrt(magic)
        // A(1−EE)/(magic·sqrtMagic) is the meridian radius, so dLat·180/(radius·π) turns the
        // series value into degrees. dLng uses A/sqrtMagic·cos φ, the radius of the parallel.
        dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * PI)
        dLng = dLng * 180.0 / (A / sqrtMagic * cos(radLat) * PI)
        return doubleArrayOf(dLat, dLng)
    }

    private fun outOfChina(lat: Double, lng: Double): Boolean {
        // The bounds are strict inequalities, so a point exactly on an edge counts as inside and
        // is shifted.
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271
    }

    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    private fun transformLng(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }
}
