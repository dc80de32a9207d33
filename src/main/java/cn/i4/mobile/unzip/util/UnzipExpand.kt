/*
 * Extension helpers for the unzip screens. They group picked photos and documents into teams and
 * pad grid rows with empty cells. They keep each team's check flag and checked count in step with
 * its members, and convert tables and files into FileUniversal items. Others map type keys to
 * labels, test free space and move a directory off the main thread. The team helpers change the
 * lists and teams in place: when sameTeam finds no team with the item's name it returns false, and
 * addTeamItem then starts a new team holding only that item. moveDir does its work in
 * viewModelScope on the IO dispatcher and reports back to the UI through addEventLiveData events.
 */
package cn.i4.mobile.unzip.util

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.isNotNullOrEmpty
import cn.i4.mobile.commonsdk.app.ext.mds
import cn.i4.mobile.commonsdk.app.ext.newSingleList
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.file.StorageUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.DocumentUtils
import cn.i4.mobile.compose.config.defaultLoadingOptions
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.compress.ArchiveManage
import cn.i4.mobile.unzip.db.ArchiveTable
import cn.i4.mobile.unzip.db.DecompressTable
import cn.i4.mobile.unzip.model.ChooseDocument
import cn.i4.mobile.unzip.model.ChooseEmpty
import cn.i4.mobile.unzip.model.ChoosePhoto
import cn.i4.mobile.unzip.model.ChooseStorage
import cn.i4.mobile.unzip.model.ChooseTeam
import cn.i4.mobile.unzip.model.DecodePost
import cn.i4.mobile.unzip.model.DocumentTeam
import cn.i4.mobile.unzip.model.FileType
import cn.i4.mobile.unzip.model.FileUniversal

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.orhanobut.hawk.Hawk

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Pads the list with ChooseEmpty cells so the last row has mColumns cells. For example, childCount
 * 10 and mColumns 4 gives 10 % 4 = 2, so 2 cells are added; an exact multiple adds none.
 */
fun MutableList<Any>.addFillEmpty(mColumns: Int = 4, childCount: Int, teamName: String) {
    if (childCount % mColumns > 0) {
        val spaceCount = mColumns - childCount % mColumns
        for (i in 0 until spaceCount) {
            add(ChooseEmpty(teamName))
        }
    }
}

/**
 * Stops at the first team with the same teamName, so only that team gets the photo; its member
 * list is changed in place.
 */
fun List<ChooseTeam>.sameTeam(photo: ChoosePhoto): Boolean {
    for (team in this) {
        if (team.teamName == photo.teamName) {
            team.member.add(photo)
            return true
        }
    }
    return false
}

fun MutableList<ChooseTeam>.addTeamItem(choosePhoto: ChoosePhoto) {
    add(
        ChooseTeam(
            choosePhoto.teamName, member = choosePhoto.newSingleList()
        )
    )
}

/**
 * Linear scan that returns the first table whose archivePath equals filePath exactly, or null when
 * none does.
 */
fun List<ArchiveTable>.getSpecifyPath(filePath: String): ArchiveTable? {
    for (table in this) {
        if (filePath == table.archivePath) return table
    }
    return null
}

fun List<DocumentTeam>.sameTeam(document: ChooseDocument): Boolean {
    for (team in this) {
        if (team.teamName == document.teamName) {
            team.member.add(document)
            return true
        }
    }
    return false
}

fun MutableList<DocumentTeam>.addTeamItem(chooseDocument: ChooseDocument) {
    add(
        DocumentTeam(
            chooseDocument.teamName, member = chooseDocument.newSingleList()
        )
    )
}

/**
 * Members change only while the team is expanded; a collapsed team leaves its members' flags as
 * they were.
 */
fun ChooseTeam.notifyMemberChecked(checked: Boolean) {
    if (expand) {
        for (photo in member) {
            photo.check.value = checked
        }
    }
}

/**
 * All or nothing: the count is the full member size when the team is checked and 0 otherwise.
 */
fun ChooseTeam.notifyCheckedCount() {
    checkedCount = if (check.value) member.size else 0
}

fun DocumentTeam.notifyCheckedCount() {
    checkedCount = if (check.value) member.size else 0
}

/** 获取选中的数据[FileUniversal] */
fun List<Any>.getChecked(): List<FileUniversal> {
    val list = arrayListOf<FileUniversal>()
    // Only FileUniversal elements with a true check flag are kept; elements of any other type are
    // skipped.
    forEach {
        if (it is FileUniversal && it.check.value) {
            list.add(it)
        }
    }
    return list
}

/** 获取选中筛选的全部 [File] */
fun List<FileUniversal>.entity2File(): List<File> {
    val list = arrayListOf<File>()
    forEach {
        // Paths whose file no longer exists on disk are dropped, so the result can be shorter than
        // the checked input.
        if (it.check.value && it.filePath.toFile().exists()) {
            list.add(it.filePath.toFile())
        }
    }
    return list
}

/** 通知成员选择或在选择 [checked] 是否全选 */
fun DocumentTeam.notifyMemberChecked(checked: Boolean) {
    if (expand) {
        for (photo in member) {
            photo.check.value = checked
        }
    }
}

/** 管理选择数目缓存 */
fun MutableList<Any>.notifyTempSelectState(choosePhoto: ChoosePhoto) {
    // teamIndex starts at 0. The scan breaks at the first unchecked photo of the team, so the
    // team's header must come before its photos. If it does not, index 0 is cast to ChooseTeam and
    // updated instead.
    var teamIndex = 0
    var allCheck = true
    loop@ for ((index, any) in withIndex()) {
        if (any is ChooseTeam && any.teamName == choosePhoto.teamName) {
            teamIndex = index
        }
        if (any is ChoosePhoto && any.teamName == choosePhoto.teamName) {
            if (!any.check.value) {
                allCheck = false
                break@loop
            }
        }
    }
    (this[teamIndex] as ChooseTeam).apply {
        check.value = allCheck
        // Steps the count by one from the photo's current flag, so it must run once per toggle,
        // after the flag has changed. For example, a count of 3 with the photo now checked becomes
        // 4.
        checkedCount = if (choosePhoto.check.value) checkedCount + 1 else checkedCount - 1
    }
}

fun MutableList<Any>.notifyTempSelectStateDoc(teamName: String, isCheck: Boolean = false) {
    var teamIndex = 0
    var allCheck = true
    loop@ for ((index, any) in withIndex()) {
        if (any is DocumentTeam && any.teamName == teamName) {
            teamIndex = index
        }
        if (any is ChooseDocument && any.teamName == teamName) {
            if (!any.check.value) {
                allCheck = false
                break@loop
            }
        }
    }
    (this[teamIndex] as DocumentTeam).apply {
        check.value = allCheck
        // The step uses isCheck, not any document's flag; left at its default of false, it
        // decrements the count.
        checkedCount = if (isCheck) checkedCount + 1 else checkedCount - 1
    }
}

/** 获取文档类型. */
fun String.getDocumentType(): String = when (this) {
    // Matches by position in DocumentUtils.selectionArgs3; positions 2 and 3, 5 and 6, and 7 and 8
    // share a label.
    DocumentUtils.selectionArgs3[0] -> "TXT"
    DocumentUtils.selectionArgs3[1] -> "HTML"
    DocumentUtils.selectionArgs3[2], DocumentUtils.selectionArgs3[3] -> "DOC"
    DocumentUtils.selectionArgs3[4] -> "PDF"
    DocumentUtils.selectionArgs3[5], DocumentUtils.selectionArgs3[6] -> "PPT"
    DocumentUtils.selectionArgs3[7], DocumentUtils.selectionArgs3[8] -> "XLS"
    else -> "未知类型"
}

/** [DecompressTable] To [FileUniversal] */
fun List<DecompressTable>.decompressTable2File(): List<FileUniversal> {
    val list = arrayListOf<FileUniversal>()
    for (table in this) {
        // The archive path fills the name slot, and the decompressed directory supplies the path
        // and a size from FileUtils.getLength. The archive success time fills the time slot.
        val file = FileUniversal(
            table.archivePath,
            FileUtils.getLength(table.decompressDirectory),
            table.decompressDirectory,
            table.archiveSuccessTime,
            FileType.FILE
        )
        list.add(file)
    }
    return list
}

/** 获取文档类型. */
fun String.getSuffixDocumentType(): String = when (this) {
    ".doc", ".docx" -> "DOC"
    ".pdf" -> "PDF"
    ".ppt", ".pptx" -> "PPT"
    ".xls", ".xlsx" -> "XLS"
    else -> "未知类型"
}


/** [ArchiveManage.Support] to string */
fun ArchiveManage.Support.format2Name(): String = when (this) {
    ArchiveManage.Support.JAR -> "JAR"
    ArchiveManage.Support.TAR -> "TAR"
    ArchiveManage.Support.BZ2 -> "BZIP2"
    ArchiveManage.Support.ZIP -> "ZIP"
    ArchiveManage.Support.RAR -> "RAR"
    ArchiveManage.Support.GZIP -> "GZIP"
    ArchiveManage.Support.SevenZ -> "7Z"
}

/** 计算需要添加的空数据项. */
fun Int.addSubList(item: Int = 4): Int {
    // Same padding rule as addFillEmpty but returns the count only. For example, 9 with item 4
    // gives remainder 1, so 3 is returned.
    val yu = this % item
    return if (yu == 0) 0 else item - yu
}


/** [File]转[FileUniversal]. */
fun File.file2Universal(): FileUniversal =
    FileUniversal(this.name, this.length(), this.path, this.lastModified(), FileType.FILE, mutableStateOf(true))


/** [File]转[ChooseStorage]. */
fun File.file2Storage(): ChooseStorage =
    ChooseStorage(this.name, this.length(), this.path, this.lastModified())


/** 判断剩余空间是否不足*/
fun List<DecodePost>.checkRemainingStorage(): Boolean {
    // Sums the sizes of the paths that exist; missing paths add nothing.
    var length = 0L
    forEach {
        if (it.path.toFile().exists()) length += it.path.toFile().length()
    }
    // True means space is short: free ROM is no more than 1.5 times the total. For example, 2 GB
    // of input needs more than 3 GB free.
    return StorageUtils.availableROMSize <= length * 1.5
}

fun ViewModel.moveDir(
    targetPath: String,
    choosePath: String,
    repeatName: () -> String,
    updateDatabase: (oldPath: String, newPath: String) -> Unit = { _, _ -> }
) {
    // Moving onto the same path is reported as a success without touching any file.
    if (targetPath == choosePath) {
        ToastUtils.showShort(R.string.unzip_compress_move_success)
        return
    }
    viewModelScope.launch(Dispatchers.IO) {
        // When the target exists, repeatName supplies another path; an empty result skips the move
        // and sends no events.
        val newPath = if (targetPath.toFile().exists()) repeatName() else targetPath
        Logger.d(" choosePath == $choosePath \n , newPath == $newPath")
        if (newPath.isNotNullOrEmpty()) {
            newPath.mds()
            var moveState = false
            // 移动耗时超过500ms时才显示加载框
            val loadingJob = GlobalScope.launch {
                delay(500)
                if (!moveState) addEventLiveData(
                    "showLoading",
                    defaultLoadingOptions.copy(StringUtils.getString(R.string.unzip_compress_moving))
                )
            }
            // The destination is stored under this Hawk key while the move runs and is reset to
            // empty afterwards, whatever the move returns.
            Hawk.put("compress_temporary_move", newPath)
            val moved = FileUtils.move(choosePath, newPath)
            Hawk.put("compress_temporary_move", "")
            moveState = true
            // Not cancellable, so the steps below still run when the screen closes during the move.
            withContext(NonCancellable) { loadingJob.cancelAndJoin() }

            // The database callback runs only after a successful move; its default does nothing.
            if (moved) {
                updateDatabase(choosePath, newPath)
            }
            // 如果成功
            ToastUtils.showShort(if (moved) R.string.unzip_compress_move_success else R.string.unzip_compress_move_fail)
            // dismissLoading is sent even when the delayed loading event never fired.
            addEventLiveData("dismissLoading", true)
        }
    }


}
