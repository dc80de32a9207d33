/*
 * Orders RubbishEntity values by fileSize, passing isReverse to the shared comparator helper to
 * pick the direction.
 */
package cn.i4.mobile.slimming.utils

import cn.i4.mobile.commonsdk.app.utils.comparator
import cn.i4.mobile.slimming.data.mode.RubbishEntity

class RubbishComparator(var isReverse: Boolean = false) : Comparator<RubbishEntity> {
    override fun compare(o1: RubbishEntity, o2: RubbishEntity): Int {
        return comparator(isReverse, o1.fileSize, o2.fileSize)
    }
}
