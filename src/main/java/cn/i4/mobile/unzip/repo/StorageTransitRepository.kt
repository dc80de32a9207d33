/*
 * Loads a folder listing through ChooseRepository, tracks which entries the user has ticked and
 * lets the UI move between folders. All state sits in one MutableStateFlow: each navigation
 * replaces the listing, path segments and load state, while postStorage, the selected list, is
 * changed in place. Because data class copy is shallow, postStorage keeps the same list across
 * navigations. requestStorageSourceData must run first to store the count callback and load the
 * start path.
 */
package cn.i4.mobile.unzip.repo

import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.compose.component.showState
import cn.i4.mobile.compose.ext.connect
import cn.i4.mobile.unzip.model.ChooseStorage
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.repo.impl.ChooseRepository
import cn.i4.mobile.unzip.repo.impl.StorageTransitRepositoryImpl
import cn.i4.mobile.unzip.util.segmentation
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Desc   : 存储列表数据过渡层，获取存储数据，存储列表切换功能
 */
class StorageTransitRepository @Inject constructor(
    private val chooseRepo: ChooseRepository
) : StorageTransitRepositoryImpl {

    /**
     * Set when the first load starts, so later calls to requestStorageSourceData do nothing.
     */
    @Volatile
    override var isInit = false
    private val _uiState = MutableStateFlow(ChooseStorageFileUIState())
    override val uiState = _uiState.asStateFlow()
    override var checkCount = 0
    private var chooseCount: ((Int) -> Unit)? = null
    override suspend fun requestStorageSourceData(filePath: String, chooseCount: (Int) -> Unit) {
        if (!isInit) {
            isInit = true
            this.chooseCount = chooseCount
            requestStorage(filePath)
        }
    }

    private suspend fun requestStorage(targetPath: String) {
        val temp = chooseRepo.getChooseStorage(
            targetPath,
            false,
            arrayOf<String>()
        )
        val collection = targetPath.segmentation()
        val postStorage = uiState.value.postStorage

        // Re-ticks entries in the new listing whose filePath is already selected, so ticks survive
        // moving between folders.
        if (postStorage.size > 0) {
            val rootPaths = ArrayList<String>()
            postStorage.forEach {
                rootPaths.add(it.filePath)
            }
            temp.forEach {
                if (rootPaths.contains(it.filePath))
                    it.check.value = true
            }
        }

        _uiState.update {
            it.copy(
                pathCollection = collection,
                tempStorage = temp,
                loadState = temp.showState()
            )
        }
    }

    /**
     * Expects check to be toggled already: a ticked entry is appended, an unticked one is removed
     * by filePath, then the new size goes to checkCount and the callback.
     */
    override suspend fun childSelectState(chooseStorage: ChooseStorage) {

        val postStorage = _uiState.value.postStorage
        if (chooseStorage.check.value) {
            postStorage.add(chooseStorage)
        } else {
            postStorage.iteratorDel {
                it.filePath == chooseStorage.filePath
            }
        }
        checkCount = postStorage.size
        chooseCount?.invoke(postStorage.size)
    }

    override suspend fun routeSpecifyFold(chooseStorage: ChooseStorage) {
        // Files are ignored; only directories open a new listing.
        if (chooseStorage.isDirectory)
            requestStorage(chooseStorage.filePath)
    }

    /**
     * With pathCollection ["a", "b", "c"] and index 2, the range 1..2 gives rootPath + "/b/c" on a
     * system using "/" as separator. Index 0 gives an empty range, so the root itself is loaded.
     */
    override suspend fun storageRoute(index: Int) {

        // Joins path segments 1..index into a relative path under the root
        val relativePath = flow {
            for (i in 1..index) emit(i)
        }.map { "${File.separator}${uiState.value.pathCollection[it]}" }.connect()
        val targetRoutePath = CommonUtils.rootPath + relativePath
        requestStorage(targetRoutePath)
    }

    /**
     * Only flips the check flags of the shown listing; postStorage and checkCount are left
     * unchanged.
     */
    override fun allChooseItem(choose: Boolean) {
        uiState.value.tempStorage.forEach {
            it.check.value = choose
        }
    }

    /**
     * Emits the selected entries in the order they were ticked.
     */
    override suspend fun choose(): Flow<FileUniversal> {
        return uiState.value.postStorage.asFlow()
    }

    override fun notifyChooseState(): Boolean = false

    data class ChooseStorageFileUIState(
        val postStorage: MutableList<ChooseStorage> = arrayListOf(),
        val pathCollection: List<String> = arrayListOf(),
        val tempStorage: List<ChooseStorage> = arrayListOf(),
        val loadState: LazyState = LazyState.Loading,
    )
}
