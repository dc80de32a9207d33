package cn.i4.mobile.hardware.utils

/**
 * Status codes for a hardware check. INIT (-1) lies outside the 0 to 4 range.
 */
object HardwareCommon {

    const val INIT = -1
    //检测中
    const val CHECKING = 0
    //通过
    const val NORMAL = 1
    //不通过
    const val ABNORMAL = 2
    //未检测
    const val NOTDETECTED = 3

    //无此硬件
    const val NOHARDWARE = 4
}
