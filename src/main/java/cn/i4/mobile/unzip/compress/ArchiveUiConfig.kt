/*
 * Tells the UI which options apply to a format: password and way only for ZIP and 7z, suffix only
 * for BZ2 and GZIP.
 */
package cn.i4.mobile.unzip.compress

object ArchiveUiConfig {

    fun isSupportPassword(format: ArchiveManage.Support): Boolean {
        return format == ArchiveManage.Support.ZIP || format == ArchiveManage.Support.SevenZ
    }

    fun isSupportWay(format: ArchiveManage.Support): Boolean {
        return format == ArchiveManage.Support.ZIP || format == ArchiveManage.Support.SevenZ
    }

    fun isSupportSuffix(format: ArchiveManage.Support): Boolean {
        return format == ArchiveManage.Support.BZ2 || format == ArchiveManage.Support.GZIP
    }
}
