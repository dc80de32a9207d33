/*
 * Package-level copies of the comparators in ComparatorManager, with the same bodies, usable
 * without the object prefix. The String and Long versions put larger values first unless isReverse
 * is set. The Int version always puts larger values first, and comparatorReverse puts smaller
 * values first.
 */
package cn.i4.mobile.commonsdk.app.utils

// 按首字符（不区分大小写）排序，默认字母排在非字母之前
fun comparatorHex(isReverse: Boolean, value1: String, value2: String): Int {
    // The first character is indexed, so empty strings throw. Uppercasing lets 'b' and 'B' both
    // yield code 66.
    val valueAscii1 = ("" + value1[0]).uppercase().hashCode()
    val valueAscii2 = ("" + value2[0]).uppercase().hashCode()
    val isUppercase1 = valueAscii1 >= 65 && valueAscii1 <= 90
    val isUppercase2 = valueAscii2 >= 65 && valueAscii2 <= 90


    if (!isUppercase1 && isUppercase2) {
        return if (isReverse) {
            -1
        } else {
            1
        }
    }

    // Letters against non-letters are settled before any code difference. Letters lead in normal
    // order and trail when reversed.
    if (isUppercase1 && !isUppercase2) {
        return if (isReverse) {
            1
        } else {
            -1
        }
    }



    return if (isReverse) {
        valueAscii2 - valueAscii1
    } else {
        valueAscii1 - valueAscii2
    }

}

fun comparator(isReverse: Boolean = false, value1: String, value2: String): Int {


    when {
        value1.compareTo(value2) > 0 -> {

            return if (isReverse) {
                1
            } else {
                -1
            }
        }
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

fun comparator(isReverse: Boolean = false, value1: Long, value2: Long): Int {
    when {
        value1 > value2 -> {

            return if (isReverse) {
                1
            } else {
                -1
            }
        }
        // Only equal values reach here, since the greater case was handled above.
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

fun comparator(value1: Int, value2: Int): Int {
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
 * Ascending order: 3 against 5 gives -1, which puts 3 first.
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
