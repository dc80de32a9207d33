/*
 * Carries a title and two Boolean flags, both false by default, with the title defaulting to the
 * loading string resource.
 */
package cn.i4.mobile.compose.config

import cn.i4.mobile.commonsdk.R
import com.blankj.utilcode.util.StringUtils

data class LoadingOptions constructor( val title: String = StringUtils.getString(R.string.public_loading), val backProcess : Boolean = false, val touchProcess : Boolean = false )
