/*
 * Defines the contract for browsing storage by path and picking entries: a request takes a path
 * and reports an Int count through a callback, routing moves by list index or to a given entry,
 * and entries are toggled singly or all at once, while choose returns the result as a Flow of
 * FileUniversal.
 */
package cn.i4.mobile.unzip.repo.impl

import cn.i4.mobile.unzip.model.ChooseStorage
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.repo.StorageTransitRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface StorageTransitRepositoryImpl{

    val uiState : StateFlow<StorageTransitRepository.ChooseStorageFileUIState>

    /**
     * Named isInit here, unlike initState in the other selection contracts of this package.
     */
    var isInit: Boolean

    /**
     * 设置已选中总项目
     */
    var checkCount: Int

    /**
     * 存储空间资源请求
     * @param filePath 文件路径
     * @param chooseCount [Int] 已选中数量
     */
    suspend fun requestStorageSourceData(filePath:String,chooseCount:(Int)->Unit)

    /**
     * 路由
     * 1. 文件夹，打开文件夹
     * 2. 文件，打开上一层文件夹
     *
     * @param index [Int] 当前点击位置
     */
    suspend fun storageRoute(index: Int)

    /**
     * 全选
     */
    fun allChooseItem(choose : Boolean)

    /**
     * 设置子项目选中状态
     */
    suspend fun childSelectState(chooseStorage : ChooseStorage)

    /**
     * Unlike storageRoute, this takes the entry itself rather than a list index.
     */
    suspend fun routeSpecifyFold(chooseStorage: ChooseStorage)

    suspend fun choose(): Flow<FileUniversal>

    /**
     * 通知选择状态
     */
    fun notifyChooseState(): Boolean
}
