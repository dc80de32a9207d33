/*
 * Builds the composable body for one WirelessInfo list entry.
 */
package cn.i4.mobile.screencast.ui.content

import androidx.compose.runtime.Composable

import cn.i4.mobile.screencast.wireless.mdns.WirelessInfo

/**
 * Captures post and connectDevice so WirelessItem renders later.
 */
private fun itemContent(
    post: WirelessInfo,
    connectDevice: (WirelessInfo) -> Unit,
): @Composable () -> Unit = {
    WirelessItem(post, connectDevice)
}
