/*
 * Runs the screen that builds an archive from files chosen elsewhere. Two event-bus subscriptions
 * fill the selected files and the destination folder into uiState, and the setter methods change
 * the name, password, format and method. executeCompress checks the selection, builds the target
 * path and runs the repository task on the IO dispatcher, writing the task's progress into
 * progress. controlState holds the select-all flag and the archive phase, which goes from not
 * started to in progress and then to success or fail. The phase returns to not started two seconds
 * later, and after a success the screen also navigates back.
 */
package cn.i4.mobile.unzip.ui.screen.compress

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.path2Mine
import cn.i4.mobile.commonsdk.app.ext.path2NameNotSuffix
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.compose.LaunchedViewModel
import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.ArchiveManage
import cn.i4.mobile.unzip.compress.ArchiveUiConfig
import cn.i4.mobile.unzip.model.ArchiveState
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.model.WayConfig
import cn.i4.mobile.unzip.repo.impl.CompressRepositoryImpl
import cn.i4.mobile.unzip.util.addSuffix
import cn.i4.mobile.unzip.util.entity2File
import cn.i4.mobile.unzip.util.repatriateFile
import com.blankj.utilcode.util.ToastUtils
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.launch

/**
 * 压缩文件ViewModel
 *
 */
@HiltViewModel
class CompressFileViewModel @Inject constructor() : LaunchedViewModel() {

    /**
     * Hilt sets this field after the constructor runs, and it is only read inside the coroutine
     * that executeCompress launches.
     */
    @Inject
    lateinit var compressRepository: CompressRepositoryImpl

    /**
     * The repository's progress callback writes this value from the IO dispatcher, and nothing
     * here resets it to zero between runs.
     */
    val progress: MutableStateFlow<Int> by lazy { MutableStateFlow(0) }

    /**
     * Holds what the archive is made from: the selection, destination, name, password, format,
     * method and the last failure text.
     */
    private val _uiState = MutableStateFlow(CompressUIState())
    val uiState: StateFlow<CompressUIState> = _uiState.asStateFlow()

    /**
     * Holds the select-all flag and the archive phase, which the screen watches to show progress,
     * success or failure.
     */
    private val _controlState = MutableStateFlow(CompressControlState())
    val controlState: StateFlow<CompressControlState> = _controlState.asStateFlow()

    @Point(pid = 91002.0, value = "decompress page")
    override fun launchedEventBus(owner: LifecycleOwner) {
        // Each post replaces the whole selection and sets a new default archive name.
        addEventLiveData("compress_file", owner, Observer<List<FileUniversal>> {
            notifyChooseData(it)
        }, true)
        // Only the folder changes here; executeCompress puts the archive name straight after it,
        // so the posted path needs its own trailing separator.
        addEventLiveData("decompress_place", owner, Observer<String> { place ->
            _uiState.update { it.copy(archivePlace = place) }
        })
    }

    /**
     *  选中文件列表通知
     */
    private fun notifyChooseData(data: List<FileUniversal>) {
        viewModelScope.launch {
            // The default name comes from the first item's path, so the posted list must not be
            // empty.
            _uiState.update { it.copy(postChoose = data, archiveName = data[0].filePath.path2NameNotSuffix()) }
        }
    }

    /**
     *  配置压缩名
     */
    fun configNameChange(name: String) {
        _uiState.update { it.copy(archiveName = name) }
    }

    /**
     *  配置压缩密码
     */
    fun configPasswordChange(password: String) {
        _uiState.update { it.copy(password = password) }
    }

    /**
     *  点击全选/取消
     */
    fun allTeamChecked() {
        // The flag is flipped first and then read back, so every file gets the new value, not the
        // old one.
        _controlState.update { it.copy(allTeam = !it.allTeam) }
        _uiState.value.postChoose.forEach { universal ->
            universal.check.value = _controlState.value.allTeam
        }
    }

    /**
     *  配置压缩方式
     */
    fun notifyWayConfig(wayConfig: WayConfig) {
        _uiState.update { it.copy(wayConfig = wayConfig) }
    }

    /**
     *  配置压缩格式
     */
    fun notifyFormatConfig(formatConfig: ArchiveManage.Support) {
        _uiState.update {
            // The suffix is taken from the first selected file's path, and it is an empty string
            // when nothing is selected.
            val suffix = if (it.postChoose.isNotEmpty()) it.postChoose[0].filePath.path2Mine() else ""
            // Formats that allow a suffix get it added to the name, and other formats have it
            // stripped. Formats without password support get the password cleared, so an old
            // password never reaches the task.
            it.copy(
                // 名字有后缀
                archiveName = if (ArchiveUiConfig.isSupportSuffix(formatConfig))
                    addSuffix(it.archiveName, suffix) else it.archiveName.removeSuffix(suffix),
                // 重置密码
                password = if (ArchiveUiConfig.isSupportPassword(formatConfig)) it.password else "",
                // 赋值格式
                format = formatConfig
            )
        }
    }

    /**
     * 执行压缩
     */
    fun executeCompress(navController: NavHostController) {
        // 判断文件选中
        val uiState = uiState.value
        // Only checked files count here. When none are checked, a toast is shown and the method
        // returns while the phase is still not started.
        if (uiState.postChoose.filter {
                it.check.value
            }.toMutableList().count() == 0) {
            return ToastUtils.showShort(R.string.unzip_compress_choose_file_not)
        }
        // 压缩文件名（路径-名字-后缀）
        val archiveName = (uiState.archivePlace + uiState.archiveName + "." + uiState.format.format).repatriateFile(true)
        // 更新状态
        notifyArchiveState(ArchiveState.ARCHIVE_CONDUCT)
        // 判断文件存在
        val existCount = uiState.postChoose.filter { file ->
            file.check.value && file.filePath.toFile().exists()
        }.toMutableList().count()
        // Existence is counted over checked files only; the state is already in
        // progress, so this path ends in the fail state.
        if (existCount == 0) {
            // The phase is already in progress at this point, so this path shows the fail state
            // with the not-exist remark and then goes back to not started.
            return resetInitState(ArchiveCode.FILE_NOT_EXIST.remark)
        }

        // 去压缩
        viewModelScope.launch(Dispatchers.IO) {
            // 休眠
            delay(500)
            // 集合转换
            val entities = uiState.postChoose.entity2File()
            // These values come from the snapshot taken at the start of the call, so edits made
            // during the 500 ms delay do not change this run. The target path was built the same
            // way. For example, place "/r/", name "docs" and a format string "zip" give
            // "/r/docs.zip" before repatriateFile.
            val wayConfig = uiState.wayConfig
            val format = uiState.format
            val password = uiState.password
            // 执行任务
            compressRepository.executionTask(entities, wayConfig, format, password, archiveName, { loading ->
                progress.value = loading
            }, {
                // This success callback shows success, then after two seconds pops back to the
                // choose-file route, keeping it, and goes up one more level.
                archiveResultProcess(navController)
            }) {
                // The failure callback passes its message on as failInfo for the fail state.
                resetInitState(it)
            }
        }
    }

    /**
     * 压缩结果过程
     *
     * @param navController 导航器控器
     */
    private fun archiveResultProcess(navController: NavHostController) {
        // 更新页面状态
        notifyArchiveState(ArchiveState.ARCHIVE_SUCCESS)
        // 启动协程--更新CompositionLocal控制器
        launch({ delay(2000) }, success = {
            notifyArchiveState(ArchiveState.ARCHIVE_NOT_STARTED)
            // 返回选择页
            navController.popBackStack("unzip_choose_file", false)
            // 返回结果页
            navController.navigateUp()
        })
    }

    /**
     * 重置初始状态
     *
     * @param info 信息量
     */
    private fun resetInitState(info: String) {
        // 更新页面状态
        notifyArchiveState(ArchiveState.ARCHIVE_FAIL)
        // 更新页面信息
        _uiState.update { it.copy(failInfo = info) }
        // 启动协程--更新CompositionLocal控制器
        launch({ delay(2000) }, success = {
            notifyArchiveState(ArchiveState.ARCHIVE_NOT_STARTED)
        })
    }

    /**
     * 通知存档状态
     *
     * @param info 存档状态
     */
    private fun notifyArchiveState(info: ArchiveState) {
        // This is the only place the archive phase is written.
        _controlState.update { it.copy(archiveState = info) }
    }

    /**
     * 全选文件通知
     */
    fun notifyAllTeamState() {
        // all returns true for an empty list, so an empty selection shows select-all as on. This
        // matches the default of true in CompressControlState.
        _controlState.update { it.copy(allTeam = _uiState.value.postChoose.all { it.check.value }) }
    }

    /**
     * 全团状态
     *
     * @property expandState 展开状态
     * @property allTeam     全部团队
     * @property showSegment 显示段
     */
    data class CompressControlState(
        val expandState: Boolean = false,
        var allTeam: Boolean = true,
        var showSegment: Boolean = false,
        var archiveState: ArchiveState = ArchiveState.ARCHIVE_NOT_STARTED,
    )

    /**
     * 压缩UI状态
     *
     * @property postChoose   选中的数据
     * @property lazyState    懒惰的状态
     * @property archivePlace 存放路径
     * @property archiveName  压缩名
     * @property password     压缩密码
     * @property format       压缩格式
     * @property wayConfig    压缩方式
     * @property failInfo     失败信息
     */
    data class CompressUIState(
        val postChoose: List<FileUniversal> = mutableStateListOf(),
        val lazyState: LazyState = LazyState.Loading,
        var archivePlace: String = CommonUtils.rootPath + File.separator,
        var archiveName: String = "",
        var password: String = "",
        var format: ArchiveManage.Support = ArchiveManage.Support.ZIP,
        var wayConfig: WayConfig = WayConfig.PRIORITY_SPEED,
        var failInfo: String = "",
    )

}
