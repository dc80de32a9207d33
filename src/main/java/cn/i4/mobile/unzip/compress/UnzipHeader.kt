/*
 * Describes one archive entry row. checked is Compose state, so toggling it recomposes the UI;
 * cachePath is the only other mutable field.
 */
package cn.i4.mobile.unzip.compress

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class UnzipHeader(
    val filePath: String = "",
    val fileSize: Long = 0L,
    val lastModified: Long,
    val decompressCount: Long = 0L,
    val isDirectory: Boolean = false,
    val previous: String = "",
    var cachePath: String = "",
    val checked: MutableState<Boolean> = mutableStateOf(false),
)
