/*
 * Defines the contract for picking QQ or WeChat documents grouped into DocumentTeam folders: each
 * call except choose takes isWechat, and the init flag and selected count are kept once per
 * source, while uiState and choose have no per-source variant.
 */
package cn.i4.mobile.unzip.repo.impl

import cn.i4.mobile.unzip.model.ChooseDocument
import cn.i4.mobile.unzip.model.DocumentTeam
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.repo.TencentTransitRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface TencentTransitRepositoryImpl{

    var initStateWechat: Boolean

    var initStateQQ: Boolean


    val uiState : StateFlow<TencentTransitRepository.ChooseTencentFileUIState>

    /**
     * 已选中文件数量
     */
    var checkCountWechat: Int
    /**
     * Selected count for the QQ side, held apart from checkCountWechat.
     */
    var checkCountQQ: Int

    /**
     * 初始化文档资源数据
     */
    suspend fun initTencentSourceData(isWechat:Boolean,chooseState:(Boolean)->Unit,chooseCount:(Int)->Unit)

    /**
     * 展开或放下操作，更新对应队列
     */
    suspend fun expandOrPutAway(index: Int, documentTeam: DocumentTeam, isWechat: Boolean)

    /**
     * 文件夹仅选择标识
     */
    suspend fun teamSelectedState(chooseTeam: DocumentTeam, isWechat: Boolean)

    /**
     * 选中状态
     */
    fun childSelectState(chooseDocument : ChooseDocument, isWechat: Boolean)

    /**
     * 全选
     */
    fun allChooseItem(isWechat: Boolean,choose : Boolean)

    /**
     * Unlike every other call here, this one takes no isWechat, so its signature does not split
     * the result by source.
     */
    suspend fun choose(): Flow<FileUniversal>

    /**
     * 通知选择状态
     */
    fun notifyChooseState(isWechat: Boolean): Boolean
}
