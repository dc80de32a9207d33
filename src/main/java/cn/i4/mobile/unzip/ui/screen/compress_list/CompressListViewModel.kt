/*
 * Keeps a list of archive files in step with their database records and with the user's rename,
 * delete and move actions. notifyArchiveDatabase loads records by time and drops those whose file
 * is gone. It publishes the rest through uiState and keeps the matching records in archiveTable.
 * Rename, delete and move act on uiState's chooseFile and find its record in archiveTable, so a
 * load must have run first. A change whose record is found is written to the database and followed
 * by a fresh load.
 */
package cn.i4.mobile.unzip.ui.screen.compress_list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.isNotNullOrEmpty
import cn.i4.mobile.commonsdk.app.ext.mds
import cn.i4.mobile.commonsdk.app.ext.path2Directory
import cn.i4.mobile.commonsdk.app.ext.path2Mine
import cn.i4.mobile.commonsdk.app.ext.path2Name
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.mediadata.FileMediaUtils
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.compose.LaunchedViewModel
import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.compose.component.showState
import cn.i4.mobile.compose.config.defaultLoadingOptions
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.db.ArchiveDao
import cn.i4.mobile.unzip.db.ArchiveTable
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.util.file2Universal
import cn.i4.mobile.unzip.util.getSpecifyPath
import cn.i4.mobile.unzip.util.repatriateFile
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CompressListViewModel @Inject constructor(var archiveDao: ArchiveDao) : LaunchedViewModel() {

    /**
     * chooseFile is a var, so assigning it changes the current state object without emitting a new
     * value.
     */
    private val _uiState = MutableStateFlow(CompressListUIState())
    val uiState = _uiState.asStateFlow()

    /**
     * Holds the records behind archiveData in the same order; each load replaces it whole, and
     * path lookups go through getSpecifyPath.
     */
    var archiveTable: MutableList<ArchiveTable> = mutableListOf()

    @Point(pid = 91001.0, value = "decompress list page")
    override fun launchedEventBus(owner: LifecycleOwner) {
        // The event carries a target directory; it is ignored while nothing is chosen, because the
        // move target is built from the chosen file's path.
        addEventLiveData<String>("decompress_place", owner, { path ->
            if (_uiState.value.chooseFile != null) {
                moveArchiveDir(path)
            }
        })
    }

    fun notifyArchiveDatabase() {
        viewModelScope.launch(Dispatchers.IO) {
            // records whose archive file no longer exists; removed from the database afterwards
            val ilData = mutableListOf<ArchiveTable>()
            val arData = mutableListOf<ArchiveTable>()
            val data = archiveDao.getAllByTime()
            // A null result shows Empty directly, while an empty list goes through showState.
            if (data == null) {
                _uiState.update { it.copy(loadState = LazyState.Empty) }
            } else {
                // The filter runs before the map. With three records where only the second file is
                // missing, ilData gets the second, and arData and fileList get the first and third
                // in the same order.
                val fileList =
                    data.asFlow().filter {
                        val exists = it.archivePath.toFile().exists()
                        if (!exists) { ilData.add(it) }
                        exists
                    }.map {
                        arData.add(it)
                        it.archivePath.toFile().file2Universal()
                    }.toList().toMutableList()
                archiveTable = arData
                _uiState.update { it.copy(archiveData = fileList, loadState = fileList.showState()) }
                // Stale records are deleted only after the state is published, so the next load no
                // longer sees them.
                archiveDao.delete(ilData)
            }
        }
    }

    fun renameNotifyDatabase(renameName: String) {
        // The path is read before the coroutine starts, so it is the selection at call time.
        val filePath = getChoosePath()
        viewModelScope.launch(Dispatchers.IO) {
            // The flow carries one value. It stops when nothing is chosen, and it goes on only if
            // FileUtils.rename returns true, so a failed rename leaves the database unchanged.
            flowOf(_uiState.value.chooseFile).filterNotNull().filter {
                FileUtils.rename(
                    filePath, renameName + filePath.path2Mine()
                )
            }.map {
                // Joins the old directory, the new name and the same path2Mine suffix as the old
                // path.
                filePath.path2Directory() + renameName + filePath.path2Mine()
            }.collect {
                updateDatabase(filePath, it)
            }
        }
    }

    fun deleteNotifyDatabase() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null lookup means no record matches, and then neither the file nor a record is
            // deleted.
            val specifyPath = archiveTable.getSpecifyPath(getChoosePath())
            if (specifyPath != null) {
                FileMediaUtils.deleteFileNotify(specifyPath.archivePath)
                archiveDao.delete(specifyPath)
                notifyArchiveDatabase()
            }
        }
    }

    private fun updateDatabase(oldPath: String, newPath: String) {
        // The media notice is sent even when no record matches oldPath.
        FileMediaUtils.sendNotifyFile(newPath)
        val specifyPath = archiveTable.getSpecifyPath(oldPath)
        if (specifyPath != null) {
            // The record inside archiveTable is changed in place, saved, and then replaced by the
            // reload.
            specifyPath.archivePath = newPath
            archiveDao.update(specifyPath)
            notifyArchiveDatabase()
        }
    }

    private fun moveArchiveDir(place: String) {
        // place is joined directly to the name, so it must already end with a separator.
        val targetPath = place + getChoosePath().path2Name()
        val choosePath = getChoosePath()
        // Moving onto its own path is reported as success without touching the file.
        if (targetPath == choosePath) {
            ToastUtils.showShort(R.string.unzip_compress_move_success)
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                var newPath =
                    if (targetPath.toFile().exists()) {
                        targetPath.repatriateFile(true)
                    } else {
                        targetPath
                    }
                Logger.d(" choosePath == $choosePath \n , newPath == $newPath")
                // If repatriateFile gives an empty path, nothing is moved and no message is shown.
                if (newPath.isNotNullOrEmpty()) {
                    var move_state = false
                    newPath.mds()
                    //延时loading
                    val loadingJob = GlobalScope.launch {
                        // Loading appears only if the move is still running after 500 ms.
                        delay(500)
                        if (!move_state) {
                            addEventLiveData(
                                "showLoading", defaultLoadingOptions.copy(
                                    title = StringUtils.getString(R.string.unzip_compress_moving)
                                )
                            )
                        }
                    }

                    // the move target is kept while the move runs and cleared afterwards
                    Hawk.put("compress_temporary_move", newPath)
                    val isOk = FileUtils.move(choosePath, newPath)
                    Hawk.put("compress_temporary_move", "")
                    move_state = true
                    // Stops the timer, or waits for it, so showLoading never follows dismissLoading.
                    withContext(NonCancellable) { loadingJob.cancelAndJoin() }
                    if (isOk) {
                        // On failure the record keeps pointing at the old path.
                        updateDatabase(choosePath, newPath)
                    }
                    ToastUtils.showShort(
                        if (isOk) R.string.unzip_compress_move_success else R.string.unzip_compress_move_fail
                    )
                    // Sent whether or not loading was ever shown.
                    addEventLiveData("dismissLoading", true)
                }
            }
        }
    }

    private fun getChoosePath(): String {
        // An empty string stands for no selection.
        return _uiState.value.chooseFile?.filePath ?: ""
    }


    /**
     * Starts as Loading with an empty list until the first load publishes data.
     */
    data class CompressListUIState(
        val archiveData: MutableList<FileUniversal> = mutableListOf(),
        val loadState: LazyState = LazyState.Loading,
        var chooseFile: FileUniversal? = null
    )
}
