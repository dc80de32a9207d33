/*
 * String extensions for Chinese detection and cleanup. isChinese looks for any CJK ideograph.
 * replaceChinese drops every char that isChinese or isEmojiCharacter flags. isMessyCode removes
 * whitespace and punctuation, trims control characters at both ends, then returns true on the
 * first remaining char that is neither a letter, a digit nor CJK.
 */
@file:JvmName("UnicodeUtilsKt")

package cn.i4.mobile.commonsdk.app.utils.encrypt

import android.text.TextUtils
import cn.i4.mobile.commonsdk.app.ext.isEmojiCharacter
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 判断指定字符串是否是中文
 * @return  true 是中文字符串 false 不是中文字符串
 */
fun String.isChinese(): Boolean {
    if (TextUtils.isEmpty(this)) return false
    val pattern = Pattern.compile("[\\u4E00-\\u9FBF]+")
    // find succeeds on a single ideograph anywhere, so "abc中" counts as Chinese.
    return pattern.matcher(this.trim()).find()
}


/**
 * 过滤中文及表情字符
 * @return  过滤后的字符串
 */
fun String.replaceChinese(): String {
    val buffer = StringBuffer()
    var char : Char
    for (i in 0 until this.length) {
        char = this[i]
        // Each char is tested on its own, once per UTF-16 unit.
        if (!char.toString().isChinese() && !char.isEmojiCharacter()) {
            buffer.append(char)
        }
    }
    return buffer.toString()
}

/**
 * 判断是不是乱码
 * @return
 */
fun String.isMessyCode(): Boolean {
    try {
        val regEx = "\\p{P}"
        // Every alternative can match empty, so replaceAll removes whitespace characters one at a
        // time. Together with the \p{P} removal below, "a, b" becomes "ab".
        val p: Pattern = Pattern.compile("\\s*|\t*|\r*|\n*")
        val m: Matcher = p.matcher(this)
        val after: String = m.replaceAll("")
        val str: String = after.replace(regEx.toRegex(), "")
        // 这里主要判断是否包含了首位的符号或者空格
        var start = 0
        var end = str.length - 1
        var checkStart = false
        // Moves start forward past chars at or below space, then moves end back the same way. An
        // empty str gives end = -1 and skips the loop.
        while (start <= end) {
            var check = if (checkStart) {
                str.toCharArray()[end] <= ' '
            } else {
                str.toCharArray()[start] <= ' '
            }
            if (!checkStart) {
                if (check) {
                    start++
                } else {
                    checkStart = true
                }
            } else {
                if (check) {
                    end--
                } else {
                    break
                }
            }
        }
        // 包含了首位的空格 全部过滤
        var chars = str.substring(start, end + 1).toCharArray()
        for (aChar in chars) {
            if (!Character.isLetterOrDigit(aChar)) {
                var s = aChar.toString()
                // isLetterOrDigit already accepts CJK ideographs, so symbols mostly land here and
                // return true. For example, "ab$" is flagged, because $ is not \p{P} punctuation.
                if (s.matches(Regex("[\u4e00-\u9fa5]+"))) {
                    // 包含中文
                } else {
                    // 包含非法字符
                    return true
                }
            }
        }
        return false
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}
