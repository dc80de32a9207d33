/*
 * Keeps the list of folders that archives were extracted into: records are read from the DAO on
 * the IO dispatcher, the raw rows are kept in archiveTable, and converted FileUniversal items plus
 * a load state are exposed through uiState. Delete, rename and move all act on the chooseFile held
 * in the state. Each changes the folder on disk, then refreshes through updateDatabase or
 * requestStorageZipPackage, which reloads the list. A "decompress_place" event that carries a
 * destination directory starts a move.
 */
package cn.i4.mobile.unzip.ui.screen.decompress_list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.isNotNullOrEmpty
import cn.i4.mobile.commonsdk.app.ext.mds
import cn.i4.mobile.commonsdk.app.ext.reset
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.mediadata.FileMediaUtils
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.compose.LaunchedViewModel
import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.compose.component.showState
import cn.i4.mobile.compose.config.defaultLoadingOptions
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.db.DecompressDao
import cn.i4.mobile.unzip.db.DecompressTable
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.util.decompressTable2File
import cn.i4.mobile.unzip.util.path2Super
import cn.i4.mobile.unzip.util.repatriateFile
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.orhanobut.hawk.Hawk
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 压缩列表页面
 */
@HiltViewModel
class DecompressListViewModel @Inject constructor(
    private val archiveDao: DecompressDao
) : LaunchedViewModel() {

    /**
     * Rows from the last load. updateDatabase looks rows up here by directory path, so it only
     * finds folders that existed at that load.
     */
    private val archiveTable = mutableListOf<DecompressTable>()

    private val _uiState = MutableStateFlow(DecompressListUIState())
    val uiState: StateFlow<DecompressListUIState> = _uiState.asStateFlow()

    /**
     * chooseFile is a var and copy carries it over, so a reload in requestStorageZipPackage keeps
     * the current selection.
     */
    data class DecompressListUIState constructor(
        val archiveData: List<FileUniversal> = mutableListOf(),
        val loadState: LazyState = LazyState.Loading,
        var chooseFile: FileUniversal? = null
    )

    @Point(pid = 91004.0, value = "decompress list page")
    override fun launchedEventBus(owner: LifecycleOwner) {

        // A destination that arrives while nothing is selected is ignored.
        addEventLiveData<String>("decompress_place", owner, { place ->
            // 文件移动目标位置
            if (uiState.value.chooseFile == null) return@addEventLiveData
            moveArchiveDir(place)
        })
    }

    /**
     * 记录文件压缩存储位置记录
     */
    fun requestStorageZipPackage() {
        viewModelScope.launch(Dispatchers.IO) {
            val allByTime = archiveDao.getAllByTime()
            // Only records whose folder still exists are shown. A null DAO result gives an empty
            // list, and null is passed to showState.
            val decompressList = allByTime
                ?.filter { it.decompressDirectory.toFile().exists() }
                ?.toMutableList()
            archiveTable.reset(decompressList)
            _uiState.update {
                it.copy(
                    archiveData = decompressList?.decompressTable2File() ?: mutableListOf(),
                    loadState = decompressList.showState()
                )
            }

            // 清除数据库中 不存在的压缩记录
            val deleteList: List<DecompressTable>? =
                allByTime?.filter { !it.decompressDirectory.toFile().exists() }
                    ?.toMutableList()
            // Rows whose folders are gone are removed from the database after the state is
            // updated; a null DAO result deletes nothing.
            archiveDao.delete(deleteList ?: mutableListOf())
        }
    }

    /**
     * 删除选中文件信息 并通知多媒体更新数据库  和删除记录库
     */
    fun deleteNotifyDatabase() {
        viewModelScope.launch(Dispatchers.IO) {
            // The selection is read when the coroutine runs, not when the method is called.
            val chooseFile: FileUniversal = uiState.value.chooseFile ?: return@launch
            // 删除通知数据库
            @Suppress("BlockingMethodInNonBlockingContext")
            FileMediaUtils.deleteFileNotify(chooseFile.filePath)

            // 删除记录库
            archiveDao.deleteByDecompress(chooseFile.filePath)

            // The reload starts its own IO coroutine, so the refreshed list arrives after this one
            // ends.
            requestStorageZipPackage()
        }
    }

    /**
     * 重命名文件后更新置数据库记录
     */
    fun renameNotifyDatabase(renameName: String) {
        // The path is taken on the calling thread before launch. With no selection it is an empty
        // string, which the null filter then stops.
        val choosePath = getChoosePath()
        viewModelScope.launch(Dispatchers.IO) {
            // Single-value flow: a null selection or a failed FileUtils.rename emits nothing, so
            // the database stays unchanged.
            flowOf(_uiState.value.chooseFile)
                .filter { it != null }
                .filter {
                    // 重命名是文件名称
                    @Suppress("BlockingMethodInNonBlockingContext")
                    return@filter FileUtils.rename(choosePath, renameName)
                }
                .map {
                    // The stored path always ends with File.separator, matching the form used for
                    // the moved folder.
                    val newPath =
                        choosePath.path2Super() + renameName + File.separator
                    return@map newPath
                }.collect {
                    updateDatabase(choosePath, it)
                }
        }
    }

    /**
     * 移动文件夹到指定路径
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    private fun moveArchiveDir(place: String) {
        // place is joined directly, so it must end with a separator. For example, place
        // "/sdcard/out/" and selection "/sdcard/x/abc/" give "/sdcard/out/abc/", because File.name
        // ignores the trailing separator.
        val targetPath = place + getChoosePath().toFile().name + File.separator
        val choosePath = getChoosePath()
        // Compared as files, since a record may hold the folder with or without a trailing
        // separator; an equal pair means the folder is already there and nothing is moved.
        if (targetPath.toFile() == choosePath.toFile()) {
            ToastUtils.showShort(R.string.unzip_compress_move_success)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            var newPath = targetPath
            // When the target already exists, the path returned by repatriateFile(false) is used
            // instead.
            if (targetPath.toFile().exists()) {
                newPath = targetPath.repatriateFile(false)
            }

            Logger.d(" choosePath == $choosePath \n , newPath == $newPath")
            // An empty path ends the move before any loading, toast or database change.
            if (!newPath.isNotNullOrEmpty()) return@launch
            var moveState = false
            newPath.mds()
            // Loading appears only if the move is still running after 500 ms. The timer runs in
            // GlobalScope, so cancelling the view model does not stop it; only cancelAndJoin below
            // does.
            val loadingJob = GlobalScope.launch {
                delay(500)
                if (!moveState) {
                    addEventLiveData(
                        "showLoading",
                        defaultLoadingOptions.copy(
                            StringUtils.getString(
                                R.string.unzip_compress_moving
                            )
                        )
                    )
                }
            }
            // 记录正在移动的目标路径
            Hawk.put("compress_temporary_move", newPath)
            // 实际移动
            val moved = FileUtils.move(choosePath, newPath)
            Hawk.put("compress_temporary_move", "")

            // Set, and the timer stopped or waited for, before the dismiss event, so a late timer
            // won't show loading after the move ends.
            moveState = true
            // NonCancellable lets the join finish even if viewModelScope is cancelled at this
            // point.
            withContext(NonCancellable) { loadingJob.cancelAndJoin() }
            if (moved) {
                // 更新数据库记录
                updateDatabase(choosePath, newPath)
            }
            ToastUtils.showShort(if (moved) R.string.unzip_compress_move_success else R.string.unzip_compress_move_fail)
            addEventLiveData("dismissLoading", true)

        }
    }


    /**
     * 更新数据库记录 以及通知刷新显示
     */
    fun updateDatabase(oldPath: String, newPath: String) {
        // The media notification is sent for newPath even when no stored row matches oldPath.
        FileMediaUtils.sendNotifyFile(newPath)
        // Exact string match, so "/a/b" and "/a/b/" count as different folders here.
        val table = archiveTable.firstOrNull {
            it.decompressDirectory == oldPath
        } ?: return

        table.decompressDirectory = newPath
        archiveDao.update(table)
        // The row is changed in memory and in the DAO, and then the whole list is reloaded from
        // the database.
        requestStorageZipPackage()
    }

    private fun getChoosePath(): String {
        // Returns an empty string when nothing is selected.
        return uiState.value.chooseFile?.filePath ?: ""
    }

}
