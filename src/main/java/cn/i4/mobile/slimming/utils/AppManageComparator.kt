/*
 * Orders AppCache entries by cacheSize through the shared comparator helper, passing the mutable
 * isReverse flag straight through.
 */
package cn.i4.mobile.slimming.utils

import cn.i4.mobile.commonsdk.app.utils.comparator
import cn.i4.mobile.slimming.data.mode.AppCache

import java.util.Comparator

class AppManageComparator(var isReverse: Boolean = false) : Comparator<AppCache> {
    override fun compare(o1: AppCache, o2: AppCache): Int {
        return comparator(isReverse, o1.cacheSize, o2.cacheSize)
    }
}
