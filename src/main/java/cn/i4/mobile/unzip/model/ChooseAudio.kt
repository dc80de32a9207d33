/*
 * Wraps a selectable file as an audio entry, with its type fixed to AUDIO and its check flag
 * starting unselected.
 */
package cn.i4.mobile.unzip.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class ChooseAudio(
    fileName: String,
    fileSize: Long,
    filePath: String,
    lastModified: Long,
    check: MutableState<Boolean> = mutableStateOf(false)
) : FileUniversal(fileName, fileSize, filePath, lastModified, FileType.AUDIO, check)
