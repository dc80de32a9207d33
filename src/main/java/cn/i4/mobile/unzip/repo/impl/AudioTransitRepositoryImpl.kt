/*
 * Defines the contract for picking audio files: setup reports through a Boolean and an Int
 * callback, single and all-at-once toggles change the selection, and choose returns the result as
 * a Flow of FileUniversal.
 */
package cn.i4.mobile.unzip.repo.impl

import cn.i4.mobile.unzip.model.ChooseAudio
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.repo.AudioTransitRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface AudioTransitRepositoryImpl{

    var initState: Boolean

    /**
     * Read-only to callers; its state type is nested in AudioTransitRepository, so a change there
     * reaches every implementer of this contract.
     */
    val uiState : StateFlow<AudioTransitRepository.ChooseAudioFileUIState>

    /**
     * 已选中文件数量
     */
    var checkCount: Int

    /**
     * 初始化音频资源数据
     */
    suspend fun initAudioSourceData(chooseState:(Boolean)->Unit,chooseCount:(Int)->Unit)

    /**
     * 选中状态
     */
    fun childSelectState(chooseAudio : ChooseAudio)

    /**
     * 全选
     */
    fun allChooseItem(choose : Boolean)

    suspend fun choose(): Flow<FileUniversal>

    /**
     * 通知选择状态
     */
    fun notifyChooseState(): Boolean
}
