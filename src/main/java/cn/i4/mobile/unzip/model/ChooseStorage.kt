/*
 * A selectable storage entry that is always typed FILE, even for folders. isDirectory stays false
 * unless the caller passes or sets it.
 */
package cn.i4.mobile.unzip.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class ChooseStorage(
    fileName: String,
    fileSize: Long,
    filePath: String,
    lastModified: Long,
    check: MutableState<Boolean> = mutableStateOf(false),
    var isDirectory: Boolean = false
) :
    FileUniversal(fileName, fileSize, filePath, lastModified, FileType.FILE, check)
