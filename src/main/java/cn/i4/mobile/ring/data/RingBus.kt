/*
 * Holds the string keys for the ring template events: click, scroll, notify and setting, one
 * constant each.
 */
package cn.i4.mobile.ring.data

object RingBus {

    //各模版点击事件
    const val RING_BUS_TEMPLATE_CLICK = "ring_bus_template_click"

    //各模版滑动事件
    const val RING_BUS_TEMPLATE_SCROLL = "ring_bus_template_scroll"

    //各模版通知事件
    const val RING_BUS_TEMPLATE_NOTIFY = "ring_bus_template_notify"

    //各模版设置事件
    const val RING_BUS_TEMPLATE_SETTING = "ring_bus_template_setting"
}
