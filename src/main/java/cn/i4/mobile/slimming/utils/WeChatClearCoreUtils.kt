/*
 * Each scan walks a fixed set of paths under CommonUtils.rootPath depth-first and passes regular
 * files to result on the calling thread; image keeps only four picture extensions. Directories are
 * never reported, and nothing is deleted here. Missing paths are skipped, so on a device without
 * these folders the scans report nothing.
 */
package cn.i4.mobile.slimming.utils

import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import java.io.File

/**
 * 微信清理：扫描微信在外部存储中的垃圾、小程序缓存、好友（朋友圈）缓存与图片
 */
object WeChatClearCoreUtils {

    /**
     * Declared as a getter, so rootPath is read afresh on every access.
     */
    private val microMsgDirs: List<String>
        get() = listOf(
            CommonUtils.rootPath + "/tencent/MicroMsg",
            CommonUtils.rootPath + "/Android/data/com.tencent.mm/MicroMsg"
        )

    /**
     * 微信垃圾：日志、崩溃记录与临时文件
     */
    fun rubbish(result: (File) -> Unit) {
        microMsgDirs.forEach { dir ->
            listOf("xlog", "crash", "CheckResUpdate", "Download/.tmp").forEach {
                walk(File(dir, it), result)
            }
        }
        walk(File(CommonUtils.rootPath + "/Android/data/com.tencent.mm/cache"), result)
    }

    /**
     * 小程序缓存
     */
    fun appletCache(result: (File) -> Unit) {
        microMsgDirs.forEach { dir ->
            listOf("wxafiles", "wxanewfiles", "appbrand").forEach {
                walk(File(dir, it), result)
            }
        }
    }

    /**
     * 好友缓存：各账号目录下的朋友圈与头像缓存
     */
    fun friendCache(result: (File) -> Unit) {
        // accountDirs keeps only lower-case hex names of exactly 32 characters; listFiles gives
        // null for a missing or unreadable directory, which becomes an empty list.
        accountDirs().forEach { account ->
            listOf("sns", "avatar").forEach {
                walk(File(account, it), result)
            }
        }
    }

    /**
     * 微信图片：聊天图片与微信保存的图片
     */
    fun image(result: (File) -> Unit) {
        // Matching is case-insensitive: IMG_01.JPG is reported, but a .webp file is not.
        val isImage: (File) -> Unit = {
            val name = it.name.lowercase()
            if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif")) {
                result(it)
            }
        }
        accountDirs().forEach { walk(File(it, "image2"), isImage) }
        microMsgDirs.forEach { walk(File(it, "WeiXin"), isImage) }
    }

    /**
     * 图片另存目录
     */
    fun pictureWeiXinDir(): String {
        // Ends with a separator so callers can append a file name; mkdirs does nothing when the
        // directory exists, and the path is returned either way.
        val dir = CommonUtils.rootPath + File.separator + "Pictures" + File.separator + "WeiXin" + File.separator
        File(dir).mkdirs()
        return dir
    }

    /**
     * 账号目录：名称为 32 位十六进制的目录
     */
    private fun accountDirs(): List<File> = microMsgDirs.flatMap { dir ->
        File(dir).listFiles { file -> file.isDirectory && file.name.matches(Regex("[0-9a-f]{32}")) }
            ?.toList() ?: emptyList()
    }

    private fun walk(file: File, result: (File) -> Unit) {
        if (!file.exists()) return
        if (file.isFile) {
            result(file)
            return
        }
        // An unreadable directory gives null here, which ends that branch without reporting
        // anything.
        file.listFiles()?.forEach { walk(it, result) }
    }
}
