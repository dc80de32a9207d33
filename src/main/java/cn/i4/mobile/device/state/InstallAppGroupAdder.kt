/*
 * Turns two lists of app entries into groups appended to a shared group list: one for
 * single-installed apps and one for system apps. An empty list adds no group, so zero, one or two
 * groups are added, with the single group first.
 */
package cn.i4.mobile.device.state

import cn.i4.mobile.device.R
import cn.i4.mobile.device.data.bean.DeviceAppChild
import cn.i4.mobile.device.data.bean.DeviceAppGroup

import com.chad.library.adapter.base.entity.node.BaseNode

internal class InstallAppGroupAdder(
    private val groups: MutableList<DeviceAppGroup>
) : (List<DeviceAppChild>, List<DeviceAppChild>) -> Unit {
    override fun invoke(single: List<DeviceAppChild>, system: List<DeviceAppChild>) {
        if (single.isNotEmpty()) {
            // The same list instance is cast and handed over as the group's children; nothing is
            // copied here.
            groups.add(
                DeviceAppGroup(
                    false,
                    R.string.device_app_data_single_install,
                    R.drawable.public_svg_app_single,
                    single as MutableList<BaseNode>
                )
            )
        }
        if (system.isNotEmpty()) {
            groups.add(
                DeviceAppGroup(
                    true,
                    R.string.device_app_data_system_install,
                    R.drawable.public_svg_app_system,
                    system as MutableList<BaseNode>
                )
            )
        }
    }
}
