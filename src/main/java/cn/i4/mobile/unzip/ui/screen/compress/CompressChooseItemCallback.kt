/*
 * A one-argument callback that accepts a FileUniversal and ignores it, doing nothing.
 */
package cn.i4.mobile.unzip.ui.screen.compress

import cn.i4.mobile.unzip.model.FileUniversal

private object CompressChooseItemCallback : Function1<FileUniversal, Unit> {
    override fun invoke(file: FileUniversal) {

    }
}
