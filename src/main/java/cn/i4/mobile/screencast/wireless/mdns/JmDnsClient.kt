/*
 * Discovers cast receivers on the local Wi-Fi network through JmDNS and keeps them in a map keyed
 * by service name. register acquires a multicast lock, creates a JmDNS instance bound to the Wi-Fi
 * address and listens for the fixed service type. Added services are resolved asynchronously, and
 * resolved or removed services update the map and push a fresh list to the stored callback.
 * onDestroy tears these down, and restart runs onDestroy then register with the same callback.
 */
package cn.i4.mobile.screencast.wireless.mdns

import android.content.Context
import android.net.wifi.WifiManager

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils

import java.net.InetAddress

import javax.inject.Inject
import javax.jmdns.JmDNS
import javax.jmdns.ServiceEvent
import javax.jmdns.ServiceListener

class JmDnsClient @Inject constructor() {

    /**
     * 这里需要定义的和接收端定义的一致始终，`_服务名._协议类型.local`
     */
    private val jmDNSType = "_android-cast-screen._tcp.local."
    /**
     * Receives each snapshot list of devices; it stays a no-op until register stores a callback.
     */
    private var deviceChange: ((List<WirelessInfo>) -> Unit) = {}
    var mJmdns: JmDNS? = null
    private var multicastLock: WifiManager.MulticastLock? = null
    private var serviceListener: ServiceListener? = null
    /**
     * Shared between the JmDNS listener callbacks and callers, so every access in this class
     * synchronizes on the map itself.
     */
    val devices = hashMapOf<String, WirelessInfo>()

    fun register(deviceChange: ((List<WirelessInfo>) -> Unit)) {
        // The callback is stored before the Wi-Fi check, so restart can reuse it even when this
        // call returns early without starting discovery.
        this.deviceChange = deviceChange

        // wifi 网络判断
        if (!NetworkUtils.isWifiConnected()) {
            return
        }
        val wifi = Utils.getApp().getSystemService(Context.WIFI_SERVICE) as WifiManager
        multicastLock = wifi.createMulticastLock(javaClass.simpleName)
        // The lock is not reference counted, so the single release in onDestroy frees it however
        // many times acquire ran.
        multicastLock?.setReferenceCounted(false)
        multicastLock?.acquire()

        // 得到IP地址
        val localHost = NetworkUtils.getIpAddressByWifi()
        JmDnsUtils.dnsPrintf("本地IP地址== $localHost")
        // Binds JmDNS to the Wi-Fi address so discovery runs on that interface.
        mJmdns = JmDNS.create(InetAddress.getByName(localHost), null)
        JmDnsUtils.dnsPrintf("注册成功== $mJmdns")
        serviceListener = object : ServiceListener {
            //服务被删除的时候调用
            override fun serviceRemoved(event: ServiceEvent?) {
                JmDnsUtils.dnsPrintf("已删除服务=== " + event?.name)
                // The existence check and the removal happen under one lock, and listeners are
                // notified only when an entry was actually removed.
                val removed = event != null && synchronized(devices) {
                    devices.containsKey(event.name).also { if (it) devices.remove(event.name) }
                }
                if (removed) {
                    notifyDeviceChange()
                }
            }

            //服务被发现时调用，仅包含名称和类型
            override fun serviceAdded(event: ServiceEvent?) {
                // 异步请求服务详细信息
                mJmdns?.requestServiceInfo(event?.type, event?.name, 1)
            }

            //服务被解析时调用
            override fun serviceResolved(event: ServiceEvent?) {
                JmDnsUtils.dnsPrintf("已发现服务 === ${event?.name} \n ${event?.apply { JmDnsUtils.parseServiceInfo(info) }}")
                event?.let {
                    // A resolved service whose name already exists replaces the earlier entry, so
                    // each name appears once in the list.
                    val info = with(JmDnsUtils) { it.info.parseJmDnsMessage() }
                    synchronized(devices) { devices.put(it.name, info) }
                    notifyDeviceChange()
                }
            }
        }
        mJmdns?.addServiceListener(jmDNSType, serviceListener)
    }

    fun notifyDeviceChange() {
        synchronized(devices) {
            // The list is a copy built under the lock, and the callback runs after the lock is
            // released, so the callback never holds the devices lock.
            ArrayList<WirelessInfo>().apply {
                for (entry in devices) {
                    add(entry.value)
                }
            }
        }.run {
            deviceChange.invoke(this)
        }
    }

    fun restart(isClearDevice: Boolean = true) {
        onDestroy(isClearDevice).also {
            register(deviceChange)
        }
    }

    fun onDestroy(isClearDevice: Boolean = true) {
        // Clearing notifies listeners with an empty list, while restart(false) keeps known devices
        // across the restart.
        if (isClearDevice) {
            synchronized(devices) { devices.clear() }
            notifyDeviceChange()
        }
        // The listener is removed before JmDNS is closed, and the multicast lock is released last.
        mJmdns?.removeServiceListener(jmDNSType, serviceListener)
        mJmdns?.unregisterAllServices()
        mJmdns?.close()
        multicastLock?.release()
    }

}
