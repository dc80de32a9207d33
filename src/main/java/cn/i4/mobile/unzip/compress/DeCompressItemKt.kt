/*
 * Holds path helpers for turning archive entries into a directory tree. subLevel adds a directory
 * header for each path from effectStructure not yet in exist, and updates exist so no path is
 * added twice.
 */
@file:JvmName("DeCompressItemKt")

package cn.i4.mobile.unzip.compress

import cn.i4.mobile.unzip.util.effectStructure

/**
 * 获取目标的父级路径
 */
fun String.getTopDirectory(): String {
    // For example, "a/b/c.txt" gives "a/b", and "c.txt" gives an empty string.
    return if (this.contains("/")) {
        this.substring(0, this.lastIndexOf("/"))
    } else {
        ""
    }
}

fun List<UnzipHeader>.getDirectory(): Array<String> {
    val directoryList = mutableListOf<String>()
    forEach {
        if (it.isDirectory) {
            directoryList.add(it.filePath)
        }
    }
    return directoryList.toTypedArray()
}

// 补全路径中尚未记录的各级目录
fun UnzipHeader.subLevel(
    source: MutableList<UnzipHeader>,
    exist: MutableList<String>
) {
    this.filePath.effectStructure().forEach {
        if (!exist.contains(it)) {
            source.add(UnzipHeader(it, lastModified = this.lastModified, isDirectory = true, previous = it.getTopDirectory()))
            exist.add(it)
        }
    }
}
