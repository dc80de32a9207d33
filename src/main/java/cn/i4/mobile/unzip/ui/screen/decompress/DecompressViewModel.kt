/*
 * Holds the decompress screen's state and drives extraction through DecompressRepositoryImpl. The
 * archive list and target directory arrive as event-bus live data and are folded into one
 * DecompressUIState, exposed as a StateFlow, while extraction progress goes to a separate flow.
 * decompressArchive builds the job, then either stops at ARCHIVE_PASSWORD with the locked posts or
 * runs performDecompress; verifyPasswordCorrect resumes from that password state. Each failure or
 * finish resets archiveState to ARCHIVE_NOT_STARTED after a delay. On success the screen returns
 * to the "unzip_decompress_list" route, which only happens once injectNavController has been
 * called.
 */
package cn.i4.mobile.unzip.ui.screen.decompress

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController

import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.newMutableList
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.compose.LaunchedViewModel
import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.compose.component.showState
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.model.ArchiveState
import cn.i4.mobile.unzip.model.DecodePost
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.repo.impl.DecompressRepositoryImpl
import cn.i4.mobile.unzip.util.checkRemainingStorage
import cn.i4.mobile.unzip.util.sendDeCompressResultPoint

import com.blankj.utilcode.util.StringUtils

import java.io.File

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DecompressViewModel @Inject constructor(
    private val archiveAdapter: DecompressRepositoryImpl,
) : LaunchedViewModel() {

    /**
     * Stays null until injectNavController is called; the navigation uses safe calls, so without a
     * controller a successful run simply does not navigate.
     */
    private var navController: NavHostController? = null


    private val _uiState = MutableStateFlow(DecompressUIState())
    val uiState: StateFlow<DecompressUIState> = _uiState.asStateFlow()

    /**
     * Progress values from extractAll land here, outside DecompressUIState; nothing in this class
     * resets it, so it keeps the last value between runs.
     */
    val progress by lazy { MutableStateFlow(0) }

    @Point(value = "decompress file page", pid = 91005.0)
    override fun launchedEventBus(owner: LifecycleOwner) {
        // A new file list replaces the old one and counts every entry as checked, so three files
        // give checkedCount 3 whatever each file's check flag holds.
        addEventLiveData("unzip_file", owner, Observer<List<FileUniversal>> { file ->
            _uiState.update {
                it.copy(
                    archiveData = file,
                    loadState = file.showState(),
                    checkedCount = file.size,
                )
            }
        }, true)
        // The chosen place replaces decompressDirectory, which decompressArchive reads when it
        // builds the job.
        addEventLiveData("decompress_place", owner, Observer<String> { place ->
            _uiState.update {
                it.copy(decompressDirectory = place)
            }
        })
    }

    /**
     * Adjusts the count by one per toggle instead of recounting, so it relies on callers reporting
     * each toggle exactly once.
     */
    fun notifyCheckedCount(isChecked: Boolean) {
        _uiState.update {
            it.copy(checkedCount = it.checkedCount + if (isChecked) 1 else -1)
        }
    }

    /**
     * Drops entries whose path no longer exists and recounts from each remaining file's check
     * flag; of four files with three checked, losing one checked file leaves checkedCount 2.
     */
    fun filterFileExist() {
        _uiState.update {
            val newList = it.archiveData.newMutableList().filter { compress ->
                compress.filePath.toFile().exists()
            }.toMutableList()
            it.copy(
                archiveData = newList,
                loadState = newList.showState(),
                checkedCount = newList.count { fileUniversal -> fileUniversal.check.value }
            )
        }
    }

    fun decompressArchive(data: List<DecodePost>) {
        notifyState(ArchiveState.ARCHIVE_CONDUCT)
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // The build ignores its progress callback and targets the directory selected at
                // this moment.
                archiveAdapter.build(data, { _, _ -> }, uiState.value.decompressDirectory)
                // Any post returned here needs a password; only those posts are kept in
                // decodePosts so the screen can ask for them.
                val lists = archiveAdapter.isHavePassword()
                if (lists.isNotEmpty()) {
                    _uiState.update {
                        it.copy(
                            archiveState = ArchiveState.ARCHIVE_PASSWORD,
                            decodePosts = lists
                        )
                    }
                } else {
                    // 执行解压
                    performDecompress()
                }
            }.onFailure {
                // A thrown error shows ARCHIVE_FAIL for two seconds, then returns to the
                // not-started state.
                notifyState(ArchiveState.ARCHIVE_FAIL)
                delay(2000)
                notifyState(ArchiveState.ARCHIVE_NOT_STARTED)
                Logger.d("decompressArchive === > $it")
            }
        }
    }

    fun verifyPasswordCorrect(): Job = viewModelScope.launch(Dispatchers.IO) {
        notifyState(ArchiveState.ARCHIVE_CONDUCT)
        // A true result is treated as too little space: the run fails with the save-fail message
        // and resets after two seconds without checking any password.
        val checkDiskSpace = uiState.value.decodePosts.checkRemainingStorage()
        if (checkDiskSpace) {
            _uiState.update {
                it.copy(
                    archiveState = ArchiveState.ARCHIVE_FAIL,
                    errorInfo = StringUtils.getString(R.string.unzip_compress_save_fail)
                )
            }
            delay(2000)
            notifyState(ArchiveState.ARCHIVE_NOT_STARTED)
            return@launch
        }
        // The callback receives the posts whose passwords still fail; an empty list means all were
        // accepted.
        archiveAdapter.verifyPassword(uiState.value.decodePosts) {
            if (it.isEmpty()) {
                performDecompress()
            } else {
                _uiState.update { state ->
                    state.copy(
                        archiveState = ArchiveState.ARCHIVE_PASSWORD,
                        decodePosts = it
                    )
                }
            }
        }
    }

    private fun performDecompress(): Job = viewModelScope.launch(Dispatchers.IO) {
        notifyState(ArchiveState.ARCHIVE_CONDUCT)
        delay(500)
        // Starts as failure, so if extractAll throws or never reports a result, no navigation
        // happens.
        var temporaryState = ArchiveState.ARCHIVE_FAIL
        runCatching {
            // The result callback records the outcome for the navigation below, sends a statistics
            // point and publishes the state and error text.
            archiveAdapter.extractAll({ archiveState, error ->
                temporaryState = archiveState
                sendDeCompressResultPoint(archiveState == ArchiveState.ARCHIVE_SUCCESS, error)
                _uiState.update {
                    it.copy(
                        archiveState = archiveState,
                        errorInfo = error
                    )
                }
            }, {
                progress.value = it
            })
        }.onFailure {
            Logger.d("performDecompress === > $it")
            notifyState(ArchiveState.ARCHIVE_FAIL)
        }
        // Runs after both success and failure, so the result stays visible for two seconds before
        // the reset.
        delay(2000)
        notifyState(ArchiveState.ARCHIVE_NOT_STARTED)
        // Navigation runs on the main dispatcher. popBackStack returns false when the list route
        // is not on the back stack; the screen then goes up one level and opens that route fresh.
        // A null result, meaning no controller, skips both.
        withContext(Dispatchers.Main) {
            if (temporaryState == ArchiveState.ARCHIVE_SUCCESS) {
                val result =
                    navController?.popBackStack("unzip_decompress_list", false)
                if (result == false) {
                    navController?.navigateUp()
                    navController?.navigate(route = "unzip_decompress_list")
                }
                Logger.d("navigate result == $result")
            }
        }
    }

    fun injectNavController(navController: NavHostController){
        this.navController = navController
    }

    fun notifyState(archiveState: ArchiveState) {
        _uiState.update { it.copy(archiveState = archiveState) }
    }

    /**
     * decodePosts holds the posts still awaiting a password. errorInfo keeps the latest failure
     * text, because notifyState changes only archiveState.
     */
    data class DecompressUIState(
        val archiveData: List<FileUniversal> = mutableListOf(),
        val loadState: LazyState = LazyState.Loading,
        val decompressDirectory: String = CommonUtils.rootPath + File.separator,
        val checkedCount: Int = 0,
        var archiveState: ArchiveState = ArchiveState.ARCHIVE_NOT_STARTED,
        val decodePosts: MutableList<DecodePost> = arrayListOf(),
        val errorInfo: String = ""
    )
}
