/*
 * Drives a screen for choosing archive files: it loads a directory's entries from
 * ChooseRepository, splits that directory's path into route segments and publishes both through
 * one state flow. Selected entries live in postStorage and carry across directory changes, because
 * each load re-checks entries whose file path is already selected before the new list is
 * published. placeTopRoute rebuilds a path from route segments and reloads, and onSingleSpecifyDir
 * keeps postStorage in step with each item's check flag.
 */
package cn.i4.mobile.unzip.ui.screen.archive_choose

import androidx.lifecycle.viewModelScope
import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.compose.component.showState
import cn.i4.mobile.compose.ext.connect
import cn.i4.mobile.unzip.model.ChooseStorage
import cn.i4.mobile.unzip.repo.DataSourceRepository
import cn.i4.mobile.unzip.repo.impl.ChooseRepository
import cn.i4.mobile.unzip.util.segmentation
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

@HiltViewModel
class ArchiveChooseViewModel @Inject constructor(
    private val dataRepo: ChooseRepository
) : BaseViewModel() {
    internal val _uiState: MutableStateFlow<PlaceFileUIState> = MutableStateFlow(PlaceFileUIState())

    /**
     * [StateFlow] State
     */
    val uiState: StateFlow<PlaceFileUIState> = _uiState.asStateFlow()

    init {
        init()
        // The first listing is of CommonUtils.rootPath, so the screen opens at the storage root.
        requestStorage(CommonUtils.rootPath)
    }

    /**
     * Page statistics point; the work is done by the aspect bound to [Point].
     */
    @Point(pid = 91007.0, value = "decompress choose local file page")
    fun init() {
    }

    /**
     * @param filePath Parent dir
     */
    fun requestStorage(filePath: String): Job = viewModelScope.launch {
        val storages = dataRepo.getChooseStorage(filePath, false, DataSourceRepository.archiveArgs)
        val segmentationPath = filePath.segmentation()
        // Selected entries are checked before the state update, so the new list reaches the UI
        // with its check flags already restored.
        newSelectedState(storages) {
            _uiState.update { uiState ->
                uiState.copy(
                    pathCollection = segmentationPath,
                    tempStorage = it,
                    loadState = it.showState()
                )
            }
        }
    }

    private suspend fun newSelectedState(
        data: List<ChooseStorage>,
        next: (List<ChooseStorage>) -> Unit
    ) {
        // Matching is by filePath, so a freshly loaded entry counts as selected when any stored
        // entry has the same path.
        val postStorage = uiState.value.postStorage
        val collection = postStorage.map {
            it.filePath
        }
        data.asFlow()
            .filter {
                it.filePath in collection
            }
            .onCompletion {
                // onCompletion runs after the filtered collect ends, so next receives the full
                // unfiltered list, not only the matched entries.
                next(data)
            }.collect {
                it.check.value = true
            }
    }

    /**
     * Opens the directory built from the root path and the path segments 1..[index].
     */
    fun placeTopRoute(index: Int): Job = viewModelScope.launch {
        val top = flow {
            // The range starts at 1, so segment 0 of pathCollection is never read, and an index
            // below 1 gives no segments. For example, index 2 maps segments 1 and 2, each prefixed
            // with the separator.
            for (i in 1..index) {
                emit(i)
            }
        }.map {
             File.separator + uiState.value.pathCollection[it]
        }.connect()
        requestStorage("${CommonUtils.rootPath}$top")
    }

    /**
     * Adds the item to the selected storages when it is checked, otherwise removes it by file path
     */
    fun onSingleSpecifyDir(chooseStorage: ChooseStorage) {
        if (chooseStorage.check.value) {
            // The list is changed in place inside the current state, so no new state value is
            // emitted; later loads read it through newSelectedState.
            _uiState.value.postStorage.add(chooseStorage)
        } else {
            _uiState.value.postStorage.iteratorDel {
                it.filePath == chooseStorage.filePath
            }
        }
    }

    /**
     * Local file choose page UI state
     */
    data class PlaceFileUIState(
        /* Selected storages */
        var postStorage: MutableList<ChooseStorage> = mutableListOf(),
        /* Storage route */
        val pathCollection: List<String> = mutableListOf(),
        /* Storages of the current directory */
        val tempStorage: List<ChooseStorage> = mutableListOf(),
        /* Page load status */
        val loadState: LazyState = LazyState.Loading
    )
}
