/*
 * Holds the audio list offered for selection and keeps a running count of checked items.
 * initAudioSourceData loads the list once into a state flow and stores two callbacks.
 * childSelectState and allChooseItem then adjust checkCount and the all-selected flag, and report
 * both through those callbacks. choose emits only the checked items. Selection calls made before
 * initialisation still update the count but notify no one, since the callbacks are still null.
 */
package cn.i4.mobile.unzip.repo

import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.compose.component.showState
import cn.i4.mobile.unzip.model.ChooseAudio
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.repo.impl.AudioTransitRepositoryImpl
import cn.i4.mobile.unzip.repo.impl.ChooseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update

class AudioTransitRepository @Inject constructor(
    private val chooseRepo: ChooseRepository

) : AudioTransitRepositoryImpl {
    @Volatile
    override var checkCount: Int = 0

    //音频列表状态
    private val _uiState = MutableStateFlow(ChooseAudioFileUIState())
    override val uiState: StateFlow<ChooseAudioFileUIState> = _uiState.asStateFlow()

    @Volatile
    override var initState: Boolean = false
    private var chooseState: ((state: Boolean) -> Unit)? = null
    private var chooseCount: ((count: Int) -> Unit)? = null

    private var chooseSaveState: Boolean = false

    data class ChooseAudioFileUIState(
        val postAudio: MutableList<ChooseAudio> = mutableListOf(),
        val loadState: LazyState = LazyState.Loading
    )

    /*音频数据源*/
    override suspend fun initAudioSourceData(
        chooseState: ((state: Boolean) -> Unit),
        chooseCount: ((count: Int) -> Unit)
    ) {
        /**
         * A second call returns at once, so the list is not reloaded and the first callbacks are
         * kept.
         */
        if (initState) return
        initState = true
        this.chooseState = chooseState
        this.chooseCount = chooseCount

        /**
         * update may rerun its lambda if the value changes concurrently, which would call
         * getChooseAudio again.
         */
        _uiState.update {
            val audio = chooseRepo.getChooseAudio()

            it.copy(
                postAudio = audio,
                loadState = audio.showState()
            )
        }
    }

    override fun childSelectState(chooseAudio: ChooseAudio) {

        // The item's check flag is expected to be already toggled: true means it was just checked,
        // so the count goes up. With 3 items and 2 checked, checking the third gives 3, which
        // equals the size, so checkState becomes true.
        checkCount += if (chooseAudio.check.value) {
            1
        } else {
            -1
        }
        val checkState = uiState.value.postAudio.size == checkCount
        chooseSaveState = checkState
        chooseState?.let { it(checkState) }
        chooseCount?.let { it(checkCount) }
    }

    override fun allChooseItem(allSelect: Boolean) {
        uiState.value.postAudio.forEach {
            it.check.value = allSelect
        }
        // The count is set directly to the list size or 0 instead of being adjusted step by step,
        // so it stays consistent with the flags just written.
        checkCount = if (allSelect) uiState.value.postAudio.size else 0
        chooseSaveState = allSelect
        chooseState?.let { it(allSelect) }
        chooseCount?.let { it(checkCount) }
    }

    override fun notifyChooseState(): Boolean {
        return chooseSaveState
    }

    override suspend fun choose(): Flow<FileUniversal> {
        // The filter runs lazily, so check flags are read when the flow is collected, not when
        // choose is called.
        return _uiState.value.postAudio.asFlow().filter { it.check.value }
    }
}
