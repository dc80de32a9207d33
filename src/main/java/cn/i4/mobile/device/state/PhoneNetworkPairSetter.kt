/*
 * Callback writing its first string to template index 5 and its second to index 6.
 */
package cn.i4.mobile.device.state

import cn.i4.mobile.device.data.bean.DeviceTemplate

internal class PhoneNetworkPairSetter(
    private val templates: MutableList<DeviceTemplate>
) : (String, String) -> Unit {
    override fun invoke(ipv6: String, name: String) {
        templates[5].info = ipv6
        templates[6].info = name
    }
}
