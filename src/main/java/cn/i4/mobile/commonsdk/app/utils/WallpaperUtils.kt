/*
 * Reads the current home-screen wallpaper as a Bitmap and applies an image file as the home or
 * lock wallpaper. setDevicesWallpaper hands one device model to WallpaperAdaptation. Otherwise it
 * streams the file to WallpaperManager and reports the outcome through result.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import com.blankj.utilcode.util.Utils
import java.io.FileInputStream
import java.io.InputStream

object WallpaperUtils {

    fun getDesktopWallpaperBitmap(): Bitmap {
        return (WallpaperManager.getInstance(Utils.getApp()).drawable as BitmapDrawable).bitmap
    }

    /**
     * 传递壁纸
     */
    fun setDevicesWallpaper(
        wallpaperPath: String,
        isLock: Boolean,
        result: (Boolean) -> Unit = {}
    ) {
        // For this model the adaptation does all the work and result is never called.
        if (WallpaperAdaptation.isRedmiNote4XMobile()) {
            WallpaperAdaptation.setXiaoMiWallpaper(Utils.getApp(), wallpaperPath)
            return
        }
        val wallpaperManager = WallpaperManager.getInstance(Utils.getApp())
        // The decoded bitmap only supplies a crop rect covering the whole image; if decoding fails
        // the rect is null.
        val wallpaperBitmap = BitmapFactory.decodeFile(wallpaperPath)
        val inputStream: InputStream = FileInputStream(wallpaperPath)
        inputStream.use { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //只有7.0以上才可以设置锁屏
            val type = if (isLock) {
                WallpaperManager.FLAG_LOCK
            } else {
                WallpaperManager.FLAG_SYSTEM
            }
            // setStream returns the new wallpaper id, or zero on failure, so a positive value
            // means success.
            result(
                wallpaperManager.setStream(
                    inputStream,
                    wallpaperBitmap?.let { Rect(0, 0, it.width, it.height) },
                    false,
                    type
                ) > 0
            )
        } else {
            result(true)
            wallpaperManager.setStream(inputStream)
        } }
    }
}
