/*
 * Orders ImageChild items by createTime, which searchSdcardImage fills from File.lastModified,
 * through the shared comparator helper and the isReverse flag.
 */
package cn.i4.mobile.slimming.utils

import cn.i4.mobile.commonsdk.app.utils.comparator
import cn.i4.mobile.slimming.data.mode.ImageChild

import java.util.Comparator

class ImageComparator(val isReverse: Boolean = false) : Comparator<ImageChild> {
    override fun compare(o1: ImageChild, o2: ImageChild): Int {
        return comparator(
            isReverse,
            o1.createTime,
            o2.createTime
        )
    }
}
