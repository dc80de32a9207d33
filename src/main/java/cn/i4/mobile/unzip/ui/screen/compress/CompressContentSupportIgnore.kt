/*
 * Accepts an ArchiveManage.Support value and ignores it, so invoking it has no effect.
 */
package cn.i4.mobile.unzip.ui.screen.compress

import cn.i4.mobile.unzip.compress.ArchiveManage

private object CompressContentSupportIgnore : (ArchiveManage.Support) -> Unit {
    override fun invoke(it: ArchiveManage.Support) {}
}
