/*
 * Maps each Support archive format to a new encoder or decoder instance on every call. RAR has a
 * decoder but no encoder. detectCompressFormat opens the file and runs commons-compress stream
 * detection, so a missing file or an unrecognised format surfaces only as a thrown exception.
 */
package cn.i4.mobile.unzip.compress

import cn.i4.mobile.unzip.compress.basic.ArchiveDeCompress
import cn.i4.mobile.unzip.compress.basic.IArchiveCompress
import cn.i4.mobile.unzip.compress.bzip.BZipDecode
import cn.i4.mobile.unzip.compress.bzip.BZipEncode
import cn.i4.mobile.unzip.compress.gzip.GZipDecode
import cn.i4.mobile.unzip.compress.gzip.GZipEncode
import cn.i4.mobile.unzip.compress.jar.JarDecode
import cn.i4.mobile.unzip.compress.jar.JarEncode
import cn.i4.mobile.unzip.compress.rar.RarDecode
import cn.i4.mobile.unzip.compress.seven_z.SevenZCmdEncode
import cn.i4.mobile.unzip.compress.seven_z.SevenZDecode
import cn.i4.mobile.unzip.compress.tar.TarDecode
import cn.i4.mobile.unzip.compress.tar.TarEncode
import cn.i4.mobile.unzip.compress.zip.ZipDecode291
import cn.i4.mobile.unzip.compress.zip.ZipEncode291

import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.FileNotFoundException

import org.apache.commons.compress.archivers.ArchiveException
import org.apache.commons.compress.archivers.ArchiveStreamFactory

object ArchiveManage {

    /**
     * Only RAR reaches the else branch, so callers must handle a null result.
     */
    fun getSupportCompress(format: Support): IArchiveCompress? {
        return when (format) {
            Support.ZIP -> ZipEncode291()
            Support.SevenZ -> SevenZCmdEncode()
            Support.TAR -> TarEncode()
            Support.GZIP -> GZipEncode()
            Support.JAR -> JarEncode()
            Support.BZ2 -> BZipEncode()
            else -> null
        }
    }

    /**
     * All seven Support constants have a case, so with the current enum the else branch is never
     * taken.
     */
    fun getSupportDeCompress(format: Support): ArchiveDeCompress? {
        return when (format) {
            Support.ZIP -> ZipDecode291()
            Support.SevenZ -> SevenZDecode()
            Support.TAR -> TarDecode()
            Support.GZIP -> GZipDecode()
            Support.JAR -> JarDecode()
            Support.BZ2 -> BZipDecode()
            Support.RAR -> RarDecode()
            else -> null
        }
    }

    /**
     * @param packPath 压缩包路径
     */
    @Throws(FileNotFoundException::class, ArchiveException::class)
    fun detectCompressFormat(packPath: String) {
        // ArchiveStreamFactory.detect needs a stream that supports mark and reset, which the
        // buffered wrapper provides; use closes both streams.
        BufferedInputStream(FileInputStream(packPath)).use {
            // The function returns Unit, so all a caller learns is whether an exception was
            // thrown.
            ArchiveStreamFactory.detect(it)
        }
    }

    /**
     * format is a non-null Support, so the loop always finds it and this returns true for every
     * value.
     */
    fun isSupport(format: Support): Boolean {
        Support::class.java.enumConstants.forEach {
            if (format == it) {
                return true
            }
        }
        return false
    }

    /**
     * 支持的压缩格式及其扩展名
     */
    @Suppress("SpellCheckingInspection")
    enum class Support(val format: String) {
        /**
         * format holds the file extension without the dot, for example 7z for SevenZ.
         */
        ZIP("zip"),
        SevenZ("7z"),
        RAR("rar"),
        TAR("tar"),
        GZIP("gz"),
        JAR("jar"),
        BZ2("bz2");
    }
}
