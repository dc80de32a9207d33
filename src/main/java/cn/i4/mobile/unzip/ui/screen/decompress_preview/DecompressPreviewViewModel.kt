/*
 * Drives the screen shown after an archive is extracted: it lists the extracted directory, lets
 * the user pick one entry, and then deletes or moves that entry. Two bus events start the flow:
 * the preview event stores the extracted item and loads its directory, and the place event moves
 * the chosen entry into a target folder. All screen data lives in one PlaceFileUIState flow that
 * every method updates by copy. The order of calls matters: moves and deletes do nothing until
 * notifyChoosePath has set postStorage.
 */
package cn.i4.mobile.unzip.ui.screen.decompress_preview

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.ext.isNotNullOrEmpty
import cn.i4.mobile.commonsdk.app.ext.mds
import cn.i4.mobile.commonsdk.app.ext.newMutableList
import cn.i4.mobile.commonsdk.app.ext.path2Name
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.mediadata.FileMediaUtils
import cn.i4.mobile.compose.LaunchedViewModel
import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.compose.component.showState
import cn.i4.mobile.compose.config.defaultLoadingOptions
import cn.i4.mobile.compose.ext.connect
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.model.ChooseStorage
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.repo.impl.ChooseRepository
import cn.i4.mobile.unzip.util.repatriateFile
import cn.i4.mobile.unzip.util.segmentation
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 解压完成 , 结果展示 , 移动文件
 *
 * @constructor 构造
 * @property dataRepo 存储结果展示数据层
 */
@HiltViewModel
class DecompressPreviewViewModel @Inject constructor(private val dataRepo: ChooseRepository) :
    LaunchedViewModel() {
    /**
     * 移动文件拷贝页面注册事件在总线中
     *
     * @param owner 绑定事件到进行界面
     */
    override fun launchedEventBus(owner: LifecycleOwner) {
        // 解压完成 , 结果展示
        addEventLiveData(
            REMOVE_DECOMPRESS_PREVIEW,
            owner,
            Observer<FileUniversal> { universal ->
                _uiState.update {
                    // The item is stored before the listing is requested, because requestStorage
                    // splits the path against decompressPath, which reads fileInfo from this
                    // state.
                    it.copy(fileInfo = universal)
                }
                requestStorage(universal.filePath)
            },
            true
        )
        // 移动文件拷贝
        addEventLiveData(
            REMOVE_DECOMPRESS_PLACE,
            owner,
            Observer<String> {
                // A move only runs after an entry has been chosen through notifyChoosePath;
                // otherwise the target folder from the event is ignored.
                if (uiState.value.postStorage != null) {
                    moveFileAndDirectory(it)
                }
            }
        )
    }

    /**
     * Bus keys that launchedEventBus subscribes to: one starts the preview, the other carries the
     * target folder for a move.
     */
    companion object {
        /**
         * 解压完成 , 结果展示 , 移动文件
         */
        const val REMOVE_DECOMPRESS_PREVIEW = "preview_decompress"

        /**
         * 解压完成 , 结果展示 , 选择移动文件
         */
        const val REMOVE_DECOMPRESS_PLACE = "decompress_place"
    }

    /**
     * 避免重建，必须用StateFlow，[asStateFlow]实现
     */
    private val _uiState = MutableStateFlow(PlaceFileUIState())
    /**
     * This is a read-only view; every change goes through _uiState.update on the backing flow.
     */
    val uiState: StateFlow<PlaceFileUIState> = _uiState.asStateFlow()

    /**
     * 请求某个目录下所有信息
     * @param filePath String
     * @return Job
     */
    fun requestStorage(filePath: String): Job = viewModelScope.launch {
        val storages = dataRepo.getChooseStorage(filePath, false)
        // 分割路径
        val pathSegmentation = filePath.segmentation(
            decompressPath.toFile().parent ?: ""
        )
        // The path segments, the listing and the loading state are replaced in one update, so the
        // screen never shows a listing from one directory with segments from another.
        _uiState.update {
            it.copy(
                pathCollection = pathSegmentation,
                tempStorage = storages,
                loadState = storages.showState()
            )
        }
    }

    /**
     * 删除压缩包
     */
    fun deleteNotifyDatabase() {
        viewModelScope.launch(Dispatchers.IO) {
            // The chosen entry is deleted, not the archive stored in fileInfo; with no choice,
            // nothing happens.
            uiState.value.postStorage?.filePath?.let { filePath ->
                // 删除压缩包，并且通知数据库
                val result = FileMediaUtils.deleteFileNotify(filePath)
                ToastUtils.showShort(
                    if (result) R.string.unzip_compress_delete_success
                    else R.string.unzip_compress_delete_fail
                )
                if (result) {
                    // Entries whose filePath equals the deleted path are removed, and loadState is
                    // worked out again, so a list that becomes empty updates the shown state.
                    val updateList = uiState.value.tempStorage.newMutableList().iteratorDel {
                        it.filePath == filePath
                    }
                    _uiState.update { uiState ->
                        uiState.copy(
                            tempStorage = updateList,
                            loadState = updateList.showState()
                        )
                    }
                }
            }
        }
    }

    /**
     * 存储选择
     */
    fun notifyChoosePath(postStorage: ChooseStorage) {
        // Setting this choice enables both moveFileAndDirectory and deleteNotifyDatabase.
        _uiState.update {
            it.copy(postStorage = postStorage)
        }
    }

    /**
     * 点击导航路径
     *
     * @param index Int
     * @return Job
     */
    fun placeTopRoute(index: Int) = viewModelScope.launch {
        // 根据点击的，导航结点，组装成通行路径
        val relatePath = flow { for (i in 0..index) emit(i) }
            .map { File.separator + uiState.value.pathCollection[it] }
            .connect()
        // Segments 0 through index are each prefixed with the separator and joined, then appended
        // to the parent of the archive path. For example, segments [a, b, c] with index 1 give
        // parent + "/a/b".
        requestStorage(decompressPath.toFile().parent + relatePath)
    }

    /**
     * 移动文件
     * @param place String
     */
    private fun moveFileAndDirectory(place: String) {
        _uiState.value.postStorage?.let { choose ->
            val newPath = if (choose.isDirectory) {
                // No separator is inserted here, so place must already end with one, for example
                // "/sdcard/Download/" + "a.txt".
                place + choose.filePath.path2Name()
            } else {
                place + choose.filePath.toFile().name
            }
            // 相同目录文件不操作
            if (newPath == choose.filePath) {
                // A target equal to the current path counts as success, and the method returns
                // without starting any IO work.
                ToastUtils.showShort(R.string.unzip_compress_move_success)
                return
            }
            // 移动文件，粘贴文件
            viewModelScope.launch(Dispatchers.IO) {
                // If the target already exists, the string returned by repatriateFile becomes the
                // move target instead of newPath.
                val result = if (newPath.toFile().exists()) {
                    newPath.repatriateFile(!choose.isDirectory)
                } else {
                    newPath
                }
                Logger.d(" choosePath == ${choose.filePath} \n , newPath == $result")
                // An empty or null result skips the move, so neither a toast nor dismissLoading is
                // sent in that case.
                if (result.isNotNullOrEmpty()) {
                    // When the timer wakes after 500 ms, it checks this flag and shows the loading
                    // dialog only if the move is still running.
                    var moveState = false
                    result.mds()
                    // 移动耗时超过 500ms 时显示加载框
                    val loadingJob = GlobalScope.launch {
                        delay(500)
                        if (!moveState) {
                            addEventLiveData(
                                "showLoading",
                                defaultLoadingOptions.copy(
                                    title = StringUtils.getString(R.string.unzip_compress_moving)
                                )
                            )
                        }
                    }
                    // While the move runs, the target path is kept under this key; afterwards the
                    // value is reset to an empty string.
                    Hawk.put("compress_temporary_move", result)
                    val state = FileUtils.move(choose.filePath, result)
                    Hawk.put("compress_temporary_move", "")
                    // The flag is set before the timer is cancelled, so a timer that has already
                    // woken sees the move as finished.
                    moveState = true
                    // Stops the timer, or waits for it, so showLoading never follows dismissLoading.
                    withContext(NonCancellable) { loadingJob.cancelAndJoin() }
                    // With the last segment index, placeTopRoute rebuilds the full current path
                    // and reloads the directory being viewed.
                    if (state) {
                        // 移动成功，刷新父路由
                        placeTopRoute(_uiState.value.pathCollection.size - 1)
                    }
                    ToastUtils.showShort(
                        if (state) R.string.unzip_compress_move_success
                        else R.string.unzip_compress_move_fail
                    )
                    // This is sent after every move that was attempted, whether or not the loading
                    // dialog was ever shown.
                    addEventLiveData("dismissLoading", true)
                }
            }
        }
    }

    /**
     * 获取当前压缩包路径
     */
    val decompressPath: String
        get() = uiState.value.fileInfo?.filePath ?: ""

    /**
     * Holds the whole screen state. pathCollection holds the segments of the viewed directory
     * below the archive's parent folder. tempStorage is that directory's listing, and loadState is
     * derived from it. postStorage is the entry the user picked, and fileInfo is the extracted
     * item received from the bus.
     */
    data class PlaceFileUIState(
        var postStorage: ChooseStorage? = null,
        // 分割路径集合
        val pathCollection: List<String> = arrayListOf(),
        val tempStorage: List<ChooseStorage> = arrayListOf(),
        val loadState: LazyState = LazyState.Loading,
        // 此处的数据从事件总线中获取
        val fileInfo: FileUniversal? = null,
    )
}
