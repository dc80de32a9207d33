/*
 * Plain mutable holder: location starts null, packageName empty, and userId and mode zero until
 * assigned.
 */
package cn.i4.mobile.virtualapp.data.models

import com.lody.virtual.remote.vloc.VLocation

/**
 * 分身应用的虚拟位置：位置信息、包名、用户 id 与模式
 */
class LocationData {
    var location: VLocation? = null
    var packageName: String = ""
    var userId: Int = 0
    var mode: Int = 0
}
