/*
 * Comparison functions for sorting that return a negative, zero or positive value and hold no
 * state. The String and Long overloads put larger values first unless isReverse is true. The Int
 * overload always puts larger values first, and comparatorReverse puts smaller values first.
 * comparatorHex orders by first character and groups letters before other characters.
 */
package cn.i4.mobile.commonsdk.app.utils

object ComparatorManager {

    // 按首字符（不区分大小写）排序，默认字母排在非字母之前
    fun comparatorHex(isReverse: Boolean, value1: String, value2: String): Int {
        // A one-character string's hash code equals its char code, so an uppercased 'a' gives 65.
        // Both strings must be non-empty because index 0 is read.
        val valueAscii1 = ("" + value1[0]).uppercase().hashCode()
        val valueAscii2 = ("" + value2[0]).uppercase().hashCode()
        val isUppercase1 = valueAscii1 >= 65 && valueAscii1 <= 90
        val isUppercase2 = valueAscii2 >= 65 && valueAscii2 <= 90


        // Example: "1x" against "apple" is 49 against 65. The result of 1 puts the letter first
        // unless the order is reversed.
        if (!isUppercase1 && isUppercase2) {
            return if (isReverse) {
                -1
            } else {
                1
            }
        }

        if (isUppercase1 && !isUppercase2) {
            return if (isReverse) {
                1
            } else {
                -1
            }
        }



        // When both are in the same group, the result is the code difference: "apple" against
        // "Banana" gives 65 - 66 = -1.
        return if (isReverse) {
            valueAscii2 - valueAscii1
        } else {
            valueAscii1 - valueAscii2
        }

    }


    /**
     * 按字符串自然顺序排序，默认降序
     */
    fun comparator(isReverse: Boolean = false, value1: String, value2: String): Int {


        when {
            value1.compareTo(value2) > 0 -> {

                return if (isReverse) {
                    1
                } else {
                    -1
                }
            }
            // The positive case is handled above, so >= 0 here only matches equal strings.
            value1.compareTo(value2) >= 0 -> {

                return 0
            }
            else -> {
                return if (isReverse) {
                    -1
                } else {
                    1
                }
            }
        }
    }

    /**
     * 按照Long 值的大小排序
     */
    fun comparator(isReverse: Boolean = false, value1: Long, value2: Long): Int {
        when {
            value1 > value2 -> {

                return if (isReverse) {
                    1
                } else {
                    -1
                }
            }
            value1 >= value2 -> {

                return 0
            }
            else -> {
                return if (isReverse) {
                    -1
                } else {
                    1
                }
            }
        }
    }

    /**
     * 按照int 值的大小排序
     */
    fun comparator(value1: Int, value2: Int): Int {
        // The order is fixed descending with no isReverse flag: 5 against 3 gives -1, which puts 5
        // first.
        when {
            value1 > value2 -> {

                return -1
            }
            value1 < value2 -> {

                return 1
            }
            else -> {

                return 0
            }
        }
    }

    /**
     * 按照Long 值的大小排序
     */
    fun comparatorReverse(value1: Long, value2: Long): Int {
        when {
            value1 > value2 -> {

                return 1
            }
            value1 < value2 -> {

                return -1
            }
            else -> {

                return 0
            }
        }
    }
}
