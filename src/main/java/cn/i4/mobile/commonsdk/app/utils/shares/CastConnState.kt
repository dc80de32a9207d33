/*
 * Holds one process-wide connection state and a screen-on flag, both kept in private vars of this
 * object. changeState overwrites the state, and the is… helpers compare it against ConnState
 * constants. NOT_CONN is the value until changeState is called. annihilate starts true and changes
 * only once addScreenAnnihilate has been called on an Activity and screen-on or screen-off intents
 * reach its handler.
 */
package cn.i4.mobile.commonsdk.app.utils.shares

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import cn.i4.mobile.commonsdk.app.ext.registerReceiverService
import cn.i4.mobile.commonsdk.app.utils.Logger

object CastConnState {
    private var connectState = ConnState.NOT_CONN

    // false while the screen is off
    private var annihilate: Boolean = true

    val state: ConnState
        get() {
            return connectState
        }

    fun isI4ToolsConnect(): Boolean {
        return connectState == ConnState.I4TOOLS_WIRELESS_CONN
    }

    fun isI4AirToolsConnect(): Boolean {
        // True for either the USB or the wireless I4SCREEN state; NOT_CONN and
        // I4TOOLS_WIRELESS_CONN both give false.
        return connectState == ConnState.I4SCREEN_USB_CONN || connectState == ConnState.I4SCREEN_WIRELESS_CONN
    }

    fun isI4AirToolsUsbConnect(): Boolean {
        return connectState == ConnState.I4SCREEN_USB_CONN
    }

    fun isI4AirToolsWirelessConnect(): Boolean {
        return connectState == ConnState.I4SCREEN_WIRELESS_CONN
    }

    /**
     * Replaces the stored state with no check against the current value, so repeating the same
     * state is harmless.
     */
    fun changeState(state: ConnState) {
        connectState = state
    }

    fun isAnnihilate(): Boolean {
        return annihilate
    }

    @SuppressLint("CheckResult")
    fun Activity.addScreenAnnihilate() {
        this.registerReceiverService(
            arrayOf(Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF),
            result = { context, intent ->
                when (intent?.action) {
                    Intent.ACTION_SCREEN_ON -> {
                        Logger.d("屏幕开启 ====== ")
                        annihilate = true
                    }
                    Intent.ACTION_SCREEN_OFF -> {
                        Logger.d("屏幕熄灭 ====== ")
                        annihilate = false
                    }
                }
            })


    }
}
