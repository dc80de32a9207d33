/*
 * Gives the index letter for the first character of a string: Latin letters are upper-cased, other
 * characters are GB2312-encoded and their two bytes turned into a number that must fall into one
 * of the ranges in sectionStart, and anything else is #. ContactComparator sorts contacts by that
 * letter, with # last.
 */
package cn.i4.mobile.commonsdk.app.utils

import cn.i4.mobile.commonsdk.app.data.bean.ContactInfo
import java.nio.charset.Charset

/**
 * 首字母工具：汉字取拼音首字母（按 GB2312 一级汉字的拼音分段），字母取大写，其余为 #
 */
object LatterUtils {

    /** GB2312 中每个拼音首字母段的起始区位码 */
    private val sectionStart = intArrayOf(
        1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
        3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590
    )
    private const val sectionLetters = "ABCDEFGHJKLMNOPQRSTWXYZ"

    /** 取字符串第一个字的首字母（大写），无法识别时为 # */
    @JvmStatic
    fun getSpells(str: String): String {
        if (str.isEmpty()) return "#"
        val c = str[0]
        if (c in 'a'..'z' || c in 'A'..'Z') return c.uppercaseChar().toString()
        val bytes = c.toString().toByteArray(Charset.forName("GB2312"))
        if (bytes.size < 2) return "#"
        // Each byte minus 160 gives one part of the code, e.g. bytes 0xC1 0xA2 give (193-160)*100
        // + (162-160) = 3302.
        val code = ((bytes[0].toInt() and 0xff) - 160) * 100 + ((bytes[1].toInt() and 0xff) - 160)
        for (i in 0 until sectionLetters.length) {
            // Range i runs from sectionStart[i] up to, but not including, sectionStart[i+1]; codes
            // outside every range return #.
            if (code >= sectionStart[i] && code < sectionStart[i + 1]) return sectionLetters[i].toString()
        }
        return "#"
    }

    /** 联系人按首字母排序，# 排在最后 */
    class ContactComparator : Comparator<ContactInfo> {
        override fun compare(o1: ContactInfo, o2: ContactInfo): Int {
            if (o1.firstLetter == o2.firstLetter) return o1.name.compareTo(o2.name)
            if (o1.firstLetter == "#") return 1
            if (o2.firstLetter == "#") return -1
            return o1.firstLetter.compareTo(o2.firstLetter)
        }
    }
}
