/*
 * Global USB and wireless flags, and each disconnect function only clears its own flag.
 */
package cn.i4.mobile.screencast.tools

object MediaProjectionIntercept {
    var usbEnabled = false
    var wirelessEnabled = false




    fun usbDisconnect() {
        if (usbEnabled) usbEnabled = false
    }


    fun wirelessDisconnect(){
        if (wirelessEnabled) wirelessEnabled = false
    }

}
