/*
 * Accepts a FileUniversal and ignores it, so invoking it has no effect.
 */
package cn.i4.mobile.unzip.ui.screen.compress

import cn.i4.mobile.unzip.model.FileUniversal

private object CompressFileItemIgnore : (FileUniversal) -> Unit {
    override fun invoke(it: FileUniversal) {}
}
