/*
 * Detects one device model by manufacturer and model name, and hands a wallpaper file to the
 * system crop-and-set screen.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.os.Build
import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils
import java.io.File

/**
 * 壁纸机型适配
 */
object WallpaperAdaptation {

    /** 红米 Note 4X（小米） */
    fun isRedmiNote4XMobile(): Boolean =
        Build.MANUFACTURER.equals("Xiaomi", true) && Build.MODEL.equals("Redmi Note 4X", true)

    /**
     * 小米机型交给系统的裁剪设置壁纸界面（主题管理）处理
     */
    fun setXiaoMiWallpaper(context: Context, wallpaperPath: String) {
        // The other app needs a content uri to read the file, hence the read-permission grant on
        // the intent.
        val uri = FileOpenUtils.getUriForFile(context, File(wallpaperPath))
        val intent = WallpaperManager.getInstance(context).getCropAndSetWallpaperIntent(uri)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // NEW_TASK lets this start from any Context, not only an Activity.
        context.startActivity(intent)
    }
}
