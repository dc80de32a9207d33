/*
 * Turns a bitmap from a bound screenshot service into a byte array with a size header. The shared
 * instance is the ServiceConnection. A connect stores the binder and sets state true, and a
 * disconnect clears state. While state is false, a request only posts a start_screen_shot event
 * and returns null.
 */
package cn.i4.mobile.commonsdk.app.utils.record

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.service.ScreenShotService
import java.nio.ByteBuffer
import kotlin.LazyThreadSafetyMode

class ScreenShotUtils : ServiceConnection {

    companion object {
        /**
         * Synchronized lazy init, so concurrent first callers get the same instance.
         */
        val INSTANCE: ScreenShotUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ScreenShotUtils() }
    }

    var binder: ScreenShotService.ScreenShowBinder? = null
    var state = false

    override fun onServiceDisconnected(name: ComponentName?) {
        state = false
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        state = true
        // A binder of another type throws ClassCastException here.
        binder = service as ScreenShotService.ScreenShowBinder?
    }

    /**
     * Returns a 5-byte header (width / 255, width % 255, height / 255, height % 255, 17)
     * followed by the raw pixel data, or null when no screenshot is available.
     */
    fun getScreenShotImage(): ByteArray? {
        if (!state) {
            addEventLiveData("start_screen_shot", true)
        } else {
            binder?.let {
                it.startScreenShot()
                it.getScreenShotImage()?.let { bitmap ->
                    val buffer = ByteBuffer.allocate(bitmap.byteCount)
                    bitmap.copyPixelsToBuffer(buffer)
                    // Width 1080 gives 1080 / 255 = 4 and 1080 % 255 = 60, and a reader rebuilds
                    // it as 4 * 255 + 60. Each quotient fits one byte only below 65280.
                    val header = byteArrayOf((bitmap.width / 255).toByte(), (bitmap.width % 255).toByte(), (bitmap.height / 255).toByte(), (bitmap.height % 255).toByte(), 17)
                    val byteArray = ByteArray(bitmap.byteCount + 5)
                    System.arraycopy(header, 0, byteArray, 0, 5)
                    // The limit equals the capacity of byteCount, so all pixel bytes follow the
                    // header.
                    System.arraycopy(buffer.array(), 0, byteArray, 5, buffer.limit())
                    return byteArray
                }

            }
        }
        return null
    }

}
