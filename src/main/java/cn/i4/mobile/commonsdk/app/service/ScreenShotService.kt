/*
 * Captures the screen into a Bitmap for bound clients. Binding passes the projection permission
 * result and a capture size. onBind then builds a one-image ImageReader and mirrors the display
 * into its surface. Each frame that arrives is copied into screenImage, and clients read it
 * through ScreenShowBinder. The serviceRunning flag makes startMediaProjection a no-op until
 * stopMediaProjection clears it, so repeated starts reuse the running projection. onDestroy stops
 * the projection and closes the reader.
 */
package cn.i4.mobile.commonsdk.app.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.IBinder
import android.os.Parcelable
import cn.i4.mobile.commonsdk.app.ext.tryCatch
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.Logger

class ScreenShotService : Service() {

    /**
     * Set only after a virtual display was requested without error; cleared by
     * stopMediaProjection.
     */
    var serviceRunning = false
    var mMediaProjection: MediaProjection? = null
    var mMediaProjectionManager: MediaProjectionManager? = null
    private var imageReader: ImageReader? = null
    var screenImage: Bitmap? = null

    /**
     * Placeholders until onBind reads the "code" and "data" extras; a bind without "data" keeps
     * the empty Intent.
     */
    var resultCode: Int = -1
    var resultData: Intent = Intent()
    var width = 1080
    var height = 1920

    override fun onCreate() {
        super.onCreate()

        //media_projection
        mMediaProjectionManager =
            getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }

    override fun onDestroy() {
        stopMediaProjection()
        imageReader?.close()
        imageReader = null
        super.onDestroy()
    }

    /**
     * A null Intent skips all setup and just returns the binder, so no reader or projection
     * exists.
     */
    override fun onBind(intent: Intent?): IBinder {

        intent?.let {
            resultCode = it.getIntExtra("code", -1)
            (it.getParcelableExtra<Parcelable>("data") as? Intent)?.let { data ->
                resultData = data
            }
            width = it.getIntExtra("width", 1080)
            height = it.getIntExtra("height", 1920)

            // maxImages is 1, so each image must be closed before the next frame can be acquired.
            imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1).apply {
                // A null handler delivers the callback on the looper of the thread that calls
                // onBind.
                setOnImageAvailableListener({ _ ->

                    tryCatch {
                        imageReader?.let {
                            val image = it.acquireNextImage()
                            val planes = image!!.planes
                            val buffer = planes[0].buffer
                            val pixelStride = planes[0].pixelStride
                            val rowStride = planes[0].rowStride
                            // Rows may carry padding; with a width of 1080, a pixelStride of 4 and
                            // a rowStride of 4352, rowPadding is 4352 - 4320 = 32, so the bitmap
                            // is 1080 + 32 / 4 = 1088 pixels wide.
                            val rowPadding: Int = rowStride - pixelStride * it.getWidth()
                            // create bitmap
                            val bitmap = Bitmap.createBitmap(
                                it.getWidth() + rowPadding / pixelStride,
                                it.getHeight(),
                                Bitmap.Config.ARGB_8888
                            )
                            // The widened bitmap makes each row match rowStride, so the whole
                            // buffer copies straight in and the padding shows as extra columns on
                            // the right.
                            bitmap.copyPixelsFromBuffer(buffer)
                            // Each frame replaces the previous bitmap; getScreenShotImage returns
                            // null until the first frame arrives.
                            screenImage = bitmap
                            image.close()
                        }
                    }


                }, null)
            }


            // Capture starts as soon as the service is bound.
            startMediaProjection()
        }


        return binder

    }


    inner class ScreenShowBinder : Binder() {
        fun getScreenShotImage(): Bitmap? {
            return screenImage
        }

        fun startScreenShot() {
            startMediaProjection()
        }

        fun stopScreenShot() {
            stopMediaProjection()
        }

    }

    var binder = ScreenShowBinder()

    //投影
    private fun startMediaProjection() {
        // Without this guard a second call would create another projection over the same reader
        // surface.
        if (serviceRunning == true) return

        tryCatchError({
            this.mMediaProjectionManager?.let { manager ->
                mMediaProjection = manager.getMediaProjection(resultCode, resultData)
                // Android 14 refuses a virtual display on a projection without a callback.
                mMediaProjection?.registerCallback(object : MediaProjection.Callback() {}, null)
                // The returned VirtualDisplay is not kept, and the projection is the only handle
                // stopMediaProjection uses.
                mMediaProjection?.createVirtualDisplay(
                    "ScreenShot", width, height, 160,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    imageReader?.surface, null, null
                )
                // Stays false when the manager is null or any earlier step threw; the error is
                // only logged.
                serviceRunning = true
            }
        }, { e ->
            Logger.d("current error  >>>$e")
        })
    }

    /**
     * Public so the binder and onDestroy can use it; a later start builds a new projection from
     * the same stored resultCode and resultData.
     */
    fun stopMediaProjection() {
        mMediaProjection?.stop()
        serviceRunning = false

    }


}
