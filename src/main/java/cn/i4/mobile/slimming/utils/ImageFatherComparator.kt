/*
 * Orders ImageFather groups by their date field through the shared comparator helper, with the
 * reverse flag fixed at false.
 */
package cn.i4.mobile.slimming.utils

import cn.i4.mobile.commonsdk.app.utils.comparator
import cn.i4.mobile.slimming.data.mode.ImageFather

import java.util.Comparator

class ImageFatherComparator : Comparator<ImageFather> {
    override fun compare(o1: ImageFather, o2: ImageFather): Int {
        return comparator(
            false,
            o1.date,
            o2.date
        )
    }
}
