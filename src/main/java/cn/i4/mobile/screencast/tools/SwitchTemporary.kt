/*
 * Global mutable holders for one Intent and one WirelessInfo, which nothing here sets or clears.
 */
package cn.i4.mobile.screencast.tools

import android.content.Intent
import cn.i4.mobile.screencast.wireless.mdns.WirelessInfo

object SwitchTemporary {
    var temporaryIntent: Intent? = null
    var temporaryWirelessInfo: WirelessInfo? = null
}
