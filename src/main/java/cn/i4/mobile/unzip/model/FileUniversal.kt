package cn.i4.mobile.unzip.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import java.io.Serializable

/**
 * The base record for a selectable file, holding its name, size, path, modification time, type and
 * a Compose check flag; it is Serializable.
 */
open class FileUniversal(
    val fileName: String,
    val fileSize: Long,
    val filePath: String,
    val lastModified: Long,
    val fileType: FileType = FileType.FILE,
    var check: MutableState<Boolean> = mutableStateOf(false)
) : Serializable
