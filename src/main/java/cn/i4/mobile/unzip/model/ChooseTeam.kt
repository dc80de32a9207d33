/*
 * Groups ChoosePhoto members under a teamName. expand starts false and checkedCount starts at
 * zero, and nothing here updates checkedCount.
 */
package cn.i4.mobile.unzip.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class ChooseTeam(
    val teamName: String, var expand: Boolean = false,
    var checkedCount: Int = 0, var check: MutableState<Boolean> = mutableStateOf(false),
    val member: MutableList<ChoosePhoto>
)
