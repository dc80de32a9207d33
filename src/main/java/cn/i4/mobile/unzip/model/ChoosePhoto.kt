/*
 * A selectable image file, fixed to IMAGE type, that carries a teamName; ChooseTeam keeps lists of
 * these as its members.
 */
package cn.i4.mobile.unzip.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class ChoosePhoto(
    fileName: String,
    fileSize: Long,
    filePath: String,
    lastModified: Long,
    check: MutableState<Boolean> = mutableStateOf(false),
    val teamName: String
) : FileUniversal(fileName, fileSize, filePath, lastModified, FileType.IMAGE, check)
