/*
 * Gathers figures about installed apps and APK files, and opens the system install and uninstall
 * screens. Counts and sizes come from the moveToNextPackageInfo and moveToNextMediaStore helpers,
 * whose lambdas add into a local total. Signature details go from PackageManager through
 * parseSignature, which turns certificate bytes into text. The failures each method catches give
 * -1, an empty string or null instead of an exception. Both activity launches add
 * FLAG_ACTIVITY_NEW_TASK because they start from the application context.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import cn.i4.mobile.commonsdk.app.ext.moveToNextMediaStore
import cn.i4.mobile.commonsdk.app.ext.moveToNextPackageInfo
import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils
import com.blankj.utilcode.util.Utils
import java.io.ByteArrayInputStream
import java.io.File
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

object PackageUtils {

    fun getAppTotalSize(): Long {
        var total = 0L
        moveToNextPackageInfo {
            // Only the base APK at sourceDir is measured, so split APKs, data and cache are not
            // counted.
            total += File(it.applicationInfo.sourceDir).length()
        }
        return total
    }

    /**
     * 设备内APK文件总大小
     * @return Long 大小
     */
    fun getApkFileSize(): Long {
        var size = 0L
        // Rows are picked from the external Files table by the APK MIME type alone, whatever the
        // file name; the descending sort order does not change the sum.
        val uri = MediaStore.Files.getContentUri("external")
        val columns = arrayOf(MediaStore.Images.Media.SIZE)
        val selection: String =
            MediaStore.Files.FileColumns.MIME_TYPE + " = ? "
        val selectionArgs = arrayOf(
            "application/vnd.android.package-archive"
        )
        val sortOrder: String = MediaStore.Files.FileColumns.DATE_MODIFIED + " desc"
        moveToNextMediaStore(
            uri,
            columns,
            selection,
            selectionArgs,
            sortOrder
        ) {
            val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
            val sizeSp = it.getLong(sizeColumn)
            size += sizeSp
        }
        return size
    }

    fun getAppTotalLength(): Int {
        var total = 0
        moveToNextPackageInfo {
            total++
        }
        return total
    }

    /**
     * 弹出系统卸载界面
     */
    fun uninstallPackageApplication(packageName: String) {
        val packageURI: Uri = Uri.parse("package:$packageName")
        val intent = Intent(Intent.ACTION_DELETE, packageURI)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Utils.getApp().startActivity(intent)
    }


    fun installApk(apkPath: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val apkFile = File(apkPath)
        // A missing file returns quietly without starting anything.
        if (!apkFile.exists()) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val uri =
                FileOpenUtils.getUriForFile(Utils.getApp(), apkFile)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(
                Uri.fromFile(apkFile),
                "application/vnd.android.package-archive"
            )
        }
        Utils.getApp().startActivity(intent)
    }

    fun getUid(context: Context, pakName: String): Int {
        try {
            val applicationInfo = context.packageManager.getApplicationInfo(pakName, PackageManager.GET_META_DATA)

            return applicationInfo.uid
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // -1 means no installed package has this name.
            return -1
        }

    }

    fun getSingInfo(packageName: String): String {

        var result = ""
        try {

            // 通过包管理器获取指定包名包含签名的包信息
            val packageInfo = Utils.getApp().getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            // 获取数组形式signature
            val signatures = packageInfo.signatures

            // 获取第一个signature的字节数组形式
            val signature = signatures[0].toByteArray()

            result = parseSignature(signature)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result

    }


    fun parseSignature(signature: ByteArray?): String {
        var info = ""
        val cf: CertificateFactory
        try {
            cf = CertificateFactory.getInstance("X.509")
            // Yields "pubKey : <key> \n signNumber:<serial>", with the serial in decimal from
            // BigInteger.toString; a CertificateException leaves it empty.
            val c = cf.generateCertificate(ByteArrayInputStream(signature)) as X509Certificate

            val pubKey = c.publicKey.toString()
            val signNumber = c.serialNumber.toString()

            info = "pubKey : $pubKey \n signNumber:$signNumber"

        } catch (e: CertificateException) {

            e.printStackTrace()
        }

        return info
    }

    fun getApkIcon(apkPath: String): Drawable? {
        val pm = Utils.getApp().packageManager
        var drawable: Drawable? = null
        val packageInfo = pm
            .getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES)
        if (packageInfo != null) {
            val appInfo = packageInfo.applicationInfo
            // Both paths point at the archive so that loadIcon reads resources from the
            // uninstalled file; an unparsable file or an OutOfMemoryError leaves null.
            appInfo.sourceDir = apkPath
            appInfo.publicSourceDir = apkPath
            try {
                drawable = appInfo.loadIcon(pm)
            } catch (e: OutOfMemoryError) {
                // Ignore
            }

        }
        return drawable
    }
}
