/*
 * Analytics helpers that report compress and decompress outcomes. Each sends a JSON object holding
 * the success flag and the message under its own numeric event id.
 */
package cn.i4.mobile.unzip.util

import cn.i4.mobile.commonsdk.app.utils.statistics.point.DevicesEvent

import org.json.JSONObject

/**
 * 压缩
 */
fun sendCompressResultPoint(result: Boolean, compressError: String) {
    val params = JSONObject()
    params.put("compressResult", result)
    params.put("compressMessage", compressError)
    DevicesEvent.sendEventLogRequest(91003.0, params)
}
/**
 * 解压
 */
fun sendDeCompressResultPoint(result: Boolean, decompressError: String) {
    // This has the same shape as the compress report, with decompress keys.
    val params = JSONObject()
    params.put("decompressResult", result)
    params.put("decompressMessage", decompressError)
    DevicesEvent.sendEventLogRequest(91006.0, params)
}
