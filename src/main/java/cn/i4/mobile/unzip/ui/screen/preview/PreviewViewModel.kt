package cn.i4.mobile.unzip.ui.screen.preview

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.path2Name
import cn.i4.mobile.commonsdk.app.ext.toResource
import cn.i4.mobile.compose.LaunchedViewModel
import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.compose.component.showState
import cn.i4.mobile.compose.ext.connect
import cn.i4.mobile.compose.ext.take
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.UnzipHeader
import cn.i4.mobile.unzip.compress.getDirectory
import cn.i4.mobile.unzip.model.ArchiveState
import cn.i4.mobile.unzip.model.DecodePost
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.repo.impl.DecompressRepositoryImpl
import cn.i4.mobile.unzip.util.checkRemainingStorage
import cn.i4.mobile.unzip.util.quitUpAndDelete
import cn.i4.mobile.unzip.util.temporaryCachePath
import com.blankj.utilcode.util.StringUtils
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A view model of the file preview module.
 *
 * @property archiveAdapter compressed package decoder.
 * @property _uiState interface state, emits mutable flow.
 * @property uiState interface state, emits read-only flow.
 * @property navController navigation controller.
 * @constructor injected.
 */
@HiltViewModel
class PreviewViewModel @Inject constructor(
    private val archiveAdapter: DecompressRepositoryImpl
) : LaunchedViewModel() {

    private val _uiState = MutableStateFlow(PreviewUIState())
    val uiState: StateFlow<PreviewUIState> = _uiState.asStateFlow()
    /**
     * Holds the extraction percent reported by extractAll.
     */
    val progress by lazy { MutableStateFlow(0) }

    private var navController: NavHostController? = null
    var directoryTable = emptyArray<String>()

    /**
     * Observation finishes injecting the navController.
     *
     * @param navController navigation controller.
     */
    fun injectNavHostController(navController: NavHostController) {
        this.navController = navController
    }

    /**
     * Listening to the EventBus.
     *
     * @param owner lifecycle owner.
     */
    override fun launchedEventBus(owner: LifecycleOwner) {
        addEventLiveData<FileUniversal>("preview_file", owner, { parseCompressPackage(it) }, true)
    }

    /**
     * Parsing compressed packages.
     *
     * @param packageInfo the package to parse.
     */
    private fun parseCompressPackage(packageInfo: FileUniversal) {
        _uiState.update {it.copy(fileTitle = packageInfo.filePath.path2Name())}
        viewModelScope.launch(Dispatchers.IO) {
            val postData = arrayListOf<DecodePost>()
            // The single package is wrapped into a one-element list of DecodePost for build.
            mutableListOf(packageInfo).forEach { postData.add(DecodePost(path = it.filePath)) }
            // DAMAGE, FAIL and NOT_SUPPORT all end the preview with the code's remark; any other
            // code is ignored here.
            archiveAdapter.build(postData, { code, _ ->
                if (code == ArchiveCode.DAMAGE || code == ArchiveCode.FAIL) notifyArchiveState(code.remark)
                else if (code == ArchiveCode.NOT_SUPPORT) notifyArchiveState(code.remark)
            }, temporaryCachePath)
            delay(200L)
            val scrambles = archiveAdapter.isHavePassword()
            if (scrambles.isNotEmpty()) {
                // A non-empty result means some packages need a password; they are kept as
                // decodePosts for verifyPasswordCorrect.
                _uiState.update { it.copy(archiveState = ArchiveState.ARCHIVE_PASSWORD, decodePosts = scrambles) }
            }else performDecompress()
        }
    }

    /**
     * Parsing archive files.
     */
    private fun parseArchiveHeader() = viewModelScope.launch(Dispatchers.IO) {
        if (uiState.value.archiveState == ArchiveState.ARCHIVE_FAIL) return@launch
        // sourceData is a var, so this writes into the current state object without emitting a new
        // value; observers see the headers only through the update in notifyHierarchicalDirectory
        // below.
        uiState.value.sourceData = archiveAdapter.parseArchiveHeader()
        directoryTable = uiState.value.sourceData.getDirectory()
        // The top level holds the entries whose previous is not listed in directoryTable;
        // routeNavigateDestination reuses this filter for an empty path.
        notifyHierarchicalDirectory { !directoryTable.contains(it.previous) }
    }

    /**
     * Notifies the file source data to enter the next directory.
     *
     * @param onNext next condition judgment lambda function.
     */
    fun notifyHierarchicalDirectory(onNext : (UnzipHeader) -> Boolean) {
        val hierarchyCollection = arrayListOf<UnzipHeader>()
        uiState.value.sourceData.forEach {
            if (onNext(it)) hierarchyCollection.add(it)
        }
        // Boolean true sorts above false, so directories come first; the sort is stable, so each
        // group keeps its header order.
        if (hierarchyCollection.size > 1) hierarchyCollection.sortByDescending { it.isDirectory }
        _uiState.update { it.copy(archiveData = hierarchyCollection, loadState = hierarchyCollection.showState()) }
    }

    /**
     * Password verification is correct.
     */
    fun verifyPasswordCorrect() = viewModelScope.launch(Dispatchers.IO) {
        notifyState(ArchiveState.ARCHIVE_CONDUCT)
        //Check whether the remaining storage space meets the decompression requirements.
        if (uiState.value.decodePosts.checkRemainingStorage()) {
            // This sets ARCHIVE_FAIL through update instead of notifyState, so quitUpAndDelete is
            // not called; the screen stays open and returns to ARCHIVE_NOT_STARTED after two
            // seconds.
            _uiState.update {
                it.copy(archiveState = ArchiveState.ARCHIVE_FAIL, errorInfo = StringUtils.getString(R.string.unzip_compress_save_fail))
            }
            delay(2000L)
            notifyState(ArchiveState.ARCHIVE_NOT_STARTED)
            return@launch
        }
        val packs = uiState.value.decodePosts
        archiveAdapter.verifyPassword(packs, {
            // An empty list means every password matched; otherwise only the packages still
            // failing remain in decodePosts.
            if (it.isEmpty()) performDecompress()
            else _uiState.update { value -> value.copy(archiveState = ArchiveState.ARCHIVE_PASSWORD, decodePosts = it) }
        })
    }

    /**
     * Perform a decompression task.
     */
    private fun performDecompress() = viewModelScope.launch(Dispatchers.IO) {
        notifyState(ArchiveState.ARCHIVE_CONDUCT)
        delay(500L)
        // Any throwable from extractAll ends in ARCHIVE_FAIL, which through notifyState also calls
        // quitUpAndDelete.
        try {
            archiveAdapter.extractAll({ code, info ->
                _uiState.update { it.copy(archiveState = code, errorInfo = info) }
                // The reported code is emitted and then replaced at once by ARCHIVE_NOT_STARTED;
                // only errorInfo keeps what extractAll reported.
                notifyState(ArchiveState.ARCHIVE_NOT_STARTED)
                //After completing the extraction, re-analyze the compressed package header.
                if (code != ArchiveState.ARCHIVE_FAIL) parseArchiveHeader()
            }, { percent -> progress.value = percent })
        }catch (_: Throwable) { notifyState(ArchiveState.ARCHIVE_FAIL) }
    }

    /**
     * Notify the status of the file.
     *
     * @param archiveState archive state data class.
     */
    fun notifyState(archiveState: ArchiveState) {
        _uiState.update { it.copy(archiveState = archiveState) }
        // Only ARCHIVE_FAIL leaves the screen; nothing happens before a controller has been
        // injected.
        if (archiveState == ArchiveState.ARCHIVE_FAIL) { navController?.quitUpAndDelete() }
    }

    /**
     * Notification routing directory transfer.
     *
     * @param previous Last layer split folder (complete)
     */
    fun notifyRouteDirectory(previous: String) {
        _uiState.update {
            if (previous.trim().isNotEmpty()) {
                // With '/' as separator, "a/b" gives [folder label, "a", "b"]; index 0 is always
                // the root label. A blank path clears the breadcrumb.
                val route = previous.split(File.separatorChar).toMutableList()
                route.add(0, R.string.unzip_preview_folder.toResource())
                return@update it.copy(pathCollection = route)
            }
            return@update it.copy(pathCollection = arrayListOf())
        }
    }

    /**
     * Handle archive status changes.
     *
     * @param remark appropriate text describing the status.
     */
    private fun notifyArchiveState(remark :String) {
        // Like the storage check, this bypasses notifyState, so no quitUpAndDelete runs; the
        // screen is left through navigateUp instead.
        _uiState.update {
            it.copy(archiveState = ArchiveState.ARCHIVE_FAIL, errorInfo = remark)
        }
        viewModelScope.launch(Dispatchers.IO) {
            delay(2000L)
            _uiState.update { it.copy(archiveState = ArchiveState.ARCHIVE_NOT_STARTED) }
            // The NavController is used on the main thread, while this coroutine runs on IO.
            withContext(Dispatchers.Main) { navController?.navigateUp() }
        }
    }

    /**
     * Navigate to the file directory according to the previous level.
     *
     * @param index Which level
     */
    fun routeNavigateDestination(index: Int) {
        viewModelScope.launch {
            val targetRoute = uiState.value.pathCollection.asFlow().take(1, index + 1).map { it + File.separator }.connect()
            // Drop the trailing separator of the joined route.
            val internalPath = if (targetRoute.isNotEmpty()) targetRoute.substring(0, targetRoute.length - 1) else targetRoute
            // An empty path returns to the top level; otherwise only entries whose previous equals
            // the path are listed.
            notifyHierarchicalDirectory { if (internalPath.isEmpty()) !directoryTable.contains(it.previous) else it.previous == internalPath }
            notifyRouteDirectory(internalPath)
        }
    }

    /**
     * UI state data class.
     *
     * @property sourceData A list of headers contained in compressed packets.
     * @property archiveData A list of archived files or folders shown to the user.
     * @property fileTitle file title.
     * @property archiveState The whole state of the decompression.
     * @property loadState Loading state.
     * @property decodePosts A list of parsed (decoded) compressed packets.
     * @property errorInfo A string describing the error.
     * @property pathCollection A collection of paths.
     */
    data class PreviewUIState(
        var sourceData: List<UnzipHeader> = arrayListOf(),
        val archiveData: List<UnzipHeader> = arrayListOf(),
        val fileTitle: String = "",
        val loadState: LazyState = LazyState.Loading,
        val archiveState: ArchiveState = ArchiveState.ARCHIVE_NOT_STARTED,
        val pathCollection: List<String> = arrayListOf(),
        val errorInfo: String = "",
        val decodePosts: MutableList<DecodePost> = arrayListOf()
    )
}
