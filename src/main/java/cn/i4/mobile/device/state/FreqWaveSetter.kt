/*
 * Callback copying each received string into the shared network info's freqWave field.
 */
package cn.i4.mobile.device.state

import cn.i4.mobile.device.data.bean.DeviceNetworkInfo

internal class FreqWaveSetter(
    private val networkInfo: DeviceNetworkInfo
) : (String) -> Unit {
    override fun invoke(it: String) {
        networkInfo.freqWave = it
    }
}
