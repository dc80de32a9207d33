/*
 * Measures this app's own receive and send rates by sampling its per-UID byte counters and
 * dividing the change by the time since the previous sample. Each direction keeps its own byte and
 * time baseline in this singleton's shared state. The start call seeds the baseline, and each show
 * call reports the rate since the last sample and then moves the baseline forward, so repeated
 * show calls give consecutive intervals.
 */
package cn.i4.mobile.commonsdk.app.utils.network

import android.net.TrafficStats

import cn.i4.mobile.commonsdk.app.ext.byte2FitMemorySize2

import com.blankj.utilcode.util.AppUtils

/**
 * DESC : 网络下载速度工具类
 */

object NetWorkSpeedUtils {
    /**
     * 收到的总流量
     */
    private var lastTotalRxBytes: Long = 0

    /**
     * 发送的总流量
     */
    private var lastTotalTxBytes: Long = 0

    /**
     * 最后一次获取流量的时间戳
     */
    private var lastTimeStamp: Long = 0

    /**
     * 最后一次获取上传流量的时间戳
     */
    private var lastTxTimeStamp: Long = 0

    /**
     * 开始获取网络下载速度
     */
    fun startShowNetRxSpeed() {
        // Seeds the baseline; calling showNetRxSpeed without this first would measure from a zero
        // byte count and a zero timestamp.
        lastTotalRxBytes = getTotalRxBytes()
        lastTimeStamp = System.currentTimeMillis()
    }

    /**
     * 开始获取网络上传速度
     */
    fun startShowNetTxSpeed() {
        // lastTxTimeStamp is kept apart from the receive side, so interleaving receive and send
        // readings leaves each one's interval intact.
        lastTotalTxBytes = getTotalTxBytes()
        lastTxTimeStamp = System.currentTimeMillis()
    }

    /**
     * 获取全部的接收
     */
    private fun getTotalRxBytes(): Long {
        val uidRxBytes = TrafficStats.getUidRxBytes(AppUtils.getAppUid())
        // An unsupported counter is read as 0, so on such devices every computed rate comes out 0.
        return if (uidRxBytes == TrafficStats.UNSUPPORTED.toLong()) 0 else uidRxBytes
    }

    /**
     * 获取全部的发送
     */
    private fun getTotalTxBytes(): Long {
        val uidTxBytes = TrafficStats.getUidTxBytes(AppUtils.getAppUid())
        return if (uidTxBytes == TrafficStats.UNSUPPORTED.toLong()) 0 else uidTxBytes
    }

    /**
     * 获得所有下载速度
     */
    fun showNetRxSpeed(): MutableList<String> {
        val nowTotalRxBytes: Long = getTotalRxBytes()
        val nowTimeStamp: Long = System.currentTimeMillis()
        // Clamped to at least 1 ms so two calls in the same millisecond do not divide by zero.
        val elapsed = (nowTimeStamp - lastTimeStamp).coerceAtLeast(1L)
        // Integer bytes per second plus a fractional part from the remainder, e.g. 5000 bytes over
        // 1500 ms gives 3333 with remainder 500, so 3333.33.
        val speedInteger =
            ((nowTotalRxBytes - lastTotalRxBytes) * 1000) / elapsed
        val speedRemainder =
            ((nowTotalRxBytes - lastTotalRxBytes) * 1000) % elapsed
        lastTimeStamp = nowTimeStamp
        lastTotalRxBytes = nowTotalRxBytes
        // 整数部分与余数部分相加得到小数
        val speed = speedInteger + speedRemainder.toDouble() / elapsed
        val array =
            byte2FitMemorySize2(speed, 2)
        val list = mutableListOf<String>()
        // The first entry is the formatted rate with a per-second suffix; the second is the raw
        // bytes-per-second double as text.
        list.add("${array[0]} ${array[1]}/s")
        list.add(speed.toString())
        return list
    }

    /**
     * 获得所有上传速度
     */
    fun showNetTxSpeed(): MutableList<String> {
        val nowTotalTxBytes: Long = getTotalTxBytes()
        val nowTimeStamp: Long = System.currentTimeMillis()
        val elapsed = (nowTimeStamp - lastTxTimeStamp).coerceAtLeast(1L)
        val speedInteger =
            ((nowTotalTxBytes - lastTotalTxBytes) * 1000) / elapsed
        val speedRemainder =
            ((nowTotalTxBytes - lastTotalTxBytes) * 1000) % elapsed
        lastTxTimeStamp = nowTimeStamp
        lastTotalTxBytes = nowTotalTxBytes
        val speed = speedInteger + speedRemainder.toDouble() / elapsed
        val array =
            byte2FitMemorySize2(speed, 2)
        val list = mutableListOf<String>()
        list.add("${array[0]} ${array[1]}/s")
        list.add(speed.toString())
        return list
    }
}
