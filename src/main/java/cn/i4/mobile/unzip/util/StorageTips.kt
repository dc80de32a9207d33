/*
 * String helpers for archive browsing and extraction: splitting paths into breadcrumb segments and
 * ancestor lists, telling folder paths by a trailing separator, and building output paths that
 * avoid clashes with existing entries. ruleDirectory and repatriateFile read the file system to
 * pick an unused name, while the rest only transform strings. temporaryCachePath names the scratch
 * folder that quitUpAndDelete removes after navigating back.
 */
package cn.i4.mobile.unzip.util

import androidx.navigation.NavHostController

import cn.i4.mobile.commonsdk.app.ext.addSeparator
import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.ext.isInt
import cn.i4.mobile.commonsdk.app.ext.path2Mine
import cn.i4.mobile.commonsdk.app.ext.path2NameNotSuffix
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.commonsdk.app.ext.toResource
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.model.ChooseStorage
import cn.i4.mobile.unzip.model.FileUniversal

import com.blankj.utilcode.util.FileUtils

import java.io.File

/**
 * Computed once on first access and always ends with a separator, so callers can append names
 * directly.
 */
val temporaryCachePath by lazy {
    (CommonUtils.cachePath + "archive").addSeparator()
}

/**
 * 分割当前路径
 */
fun String.segmentation(): MutableList<String> =
    substringAfterLast(CommonUtils.rootPath).split("/").toMutableList().apply {
        // 去除空字符
        this.iteratorDel {
            // A leading or doubled "/" yields empty pieces, which must not show up as breadcrumb
            // levels.
            it == ""
        }
        // The label goes at index 0 as the root crumb, so "R/Download/a/" with rootPath R gives
        // [label, "Download", "a"].
        add(0, R.string.unzip_compress_local.toResource())
    }

/**
 * 以reach为根点进行路径分割
 */
fun String.segmentation(reach: String): MutableList<String> =
    substringAfterLast(reach).split("/").toMutableList().iteratorDel {
        it == ""
    }

/**
 * 判断当前路径是否是文件夹
 */
fun String.isDirectory(): Boolean {
    // Only a trailing separator marks a folder; the string must be non-empty.
    return this[this.length - 1] == File.separatorChar
}

/**
 * 依次获取路径中每一级上层目录的路径（不含最后一级）
 */
fun String.effectStructure(): MutableList<String> {
    if (!this.contains(File.separator)) return mutableListOf()
    val result: MutableList<String> = mutableListOf()
    val split = this.split(File.separator)
    // Stops before the last segment, so "a/b/c.txt" gives ["a", "a/b"] and the file itself is
    // excluded.
    for (i in 0 until split.size - 1) {
        val temporaryString = StringBuffer()
        (0..i).forEach {
            temporaryString.append(split[it] + File.separator)
        }
        result.add(temporaryString.toString().trimSlash())
    }
    return result
}

/**
 * 如果是文件夹路径，去除结尾的"/"
 */
fun String.trimSlash(): String {
    var resultPath = this
    if (this[this.length - 1] == File.separatorChar) {
        resultPath = this.removeRange(this.length - 1, this.length)
    }
    return resultPath
}

/**
 * Copies each ChooseStorage's fields in order, keeping its check state.
 */
fun List<ChooseStorage>.storage2Archive(): List<FileUniversal> {
    return this.map {
        FileUniversal(it.fileName, it.fileSize, it.filePath, it.lastModified, check = it.check)
    }
}

fun String.path2Super(): String {
    return this.toFile().parent + File.separator
}

/**
 * 规范文件夹路径
 * targetPath: 目标文件夹的路径
 * archiveName: 文件压缩包的名称
 * suffix: 重名时追加的后缀
 */
fun ruleDirectory(
    targetPath: String,
    archiveName: String,
    suffix: String, index: Int = 0
): String {
    val fileList = mutableListOf<String>()
    // Only folder names are collected, so a plain file with the same name does not count as a
    // clash; if listFiles returns null the list stays empty and the bare name is returned.
    targetPath.toFile().listFiles()?.forEach {
        if (it.isDirectory) {
            fileList.add(it.name)
        }
    }
    // Tries name, then name_suffix, then name_suffix_index counting up: with "a", "a_x" and
    // "a_x_0" present and suffix "x", the result is targetPath + "a_x_1/"; targetPath needs a
    // trailing separator.
    return if (fileList.contains(archiveName)) {
        if (fileList.contains("${archiveName}_$suffix")) {
            if (fileList.contains("${archiveName}_${suffix}_$index")) {
                ruleDirectory(targetPath, archiveName, suffix, index + 1)
            } else {
                "${targetPath}${archiveName}_${suffix}_$index${File.separator}"
            }
        } else {
            "${targetPath}${archiveName}_$suffix${File.separator}"
        }
    } else {
        "${targetPath}$archiveName${File.separator}"
    }
}

// 获取不与已有文件重名的路径
fun String.repatriateFile(isFile: Boolean): String {
    var targetFilePath = this
    val parentPath = targetFilePath.toFile().parent
    var fileName = targetFilePath.toFile().name
    //获取后缀名
    val fileSuffix = if (isFile) {
        fileName.path2Mine()
    } else {
        ""
    }
    if (isFile) fileName = fileName.path2NameNotSuffix(false)
    var index = 1
    //尾部去除已有的(n)序号，并从该序号继续
    if (fileName.endsWith(")")) {
        if (fileName.indexOf("(") >= 0) {
            val bracketIndex = fileName.indexOf("(")
            val number = fileName.substring(bracketIndex + 1, fileName.length - 1)
            if (number.isInt()) {
                index = number.toInt()
                fileName = fileName.substring(0, bracketIndex)
            }
        }
    }
    while (FileUtils.isFileExists(targetFilePath)) {
        targetFilePath = "${parentPath.addSeparator()}$fileName($index)$fileSuffix"
        // For these suffixes a name with an inner dot gets the number before its first dot, so
        // "x.tar" plus ".gz" becomes "x(1).tar.gz".
        if (fileSuffix == ".gz" || fileSuffix == ".bz2") {
            if (fileName.contains(".")) {
                val sbName = StringBuffer(fileName)
                val numberedName = sbName.insert(
                    fileName.indexOf("."),
                    "($index)"
                )
                targetFilePath = "${parentPath.addSeparator()}$numberedName$fileSuffix"
            }
        }
        index++
    }
    // Folder results get the separator back so isDirectory still recognises them.
    if (!isFile) targetFilePath = targetFilePath.addSeparator()
    return targetFilePath
}

/**
 *  如果名称没有以该后缀结尾，加上该后缀
 */
fun addSuffix(
    oldName: String,
    oldSuffix: String
): String = if (!oldName.endsWith(oldSuffix)) {
    "$oldName$oldSuffix"
} else {
    oldName
}

/**
 *  如果名称以该后缀结尾，去除该后缀
 */
fun removeSuffix(
    oldName: String,
    oldSuffix: String
): String = if (oldName.endsWith(oldSuffix)) {
    oldName.removeSuffix(oldSuffix)
} else {
    oldName
}

fun String.isImage(): Boolean {
    return this.endsWith("jpg", true)
            || this.endsWith("png", true)
            || this.endsWith("jpeg", true)
}

fun NavHostController.quitUpAndDelete() {
    // Navigation runs first, then the scratch folder is deleted.
    navigateUp()
    FileUtils.delete(temporaryCachePath)
}
