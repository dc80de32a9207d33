/*
 * Loads the choosable videos once into a state flow and keeps a running count of checked items. It
 * reports the all-selected flag and that count through two callbacks stored at init.
 * initVideoSourceData must run first; until then the callbacks are null and selection changes
 * notify nobody. choose emits only the checked videos.
 */
package cn.i4.mobile.unzip.repo

import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.compose.component.showState
import cn.i4.mobile.unzip.model.ChooseVideo
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.repo.impl.ChooseRepository
import cn.i4.mobile.unzip.repo.impl.VideoTransitRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update

class VideoTransitRepository @Inject constructor(
    private val chooseRepo: ChooseRepository
) : VideoTransitRepositoryImpl {
    data class ChooseVideoFileUIState(
        val postVideo: List<ChooseVideo> = mutableListOf(),
        val loadState: LazyState = LazyState.Loading
    )

    private val _uiState = MutableStateFlow(ChooseVideoFileUIState())

    override val uiState = _uiState.asStateFlow()

    @Volatile
    override var checkCount: Int = 0
    @Volatile
    override var initState: Boolean = false
    private var chooseSaveState = false
    private var chooseState: ((Boolean) -> Unit)? = null
    private var chooseCount: ((Int) -> Unit)? = null
    override suspend fun initVideoSourceData(
        chooseState: (Boolean) -> Unit, chooseCount: (Int) -> Unit
    ) {
        // This guard makes loading run once, so later calls keep the first callbacks and the first
        // list.
        if (initState) return
        initState = true
        this.chooseState = chooseState
        this.chooseCount = chooseCount
        _uiState.update {
            val list = chooseRepo.getChooseVideo()
            it.copy(
                postVideo = list, loadState = list.showState()
            )
        }
    }

    /**
     * 更新视频的选择状态
     * @param chooseVideo 视频
     */
    override fun childSelectState(chooseVideo: ChooseVideo) {
        // Expects check to already hold the new value: with 3 videos and 2 checked, checking the
        // third makes checkCount 3, equal to the size, so all-selected becomes true.
        checkCount += if (chooseVideo.check.value) 1 else -1
        this.chooseSaveState = uiState.value.postVideo.size == checkCount
        chooseState?.invoke(chooseSaveState)
        chooseCount?.invoke(checkCount)
    }

    /**
     * 通知更新媒体文件表的所以选中状态信息
     * @param checked 全选为true
     */
    override fun allChooseItem(checked: Boolean) {
        uiState.value.postVideo.forEach { it.check.value = checked }
        // Sets the count directly to the list size or zero, so it matches every item's new check
        // value.
        checkCount = if (checked) uiState.value.postVideo.size else 0
        this.chooseSaveState = checked
        chooseState?.invoke(chooseSaveState)
        chooseCount?.invoke(checkCount)
    }

    /**
     * 获取的是最后一次变更后所有文件的选中状态
     */
    override fun notifyChooseState(): Boolean = chooseSaveState
    /**
     * Takes the list at call time, and each video's check value is read as the flow is collected.
     */
    override suspend fun choose(): Flow<FileUniversal> =
        _uiState.value.postVideo.asFlow().filter { it.check.value }
}
