/*
 * Defines the contract for picking documents grouped into DocumentTeam folders: setup reports
 * through a Boolean and an Int callback, folders expand or collapse by list index, and items are
 * toggled singly, per folder or all at once, while choose returns the result as a Flow of
 * FileUniversal.
 */
package cn.i4.mobile.unzip.repo.impl

import cn.i4.mobile.unzip.model.ChooseDocument
import cn.i4.mobile.unzip.model.DocumentTeam
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.repo.DocumentTransitRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface DocumentTransitRepositoryImpl{

    var initState: Boolean

    val uiState : StateFlow<DocumentTransitRepository.ChooseDocumentFileUIState>

    /**
     * 已选中文件数量
     */
    var checkCount: Int

    /**
     * 初始化文档资源数据
     */
    suspend fun initDocumentSourceData(chooseState:(Boolean)->Unit,chooseCount:(Int)->Unit)

    /**
     * 展开或放下操作，更新对应队列
     */
    suspend fun expandOrPutAway(index: Int, chooseTeam: DocumentTeam)

    /**
     * 文件夹仅选择标识
     */
    suspend fun teamSelectedState(chooseTeam: DocumentTeam)

    /**
     * 选中状态
     */
    fun childSelectState(chooseDocument : ChooseDocument)

    /**
     * 全选
     */
    fun allChooseItem(choose : Boolean)

    /**
     * Suspends and then returns a Flow, so the caller gets values only by collecting it.
     */
    suspend fun choose(): Flow<FileUniversal>

    /**
     * 通知选择状态
     */
    fun notifyChooseState(): Boolean
}
