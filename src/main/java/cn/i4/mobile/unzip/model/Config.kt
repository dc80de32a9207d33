/*
 * Builds the option lists for the compression settings. Each entry pairs a choice with whether it
 * equals the current selection, so at most one entry is marked. The format options offered also
 * depend on which files are checked.
 */
package cn.i4.mobile.unzip.model

import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.unzip.compress.ArchiveManage

fun getWayConfigEntity(wayConfig: WayConfig): List<WayConfigEntity> {
    val list: MutableList<WayConfigEntity> = ArrayList()
    list.add(WayConfigEntity(WayConfig.PRIORITY_SPEED, wayConfig == WayConfig.PRIORITY_SPEED))
    list.add(WayConfigEntity(WayConfig.PRIORITY_VOLUME, wayConfig == WayConfig.PRIORITY_VOLUME))
    return list
}

fun getFormatConfigEntity(
    formatConfig: ArchiveManage.Support,
    checked: List<FileUniversal>
): List<FormatConfigEntity> {
    val list: MutableList<FormatConfigEntity> = ArrayList()
    list.add(FormatConfigEntity(ArchiveManage.Support.ZIP, formatConfig == ArchiveManage.Support.ZIP))
    list.add(FormatConfigEntity(ArchiveManage.Support.SevenZ, formatConfig == ArchiveManage.Support.SevenZ))
    list.add(FormatConfigEntity(ArchiveManage.Support.TAR, formatConfig == ArchiveManage.Support.TAR))
    list.add(FormatConfigEntity(ArchiveManage.Support.JAR, formatConfig == ArchiveManage.Support.JAR))
    // GZIP and BZ2 are offered only when nothing is checked or exactly one regular file is
    // checked. For example, one folder or two files gives just ZIP, 7z, TAR and JAR.
    if (checked.size == 1 && checked[0].filePath.toFile().isFile || checked.size <= 0) { // 单个文件压缩才能使用 BZ2，GZIP 压缩。
        list.add(FormatConfigEntity(ArchiveManage.Support.GZIP, formatConfig == ArchiveManage.Support.GZIP))
        list.add(FormatConfigEntity(ArchiveManage.Support.BZ2, formatConfig == ArchiveManage.Support.BZ2))
    }
    return list
}
