/*
 * Orders AudioTable rows by firstLetter through the comparatorHex helper; isReverse is a var, so
 * one instance can flip direction between sorts.
 */
package cn.i4.mobile.slimming.utils

import cn.i4.mobile.commonsdk.app.utils.comparatorHex
import cn.i4.mobile.slimming.data.database.AudioTable

import java.util.Comparator

class AudioNameComparator(var isReverse: Boolean = false) : Comparator<AudioTable> {
    override fun compare(o1: AudioTable, o2: AudioTable): Int {
        return comparatorHex(isReverse, o1.firstLetter, o2.firstLetter)
    }
}
