/*
 * Orders VideoEntity items by createTime through the shared comparator helper, passing false as
 * its first argument.
 */
package cn.i4.mobile.slimming.utils

import cn.i4.mobile.commonsdk.app.utils.comparator
import cn.i4.mobile.slimming.data.mode.VideoEntity

import java.util.Comparator

class VideoComparator : Comparator<VideoEntity> {
    override fun compare(o1: VideoEntity, o2: VideoEntity): Int {
        return comparator(false, o1.createTime, o2.createTime)
    }
}
