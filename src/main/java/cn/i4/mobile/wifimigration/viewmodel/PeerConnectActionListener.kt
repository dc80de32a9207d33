/*
 * Wi-Fi Direct connect callback that only logs the outcome under the view model's tag, including
 * the framework's failure reason.
 */
package cn.i4.mobile.wifimigration.viewmodel

import android.net.wifi.p2p.WifiP2pManager

import com.blankj.utilcode.util.LogUtils

internal class PeerConnectActionListener(private val model: WifimAcceptDataViewModel)  : WifiP2pManager.ActionListener {
    override fun onSuccess() {
        LogUtils.e(model.TAG, "连接成功");
    }

    //连接失败
    override fun onFailure(reason: Int) {
        LogUtils.e(model.TAG, "连接失败reason==$reason");
    }
}
