/*
 * Holds one process-wide UsbAccessoryReceiver, created on first use under a lock.
 */
package cn.i4.mobile.screencast.usbsource

val usbAccessoryReceiver: UsbAccessoryReceiver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    UsbAccessoryReceiver()
}
