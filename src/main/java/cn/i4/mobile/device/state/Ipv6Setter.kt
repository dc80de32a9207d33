/*
 * Callback storing its first string at template index 6; the second argument is ignored.
 */
package cn.i4.mobile.device.state

import cn.i4.mobile.device.data.bean.DeviceTemplate

internal class Ipv6Setter(
    private val templates: MutableList<DeviceTemplate>
) : (String, String) -> Unit {
    override fun invoke(ipv6: String, name: String) {
        templates[6].info = ipv6
    }
}
