/*
 * Receives encoded H.264 buffers; IDR frames arrive prefixed with cached codec config.
 */
package cn.i4.mobile.commonsdk.app.utils.record.video

interface ScreenCastEncoderListener {

    fun buffer(buf: ByteArray)
}
