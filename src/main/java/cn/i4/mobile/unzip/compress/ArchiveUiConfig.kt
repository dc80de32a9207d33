package cn.i4.mobile.unzip.compress

object ArchiveUiConfig {

    /**
     * Only ZIP and 7z accept a password. isSupportWay uses the same pair.
     */
    fun ArchiveManage.Support.isSupportPassword(): Boolean {
        return this == ArchiveManage.Support.ZIP || this == ArchiveManage.Support.SevenZ
    }

    fun ArchiveManage.Support.isSupportWay(): Boolean {
        return this == ArchiveManage.Support.ZIP || this == ArchiveManage.Support.SevenZ
    }

    /**
     * True only for BZ2 and GZIP.
     */
    fun ArchiveManage.Support.isSupportSuffix(): Boolean {
        return this == ArchiveManage.Support.BZ2 || this == ArchiveManage.Support.GZIP
    }
}
