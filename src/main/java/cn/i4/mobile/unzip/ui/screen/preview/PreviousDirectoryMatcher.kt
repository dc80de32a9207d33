/*
 * Predicate for filtering entries: it is true when an entry's previous equals the captured
 * header's filePath.
 */
package cn.i4.mobile.unzip.ui.screen.preview

import cn.i4.mobile.unzip.compress.UnzipHeader

/**
 * 上一级路径与当前条目路径相同的目录
 */
private class PreviousDirectoryMatcher constructor(private val header: UnzipHeader) :
    (UnzipHeader) -> Boolean {
    override fun invoke(directory: UnzipHeader): Boolean {
        return directory.previous == header.filePath
    }
}
