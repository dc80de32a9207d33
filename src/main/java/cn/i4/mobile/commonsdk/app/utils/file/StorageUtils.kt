/*
 * Reports device memory and storage figures through computed properties that query the system on
 * every access, so values are current but never cached. RAM details come from ActivityManager.
 * Partition sizes come from StatFs on the data directory or /system, multiplying block count by
 * block size in Long arithmetic.
 */
package cn.i4.mobile.commonsdk.app.utils.file

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs

import com.blankj.utilcode.util.Utils

/**
 * 手机内部存储工具类
 */
object StorageUtils {

    /**
     * 获取内存信息
     */
    val memoryInfo: ActivityManager.MemoryInfo
        get() {
            // Relies on Utils.getApp to supply the application context; a fresh MemoryInfo is
            // filled by the system on each access.
            val am = Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val info = ActivityManager.MemoryInfo()
            am.getMemoryInfo(info)
            return info
        }

    /**
     * 获取手机机身ROM总空间 即 /data/data
     *
     * @return long 单位字节
     */
    val totalROMSize: Long
        get() {
            val stat = StatFs(Environment.getDataDirectory().path)
            val blockSize = stat.blockSizeLong
            val totalBlocks = stat.blockCountLong
            // For example, 1,000,000 blocks of 4096 bytes give 4,096,000,000 bytes, a value beyond
            // Int range, hence the Long accessors.
            return totalBlocks * blockSize
        }

    /**
     * 获取手机机身剩余ROM内存空间 即 /data/data
     *
     * @return long 单位字节
     */
    val availableROMSize: Long
        get() {
            val stat = StatFs(Environment.getDataDirectory().path)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            // availableBlocksLong counts blocks usable by apps, which may be fewer than the free
            // blocks on the partition.
            return availableBlocks * blockSize
        }

    /**
     * 获取sd卡空间名称
     */
    val sdcardName: String
        get() = Environment.getExternalStorageDirectory().path

    /**
     * 获取机身空间总容量
     */
    val totalSystemSize: Long
        get() {
            // Same calculation as totalROMSize, but against the /system partition rather than the
            // data directory.
            val stat = StatFs("/system")
            val blockSize = stat.blockSizeLong
            val totalBlocks = stat.blockCountLong
            return totalBlocks * blockSize
        }

    /**
     * 获取机身剩余内存空间
     */
    val availableSystemSize: Long
        get() {
            val stat = StatFs("/system")
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            return availableBlocks * blockSize
        }
}
