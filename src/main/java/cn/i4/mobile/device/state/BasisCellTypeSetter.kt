/*
 * Writes each received string into the info of the template at index 5.
 */
package cn.i4.mobile.device.state

import cn.i4.mobile.device.data.bean.DeviceTemplate

internal class BasisCellTypeSetter(
    private val templates: MutableList<DeviceTemplate>
) : (String) -> Unit {
    override fun invoke(it: String) {
        templates[5].info = it
    }
}
