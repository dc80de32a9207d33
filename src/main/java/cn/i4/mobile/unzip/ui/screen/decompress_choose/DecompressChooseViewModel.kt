/*
 * Loads archive packages from the data repository on the IO dispatcher at construction, groups
 * them under date-header strings and publishes the list with a load state through a StateFlow.
 * dateGroupForm drops files no longer on disk and inserts a header whenever the modification day
 * changes. filterExistFileChange re-runs that grouping on the current list, and getCheckedPackage
 * sends the checked entries out as an event before calling back.
 */
package cn.i4.mobile.unzip.ui.screen.decompress_choose

import androidx.lifecycle.viewModelScope
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.filterEmptyToast
import cn.i4.mobile.commonsdk.app.ext.toDate
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.compose.component.showState
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.repo.impl.DataRepositoryImpl
import cn.i4.mobile.unzip.util.getChecked
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

@HiltViewModel
class DecompressChooseViewModel @Inject constructor(
    private val dataRepo: DataRepositoryImpl
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(DecompressChooseUIState())

    val uiState: StateFlow<DecompressChooseUIState> = _uiState.asStateFlow()

    init {
        requestStorageZipPackage()
    }

    private fun requestStorageZipPackage() {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.update {
                // MutableStateFlow.update may run this lambda more than once if the state changes
                // at the same time, so the repository query can repeat.
                val storageZipData = dataRepo.getSourceZipPackage()
                val formData = dateGroupForm(storageZipData)
                it.copy(archiveData = formData, loadState = formData.showState())
            }
        }
    }

    // Keeps only files that still exist and inserts a date header before each new modification day
    private suspend fun dateGroupForm(data: List<FileUniversal>): List<Any> {
        val tempList = mutableListOf<Any>()
        var filterDate = ""
        data.asFlow()
            .filter { it.filePath.toFile().exists() }
            .collect {
                val dateString = it.lastModified.toDate("yyyy-MM-dd")
                // Each file is compared only with the day of the file before it, so three files a,
                // b, c on days X, X, Y give [X, a, b, Y, c]. Input that is not ordered by time
                // gets repeated headers.
                if (dateString != filterDate) {
                    tempList.add(dateString)
                }
                tempList.add(it)
                filterDate = dateString
            }
        return tempList
    }

    /**
     * The checked entries go through filterEmptyToast with the not-chosen message. Its next
     * callback publishes them under "unzip_file" before calling the caller's next.
     */
    fun getCheckedPackage(next:()->Unit){
        _uiState.value.archiveData.getChecked().filterEmptyToast(R.string.unzip_decompress_not_choose,
            next = {
                addEventLiveData("unzip_file", it)
                next()
            })
    }

    fun filterExistFileChange(){
        // No dispatcher is given, so the file existence checks run on the main dispatcher of
        // viewModelScope.
        viewModelScope.launch {
            _uiState.update {
                // Dropping the header strings lets dateGroupForm rebuild the headers from the
                // files that remain.
                val change = it.archiveData.filterIsInstance<FileUniversal>()
                val formData = dateGroupForm(change)
                it.copy(archiveData = formData, loadState = formData.showState())
            }
        }
    }

    /**
     * archiveData mixes String day headers with FileUniversal entries.
     */
    data class DecompressChooseUIState(
        val archiveData :List<Any> = mutableListOf(),
        val loadState: LazyState = LazyState.Loading
    )
}
