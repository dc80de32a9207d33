/*
 * Finds screencast peers over UDP broadcast. register binds a broadcast socket on port 8091,
 * starts a coroutine that reads incoming datagrams, and starts a timer that broadcasts a search
 * request to port 8090 every two seconds. Each reply is parsed into a WirelessInfo and stored by
 * hostname in a map that every caller locks before use. The callback gets the whole list when a
 * new hostname appears, and only the updated entry when a known host replies again. onDestroy
 * clears the loop flag, the timer and the socket, and restart runs it before registering again
 * with the same callback.
 */
package cn.i4.mobile.screencast.wireless.mdns

import android.content.Context
import android.net.wifi.WifiManager

import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.NetworkInfo
import cn.i4.mobile.screencast.wireless.WirelessProtocol

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Description  udp 客户端
 */
class UdpClient @Inject constructor() {

    /**
     * Starts as a no-op until register supplies the callback; restart passes this same value back
     * in.
     */
    private var deviceChange: (List<WirelessInfo>, WirelessInfo?) -> Unit = { _, _ -> }

    var timeDisposable: Disposable? = null
    private var messageController = false
    private val recipientPort = 8091
    private val sendPort = 8090
    private var datagramSocket: DatagramSocket? = null
    /**
     * Keyed by hostname, so a repeat reply from a host replaces its entry instead of adding one;
     * the receive coroutine and callers reach it from different threads.
     */
    private val devices = HashMap<String, WirelessInfo>()
    private val mThreadPool = Executors.newSingleThreadExecutor()

    fun register(deviceChange: (List<WirelessInfo>, WirelessInfo?) -> Unit) {
        this.deviceChange = deviceChange
        //判断网络是否连接
        when (NetworkInfo.isNetworkConnect()) {
            false -> JmDnsUtils.udpPrintf("无网络连接 ====")
            else -> {
                // The socket has to exist before the receive loop starts, because the loop breaks
                // at once when the socket is null.
                openDevices()
                //接受消息
                recipientPacket()
                //定时发送消息给所有局域网下的设备,以确定哪些设备连接上了，哪些丢失了
                sendSearchDevice()
            }
        }
    }

    private fun openDevices(): Boolean {
        try {
            datagramSocket = DatagramSocket(recipientPort).apply {
                broadcast = true
                reuseAddress = true
            }
            JmDnsUtils.udpPrintf("UDP启动成功 ====")
        } catch (e: SocketException) {
            JmDnsUtils.udpPrintf("UDP启动失败 ====")
            e.printStackTrace()
            return false
        }
        return true
    }

    fun sendSearchDevice() {
        synchronized(devices) { devices.clear() }
        RxUtils.disConnect(timeDisposable)
        // With an initial delay of 0 the first search goes out at once, then every two seconds;
        // any earlier timer is disposed first, so this client runs one timer at a time.
        timeDisposable = Observable.interval(0, 2, TimeUnit.SECONDS)
            .subscribe {
                sendPacket(WirelessProtocol.udpSearchDevices.toByteArray())
            }

    }

    private fun sendPacket(buffer: ByteArray): Boolean {
        try {
            val inetAddress = broadcastAddress
            val datagramPacket = DatagramPacket(buffer, buffer.size)
            datagramPacket.address = inetAddress
            datagramPacket.port = sendPort
            datagramSocket?.apply {
                send(datagramPacket)
            }

            JmDnsUtils.udpPrintf("广播地址 ==== " + inetAddress + " , 发送消息成功 ====")
            return true
        } catch (e: UnknownHostException) {
            JmDnsUtils.udpPrintf("发送消息失败 ====$e")
            e.printStackTrace()
        } catch (e: IOException) {
            JmDnsUtils.udpPrintf("发送消息失败 ====$e")
            e.printStackTrace()
        }
        return false
    }

    private fun recipientPacket() {
        GlobalScope.launch {
            val recMessageBuffer = ByteArray(1024)
            val datagramPacket = DatagramPacket(recMessageBuffer, recMessageBuffer.size)
            try {
                messageController = true
                while (messageController) {
                    // 清空上一条消息的残留字节
                    recMessageBuffer.fill(0)
                    // receive blocks until a datagram arrives; closing the socket in onDestroy
                    // makes it throw, which ends the loop through the IOException catch.
                    datagramSocket?.receive(datagramPacket) ?: break
                    // Keeps only the text before the first NUL byte and strips line breaks; an
                    // empty result is neither parsed nor logged.
                    recMessageBuffer.validChar()?.run {
                        this.replace("\n", "").replace("\r", "")
                    }?.apply {
                        if (isNotEmpty()) {
                            paramsDevices(this)
                            JmDnsUtils.udpPrintf("接受UDP消息成功:$this")
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                JmDnsUtils.udpPrintf("接收消息失败 ==== $e")
            }
        }
    }

    private fun paramsDevices(message: String) {
        with(JmDnsUtils) { message.parseUdpMessage() }?.run {
            synchronized(devices) {
                // notifyDeviceChange runs while this lock is held; getDevices takes the same lock
                // again, which works because Java monitors are reentrant.
                if (devices.containsKey(hostname)) {
                    devices[hostname] = this
                    notifyDeviceChange(false, this)
                } else {
                    devices[hostname] = this
                    notifyDeviceChange(true)
                }
            }
        }
    }

    private fun notifyDeviceChange(listChange: Boolean, device: WirelessInfo? = null) {
        when {
            // A list change sends a snapshot of every device with a null device; an update sends
            // an empty list with the changed device, so the callback can tell the two cases apart
            // by the null.
            listChange -> deviceChange(getDevices(), null)
            else -> deviceChange(ArrayList(), device)
        }
    }

    fun getDevices(): List<WirelessInfo> = synchronized(devices) { devices.values.toList() }

    fun restart(isClearDevice: Boolean = true) {
        // Teardown closes the socket, which unblocks the old receive loop; the worker thread then
        // waits 100 ms and registers again on port 8091.
        onDestroy(isClearDevice)
        mThreadPool.execute {
            Thread.sleep(100)
            register(deviceChange)
        }
    }

    fun onDestroy(isClearDevice: Boolean = true) {
        synchronized(devices) { devices.clear() }
        // The map is cleared in every case, but the callback gets the now-empty list only when
        // isClearDevice is true.
        if (isClearDevice) {
            notifyDeviceChange(true)
        }
        messageController = false
        close()
    }

    private fun close() {
        RxUtils.disConnect(timeDisposable)
        datagramSocket?.run {
            // The search timer is disposed whether or not the socket is open.
            if (!isClosed) {
                close()
                RxUtils.disConnect(timeDisposable)
                datagramSocket = null
            }
        }
    }


    companion object {
        /**每次调用时获取，因为wifi可能会变化*/
        @get:Throws(UnknownHostException::class)
        val broadcastAddress: InetAddress
            get() {
                return if (isWifiApEnabled) {
                    //如果开启热点，则返回广播地址：192.168.43.255
                    InetAddress.getByName("192.168.43.255")
                } else {
                    val wifiManager =
                        Utils.getApp().applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val dhcpInfo = wifiManager.dhcpInfo ?: return InetAddress.getByName("255.255.255.255")

                    val myIpAddr = dhcpInfo.ipAddress
                    val mask = dhcpInfo.netmask
                    val broadcast = myIpAddr and mask or mask.inv()

                    // translate int to four bytes
                    val quads = ByteArray(4)
                    for (k in 0..3) quads[k] =
                        (broadcast shr k * 8 and 0xFF).toByte()

                    InetAddress.getByAddress(quads)
                }
            }

        private val isWifiApEnabled: Boolean
            get() = try {
                val manager =
                    Utils.getApp().applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
                // Looks up isWifiApEnabled by name at runtime and invokes it; a missing method,
                // denied access or an exception inside the call all give false, so the DHCP-based
                // address is used.
                manager.javaClass.getMethod("isWifiApEnabled").invoke(manager) as Boolean
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
                false
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
                false
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
                false
            }

        val networkConnected
            get() = NetworkUtils.isConnected()


        fun ByteArray.validChar(): String? {
            // From index 0 the pattern matches the longest run of non-NUL characters, so it
            // returns the text before the first zero byte, or an empty string when the buffer
            // starts with zero.
            val matcher = Pattern.compile("([^\u0000]*)").matcher(String(this))
            return matcher.takeIf { it.find(0) }?.group(1)

        }
    }
}
