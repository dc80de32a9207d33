/*
 * Hosts the screencast Compose screen and wires it to USB, event-bus and network events through
 * one shared view model. On creation it starts the USB test TCP service, starts wireless casting
 * when the "start_independent_cast_screen" event arrives, and listens for connectivity broadcasts.
 * A network drop ends the wireless projection and records the DISCONNECTED step. A later reconnect
 * acts only while that step is still recorded. The receiver registered in onCreate is unregistered
 * in onDestroy.
 */
package cn.i4.mobile.screencast.ui

import android.content.BroadcastReceiver
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.registerReceiverService
import cn.i4.mobile.commonsdk.app.utils.shares.CastConnState
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.screencast.entity.WirelessStep
import cn.i4.mobile.screencast.tools.MediaProjectionIntercept
import cn.i4.mobile.screencast.tools.closeWirelessCast
import cn.i4.mobile.screencast.tools.processWirelessScreencast
import cn.i4.mobile.screencast.ui.content.ScreencastScreen
import cn.i4.mobile.screencast.usbsource.UsbProtocol
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/screencast/ScreencastActivity")
@AndroidEntryPoint
class ScreencastActivity :  Hilt_ScreencastActivity() {
    /**
     * The same view model instance feeds the Compose screen and is read and changed by the
     * broadcast callback below.
     */
    private val viewModel by viewModels<ScreencastViewModel>()

    private var networkReceiver: BroadcastReceiver? = null

    @Point(pid = 91100.0, value = "进入投屏工具页面")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContent {
            ScreencastScreen(viewModel)
        }

        UsbProtocol.addUsbTestTcpService()

        // The block handed to processWirelessScreencast hides the loading dialog by passing false
        // to loadingDialogChange.
        addEventLiveData<Boolean>("start_independent_cast_screen", this, {
            processWirelessScreencast {
                viewModel.loadingDialogChange(false)
            }
        })

        // Only the DISCONNECTED and CONNECTED states from the EXTRA_NETWORK_INFO extra are handled;
        // other states and a missing extra are ignored.
        networkReceiver = registerReceiverService(arrayOf(ConnectivityManager.CONNECTIVITY_ACTION)) { context, intent ->
            if (intent?.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)?.state == NetworkInfo.State.DISCONNECTED) {
                //网络异常中断
                MediaProjectionIntercept.wirelessDisconnect()
                // Recording DISCONNECTED here is what lets the CONNECTED branch run its
                // reconnection steps later.
                viewModel.wirelessChange(WirelessStep.DISCONNECTED)
                //匹配无线投屏连接状态
                if (CastConnState.isI4AirToolsWirelessConnect()) {
                    viewModel.udpClient.onDestroy()
                    closeWirelessCast()
                }
            } else if (intent?.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)?.state == NetworkInfo.State.CONNECTED) {
                //网络重连
                if (viewModel.uiState.value.wirelessConnState == WirelessStep.DISCONNECTED) {
                    viewModel.delayRefreshWirelessInfo()
                    // Launched in lifecycleScope, so the delayed UDP restart runs off the main
                    // thread and is cancelled if the activity is destroyed within the 200 ms.
                    lifecycleScope.launch(Dispatchers.IO) {
                        delay(200)
                        viewModel.udpClient.restart()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips unregistering when registerReceiverService gave back no receiver.
        networkReceiver?.let { unregisterReceiver(it) }
    }
}
