/*
 * Orders ImageChild items by fileSize, which searchSdcardImage fills from File.length, through the
 * shared comparator helper, honouring isReverse.
 */
package cn.i4.mobile.slimming.utils

import cn.i4.mobile.commonsdk.app.utils.comparator
import cn.i4.mobile.slimming.data.mode.ImageChild

import java.util.Comparator

class ImageSizeComparator(val isReverse: Boolean = false) : Comparator<ImageChild> {
    override fun compare(o1: ImageChild, o2: ImageChild): Int {
        return comparator(
            isReverse,
            o1.fileSize,
            o2.fileSize
        )
    }
}
