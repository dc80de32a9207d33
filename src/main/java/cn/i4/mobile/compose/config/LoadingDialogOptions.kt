/*
 * Defines two string constants and a default LoadingOptions with the loading string title and both
 * flags false.
 */
package cn.i4.mobile.compose.config

import cn.i4.mobile.commonsdk.R
import com.blankj.utilcode.util.StringUtils

const val showLoading = "showLoading"
const val dismissLoading = "dismissLoading"
val defaultLoadingOptions = LoadingOptions(StringUtils.getString(R.string.public_loading), false, false )
