package cn.i4.mobile.unzip.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Groups ChooseDocument members under a teamName; unlike ChooseTeam, expand starts true.
 */
data class DocumentTeam(
    val teamName: String, var expand: Boolean = true,
    var checkedCount: Int = 0, var check: MutableState<Boolean> = mutableStateOf(false),
    val member: MutableList<ChooseDocument>
)
