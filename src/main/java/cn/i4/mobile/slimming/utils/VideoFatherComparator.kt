/*
 * Orders VideoFather groups by date through the shared comparator helper, passing false as its
 * first argument.
 */
package cn.i4.mobile.slimming.utils

import cn.i4.mobile.commonsdk.app.utils.comparator
import cn.i4.mobile.slimming.data.mode.VideoFather

import java.util.Comparator

class VideoFatherComparator : Comparator<VideoFather> {
    override fun compare(o1: VideoFather, o2: VideoFather): Int {
        return comparator(false,o1.date, o2.date)
    }
}
