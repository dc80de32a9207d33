/*
 * A Hilt view model for picking a target directory: it loads storage entries for a path from the
 * repository, splits that path into breadcrumb segments, and keeps one chosen entry checked across
 * reloads. All state sits in one MutableStateFlow of PlaceFileUIState. requestStorage runs at init
 * with the root path and again from placeTopRoute when a breadcrumb is tapped. onSingleSpecifyDir
 * stores the choice in postStorage, which checkedOld reads on each later load to re-check the
 * entry with the same filePath.
 */
package cn.i4.mobile.unzip.ui.screen.place

import androidx.lifecycle.viewModelScope
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.compose.component.showState
import cn.i4.mobile.compose.ext.connect
import cn.i4.mobile.compose.ext.take
import cn.i4.mobile.unzip.model.ChooseStorage
import cn.i4.mobile.unzip.repo.impl.ChooseRepository
import cn.i4.mobile.unzip.util.segmentation
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

@HiltViewModel
class PlacePathViewModel @Inject constructor(private val dataRepo: ChooseRepository) :
    BaseViewModel() {
    private val _uiState = MutableStateFlow(PlaceFileUIState())
    val uiState: StateFlow<PlaceFileUIState> = _uiState.asStateFlow()


    init {
        // 请求初始存储路径
        requestStorage(CommonUtils.rootPath)
    }


    /**
     * 请求存储数据
     * @param filePath 路径
     */
    fun requestStorage(filePath: String) = viewModelScope.launch {
        val storages = dataRepo.getChooseStorage(filePath, true)
        //检查是否有被选中的item
        storages.checkedOld()
        //分段路径
        val segmentationPath = filePath.segmentation()
        // copy() carries postStorage over unchanged, so the chosen entry survives navigation.
        _uiState.update {
            it.copy(
                pathCollection = segmentationPath,
                tempStorage = storages,
                loadState = storages.showState()
            )
        }

    }

    /**
     * 检查item是否有被选中了
     * @receiver 存储数据集合
     */
    private suspend fun List<ChooseStorage>.checkedOld() {
        // Only entries whose filePath equals the remembered choice are marked; with no choice yet
        // nothing is touched.
        _uiState.value.postStorage?.let { storage ->
            asFlow().filter {
                //这里只会去 与缓存中path 做对比
                it.filePath == storage.filePath
            }.collect {
                it.check.value = true
            }
        }
    }


    /**
     * 放置顶部路线
     * @param index 最小是从1开始遍历的
     */
    fun placeTopRoute(index: Int) = viewModelScope.launch {
        val flowList = flow {
            // Starts at 1, so pathCollection[0] is never used; index 0 emits nothing, and index
            // must not exceed the last index of pathCollection.
            for (i in 1..index) {
                emit(i)
            }
        }
        val relativePath = flowList.map {
            // For index 2, the segments at positions 1 and 2 are each prefixed with a separator
            // and appended to the root path.
            File.separator + uiState.value.pathCollection[it]
        }.connect()
        //重新对文件进行扫描
        requestStorage(CommonUtils.rootPath + relativePath)
    }

    fun getCurrentRoutePath(pathPosts: (String) -> Unit) = viewModelScope.launch {
        val pathCollection = uiState.value.pathCollection
        //这里需要获取到当前所处的分段路径
        val filterIndex = pathCollection.asFlow().take(1, pathCollection.size)
        // Each segment gets a trailing separator, so the path handed to the callback ends with
        // one.
        val relativePath = filterIndex.map {
            it + File.separator
        }.connect()
        //回调当前路径
        pathPosts("${CommonUtils.rootPath}${File.separator}$relativePath")
    }


    /**
     * 单选指定目录
     * @param chooseStorage 选择的存储数据
     */
    fun onSingleSpecifyDir(chooseStorage: ChooseStorage) {
        // Assigned directly on the current state object, so no new state is emitted; it is only
        // read back by checkedOld and carried through copy().
        _uiState.value.postStorage = chooseStorage
        //取消其他条目的选中状态
        viewModelScope.launch {
            _uiState.value.tempStorage.asFlow()
                .filter { it.filePath != chooseStorage.filePath }.collect {
                    it.check.value = false
                }
        }

    }


    /**
     * postStorage is a var so it can be set in place without building a new state.
     */
    data class PlaceFileUIState(
        var postStorage: ChooseStorage? = null,
        // 位置默认路线
        val pathCollection: List<String> = ArrayList(),
        // 临时存储数据
        val tempStorage: List<ChooseStorage> = ArrayList(),
        val loadState: LazyState = LazyState.Loading
    )

}
