/*
 * Runs the USB screencast screen by handing two state flows to a Compose UI and updating them from
 * dialogs, events and broadcasts. On create it asks for agreement first; confirming runs
 * requestScreencastStep on the launching intent, whose first callback sets connState to
 * I4SCREEN_USB_CONN and whose second posts its value on "usb_accessory_state". Cancelling the
 * dialog finishes the activity. A "usb_accessory_cast_execute" event starts processUsbScreencast,
 * and a USB_STATE broadcast reporting disconnection tears the cast down and finishes. onDestroy
 * unregisters that receiver and may send a disconnect before resetting the shared peripheral flag.
 */
package cn.i4.mobile.screencast.ui

import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.registerReceiverService
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.utils.shares.CastConnState
import cn.i4.mobile.commonsdk.app.utils.shares.ConnState
import cn.i4.mobile.screencast.entity.ConnStep
import cn.i4.mobile.screencast.tools.MediaProjectionIntercept
import cn.i4.mobile.screencast.tools.closeUsbCast
import cn.i4.mobile.screencast.tools.processUsbScreencast
import cn.i4.mobile.screencast.tools.requestScreencastStep
import cn.i4.mobile.screencast.ui.content.UsbCastScreen
import cn.i4.mobile.screencast.usbsource.UsbProtocol
import kotlinx.coroutines.flow.MutableStateFlow

class UsbCastActivity : AppCompatActivity() {

    private var usbReceiver: BroadcastReceiver? = null
    /**
     * Starts at NOT_CONN; the screen collects it, and the agreement dialog path moves it to
     * I4SCREEN_USB_CONN.
     */
    val connState: MutableStateFlow<ConnState> = MutableStateFlow(ConnState.NOT_CONN)
    /**
     * Loading flag for the screen; the cast-execute observer sets it back to false before casting
     * starts.
     */
    private val loadingState = MutableStateFlow<Boolean>(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            UsbCastScreen(connState = connState,loadingState = loadingState)
        }
        // Shows the agreement dialog before any cast step, so nothing is requested until the user
        // confirms.
        receiveCastIntent(intent)
        UsbProtocol.accessoryPrintf("投屏${UsbCastActivity::class.java.simpleName} = onCreate")
        // Each event clears loading, then runs the cast; its first callback reports CONNECTED on
        // "usb_accessory_state".
        addEventLiveData("usb_accessory_cast_execute", this, Observer<Boolean> {
            loadingState.value = false
            this@UsbCastActivity.processUsbScreencast({
                addEventLiveData("usb_accessory_state", ConnStep.CONNECTED)
            },{
            })
        })
        usbReceiver = registerReceiverService(
            arrayOf("android.hardware.usb.action.USB_STATE")
        ) { context, intent ->
            val connected = intent?.extras?.getBoolean("connected")
            // The value is null only when the intent or its extras are absent; Bundle.getBoolean
            // reads a missing key as false.
            if(connected != null && !connected){
                //USB断开
                MediaProjectionIntercept.usbDisconnect()
                closeUsbCast("USB断开广播监听")
                UsbProtocol.accessoryPrintf("投屏${UsbCastActivity::class.java.simpleName} = USB断开")
                finish()
            }
        }
    }

    private fun receiveCastIntent(intent: Intent?) {
        DialogShow.sendAgreementPermissionDialog(this, {
            //投屏申请弹框确定按钮事件
            intent?.let { data ->
                data.requestScreencastStep({
                    connState.value = ConnState.I4SCREEN_USB_CONN
                },{
                    addEventLiveData("usb_accessory_state", it)
                })
            }
        }, {
            //取消
            finish()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        UsbProtocol.accessoryPrintf("投屏${UsbCastActivity::class.java.simpleName} = onDestroy")
        usbReceiver?.let {
            this.unregisterReceiver(it)
        }
        // A disconnect is sent only while the tools USB connection is active and the peripheral
        // flag is false.
        if(CastConnState.isI4AirToolsUsbConnect() && !UsbProtocol.registerPeripheralsState){
            UsbProtocol.sendDisConnect(7)
            closeUsbCast("返回 == onDestroy")
        }
        // Resetting here means the next activity instance starts with the flag false.
        UsbProtocol.registerPeripheralsState = false
    }
}
