/*
 * Builds the choose-file tab list from the unzip_choose_tab string array and gives each title an
 * integer code by its position in that same array.
 */
package cn.i4.mobile.unzip.ui.screen.choose_file

import android.os.Build
import cn.i4.mobile.unzip.R
import com.blankj.utilcode.util.StringUtils

const val TAB_MAKE_IMAGE = 0
const val TAB_MAKE_VIDEO = 1
const val TAB_MAKE_AUDIO = 2
const val TAB_MAKE_DOCUMENT = 3
const val TAB_MAKE_WECHAT = 4
const val TAB_MAKE_QQ = 5
const val TAB_MAKE_LOCAL = 6

/**
 * The list is computed once, on first access.
 */
val tabChildSurface: List<TabChild> by lazy {
    buildList {
        StringUtils.getStringArray(R.array.unzip_choose_tab).forEachIndexed { index, s ->
            val isNewSdk = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
            val isWechatOrQq = index == 4 || index == 5

            // On SDK levels above Q (for example 30), the titles at index 4 and 5 are left out, so
            // their codes never appear in the list.
            if (!isNewSdk || !isWechatOrQq) {
                add(TabChild(title = s, make = makeBit(s)))
            }
        }
    }
}

fun makeBit(text: String): Int {
    val titles = StringUtils.getStringArray(R.array.unzip_choose_tab)
    // With fewer than seven titles, the index lookups below would fail, so every text maps to
    // image. A duplicated title takes the code of its first position.
    if (titles.size < 7) return TAB_MAKE_IMAGE
    return when (text) {
        titles[0] -> TAB_MAKE_IMAGE
        titles[1] -> TAB_MAKE_VIDEO
        titles[2] -> TAB_MAKE_AUDIO
        titles[3] -> TAB_MAKE_DOCUMENT
        titles[4] -> TAB_MAKE_WECHAT
        titles[5] -> TAB_MAKE_QQ
        titles[6] -> TAB_MAKE_LOCAL
        else -> TAB_MAKE_IMAGE
    }
}
