/*
 * Reports a home-banner tap by putting the four arguments into one JSONObject and sending it
 * through DevicesEvent under PointMark.Home.POINT_HOME_BANNER.
 */
package cn.i4.mobile.commonsdk.app.utils.statistics.point

import org.json.JSONObject

/**
 * clickType: 点击类型
 * id: 编号
 * appletIdOrUrl: 小程序或URL
 * name: 名称
 */
fun sendBannerPoint(clickType: Int, id: Int, appletIdOrUrl: String, name: String) {
    val jsonObject = JSONObject()
    jsonObject.put("clickType", clickType)
    jsonObject.put("appletIdOrUrl", appletIdOrUrl)
    jsonObject.put("name", name)
    jsonObject.put("id", id)
    DevicesEvent.sendEventLogRequest(PointMark.Home.POINT_HOME_BANNER, jsonObject)
}
