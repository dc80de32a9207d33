/*
 * Defines the contract for picking photos grouped into ChooseTeam folders: setup reports through a
 * Boolean and an Int callback, folders expand or collapse by list index, and photos are toggled
 * singly, per folder or all at once, while choose returns the result as a Flow of FileUniversal.
 */
package cn.i4.mobile.unzip.repo.impl

import cn.i4.mobile.unzip.model.ChoosePhoto
import cn.i4.mobile.unzip.model.ChooseTeam
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.repo.PhotoTransitRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface PhotoTransitRepositoryImpl{

    var initState: Boolean

    /**
     * Read-only to callers; its state type is nested in PhotoTransitRepository.
     */
    val uiState : StateFlow<PhotoTransitRepository.ChoosePhotoFileUIState>

    /**
     * 已选中文件数量
     */
    var checkCount: Int

    /**
     * 初始化照片资源数据
     */
    suspend fun initPhotoSourceData(chooseState:(Boolean)->Unit,chooseCount:(Int)->Unit)

    /**
     * 展开或放下操作，更新对应队列
     */
    suspend fun expandOrPutAway(index: Int, chooseTeam: ChooseTeam)

    /**
     * 文件夹仅选择标识
     */
    suspend fun teamSelectedState(chooseTeam: ChooseTeam)

    /**
     * 选中状态
     */
    fun childSelectState(choosePhoto : ChoosePhoto)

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
