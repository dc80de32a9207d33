/*
 * Orders AudioTable rows by size through the shared comparator helper, always passing false for
 * the reverse flag.
 */
package cn.i4.mobile.slimming.utils

import cn.i4.mobile.commonsdk.app.utils.comparator
import cn.i4.mobile.slimming.data.database.AudioTable

import java.util.Comparator

class AudioSizeComparator : Comparator<AudioTable> {
    override fun compare(o1: AudioTable, o2: AudioTable): Int {
        return comparator(false, o1.size, o2.size)
    }
}
