/*
 * Mutable holder for an id and two integer switch values.
 */
package cn.i4.mobile.commonsdk.app.data.bean

data class ControlSwitch(
    var virtualLocationSwitch: Int,
    var id: Int,
    var contentSwitch: Int
)
