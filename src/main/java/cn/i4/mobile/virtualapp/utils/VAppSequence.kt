/*
 * Supplies three comparators: one sorts by initial letter and then by full spelling, and two sort
 * newest-first by a timestamp.
 */
package cn.i4.mobile.virtualapp.utils

import cn.i4.mobile.virtualapp.data.models.InstallVappItem
import cn.i4.mobile.virtualapp.data.models.VirtualHistory

/**
 * 列表排序规则
 */
object VAppSequence {

    /**
     * 安装列表：按首字母 A–Z（其他字符排在最后），同字母按名称
     */
    class VAppInstallComparator : Comparator<InstallVappItem> {
        override fun compare(o1: InstallVappItem, o2: InstallVappItem): Int {
            val l1 = letterKey(o1.firstLetter)
            val l2 = letterKey(o2.firstLetter)
            if (l1 != l2) return l1.compareTo(l2)
            return o1.allLetter.compareTo(o2.allLetter)
        }

        private fun letterKey(letter: String): String {
            // The "~" prefix places everything else after Z, because '~' sorts above every
            // uppercase letter. For example, "#" becomes "~#" and lands after "Z". Lowercase
            // letters and strings longer than one character also get the prefix.
            return if (letter.length == 1 && letter[0] in 'A'..'Z') letter else "~$letter"
        }
    }

    /**
     * 分身列表：最近使用的在前
     */
    class VAppTimeComparator : Comparator<InstallVappItem> {
        override fun compare(o1: InstallVappItem, o2: InstallVappItem): Int {
            // Swapping the arguments gives descending order: a time of 200 sorts before 100.
            return o2.time.compareTo(o1.time)
        }
    }

    /**
     * 历史记录：最近的在前
     */
    class VirtualHistoryComparator : Comparator<VirtualHistory> {
        override fun compare(o1: VirtualHistory, o2: VirtualHistory): Int {
            // The same swapped comparison on lastTime puts the most recent entry first.
            return o2.lastTime.compareTo(o1.lastTime)
        }
    }
}
