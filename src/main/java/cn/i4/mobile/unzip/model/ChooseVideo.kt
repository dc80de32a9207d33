/*
 * A selectable video file with its type fixed to VIDEO; its selection starts unchecked in a new
 * Compose state.
 */
package cn.i4.mobile.unzip.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class ChooseVideo(
    fileName: String,
    fileSize: Long,
    filePath: String,
    lastModified: Long,
    check: MutableState<Boolean> = mutableStateOf(false)
) : FileUniversal(fileName, fileSize, filePath, lastModified, FileType.VIDEO, check)
