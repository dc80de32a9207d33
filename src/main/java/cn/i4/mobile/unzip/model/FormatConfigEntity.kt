/*
 * Pairs an ArchiveManage.Support value with a Boolean check flag in an immutable data class.
 */
package cn.i4.mobile.unzip.model

import cn.i4.mobile.unzip.compress.ArchiveManage

data class FormatConfigEntity(
    val priority: ArchiveManage.Support,
    val check :Boolean
)
