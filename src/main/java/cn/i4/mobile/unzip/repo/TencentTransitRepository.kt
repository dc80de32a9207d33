/*
 * Keeps two flat lists, one for WeChat and one for QQ, that mix DocumentTeam header rows with
 * ChooseDocument rows, and publishes them through a single StateFlow. initTencentSourceData loads
 * a platform's list once and stores the two callbacks that every later selection change reports
 * to. Selecting a team, a child, or everything updates the check flags, then recomputes the
 * platform's select-all state and checked count and pushes them through those callbacks.
 * expandOrPutAway splices a team's members into or out of the list after its header, and choose
 * streams the checked members of both platforms.
 */
package cn.i4.mobile.unzip.repo

import androidx.compose.runtime.mutableStateListOf
import cn.i4.mobile.commonsdk.app.ext.newMutableList
import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.compose.component.showState
import cn.i4.mobile.unzip.model.ChooseDocument
import cn.i4.mobile.unzip.model.DocumentTeam
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.repo.impl.ChooseRepository
import cn.i4.mobile.unzip.repo.impl.TencentTransitRepositoryImpl
import cn.i4.mobile.unzip.util.notifyCheckedCount
import cn.i4.mobile.unzip.util.notifyMemberChecked
import cn.i4.mobile.unzip.util.notifyTempSelectStateDoc
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class TencentTransitRepository @Inject constructor(
    private val chooseRepo: ChooseRepository
) : TencentTransitRepositoryImpl {

    /**
     * Per-platform load flags, read by initTencentSourceData so each platform's documents are
     * fetched at most once.
     */
    @Volatile
    override var initStateWechat = false
    @Volatile
    override var initStateQQ = false

    @Volatile
    override var checkCountQQ = 0
    @Volatile
    override var checkCountWechat = 0

    /**数据源*/
    private val _uiState = MutableStateFlow(ChooseTencentFileUIState())
    override val uiState: StateFlow<ChooseTencentFileUIState> = _uiState.asStateFlow()

    /**
     * Both callbacks are replaced on every init call and shared by both platforms, so only the
     * most recently registered pair receives updates. Before the first init they are null and
     * notifications are skipped.
     */
    private var chooseState: ((Boolean) -> Unit)? = null
    private var chooseCount: ((Int) -> Unit)? = null
    private var chooseSaveStateWechat = false
    private var chooseSaveStateQQ = false

    /** 首次进入时加载数据，已加载过则不再重复获取 */
    override suspend fun initTencentSourceData(
        isWechat: Boolean,
        chooseState: (Boolean) -> Unit,
        chooseCount: (Int) -> Unit
    ) {
        this.chooseState = chooseState
        this.chooseCount = chooseCount
        // The flag is set before the fetch, so a repeated call for the same platform returns early
        // even while the first load is still running.
        if (!isWechat) {
            if (initStateQQ) return
            initStateQQ = true
            _uiState.update { uiState ->
                val data = chooseRepo.getTencentDocument(isWechat) as MutableList<Any>
                uiState.copy(
                    postQQ = mutableStateListOf(*data.toTypedArray()),
                    loadStateQQ = data.showState()
                )
            }
        } else {
            if (initStateWechat) return
            initStateWechat = true
            _uiState.update { uiState ->
                val data = chooseRepo.getTencentDocument(isWechat) as MutableList<Any>
                uiState.copy(
                    postWechat = mutableStateListOf(*data.toTypedArray()),
                    loadStateWechat = data.showState()
                )
            }
        }
    }

    /** 选中某一组时，改变它自身的选中状态与其下的元素的选中状态*/
    override suspend fun teamSelectedState(chooseTeam: DocumentTeam, isWechat: Boolean) {
        // This only syncs child rows that are currently visible in the flat list. The loop below
        // also updates the team's member list, which covers collapsed teams.
        getPost(isWechat).forEach {
            if (it is ChooseDocument && it.teamName == chooseTeam.teamName) {
                //找到组内的元素，改变其选中状态
                it.check.value = chooseTeam.check.value
            }
        }
        //该组的成员
        chooseTeam.member.forEach { member ->
            member.check.value = chooseTeam.check.value
        }
        //告诉那个组，所有的成员的状态
        chooseTeam.notifyCheckedCount()
        noteChooseState(isWechat)
    }

    /** 子项目选中或取消选中 */
    override fun childSelectState(chooseDocument: ChooseDocument, isWechat: Boolean) {
        //同步当前子项所在组的选中状态
        getPost(isWechat).notifyTempSelectStateDoc(chooseDocument.teamName, chooseDocument.check.value)
        noteChooseState(isWechat)

    }

    /**展开或收起数据*/
    override suspend fun expandOrPutAway(index: Int, documentTeam: DocumentTeam, isWechat: Boolean) {
        // The flag is flipped first. If it ends up false, the members are inserted after the
        // header. Otherwise they are removed.
        documentTeam.expand = !documentTeam.expand
        if (!documentTeam.expand) {//add data
            // A copy is edited so that the state update carries a new list instead of mutating the
            // one already published.
            val newData = getPost(isWechat).newMutableList()
            val addData = documentTeam.member.newMutableList()
            // For example, a header at index 2 with 3 members puts those members at indices 3 to
            // 5.
            newData.addAll(index + 1, addData)
            notifyPost(newData, isWechat)
        } else {//remove data
            val newData = getPost(isWechat).newMutableList()
            // This assumes the members sit contiguously right after the header. With the header at
            // index 2 and 3 members, it clears the range [3, 6).
            newData.subList(index + 1, documentTeam.member.size + index + 1).clear()
            notifyPost(newData, isWechat)
        }
    }

    private fun getPost(isWechat: Boolean) = if (isWechat) uiState.value.postWechat else uiState.value.postQQ
    private fun notifyPost(data: MutableList<Any>, isWechat: Boolean) {
        _uiState.update {
            if (isWechat) {
                it.copy(postWechat = data, loadStateWechat = data.showState())
            } else {
                it.copy(postQQ = data, loadStateQQ = data.showState())
            }
        }
    }


    /**全选或取消全选*/
    override fun allChooseItem(isWechat: Boolean, state: Boolean) {
        // The total counts every team's members, so teams with 2 and 5 members give 7 when
        // selecting all, and 0 when clearing.
        var itemCount = 0
        getPost(isWechat).forEach { item ->
            if (item is ChooseDocument) item.check.value = state
            if (item is DocumentTeam) {
                item.check.value = state
                item.notifyMemberChecked(state)
                item.notifyCheckedCount()
                itemCount += item.member.size
            }
        }
        // [ CHOOSE STATE ]
        notifySaveState(isWechat, state)
        // [ CHOOSE COUNT ]
        setChooseCount(if (state) itemCount else 0, isWechat)
    }

    /**检查选中数量*/
    private fun noteChooseState(isWechat: Boolean) {
        // Select-all is true only when every team is checked. A list with no teams leaves it true.
        // The count sums each team's checkedCount.
        var isAll = true
        var chooseCount = 0
        getPost(isWechat).forEach { item ->
            if (item is DocumentTeam) {
                if (item.check.value.not()) isAll = false
                chooseCount += item.checkedCount
            }
        }
        // [ CHOOSE STATE ]
        notifySaveState(isWechat, isAll)

        // [ CHOOSE COUNT ]
        setChooseCount(chooseCount, isWechat)
    }

    /**
     * Stores the count for the platform and forwards it to the registered callback, if there is
     * one.
     */
    private fun setChooseCount(count: Int, isWechat: Boolean) {
        if (isWechat) checkCountWechat = count else checkCountQQ = count
        chooseCount?.invoke(count)
    }

    private fun notifySaveState(isWechat: Boolean, state: Boolean) {
        if (isWechat) {
            chooseSaveStateWechat = state
        } else {
            chooseSaveStateQQ = state
        }
        chooseState?.invoke(state)
    }

    /**
     * Returns the last stored select-all state for the platform, which is false until a selection
     * change records one.
     */
    override fun notifyChooseState(isWechat: Boolean): Boolean {
        return if (isWechat) chooseSaveStateWechat else chooseSaveStateQQ
    }

    /** 选择 */
    override suspend fun choose(): Flow<FileUniversal> = flow<FileUniversal> {
        teamCollect(_uiState.value.postWechat, this)
        teamCollect(_uiState.value.postQQ, this)
    }

    private suspend fun teamCollect(data: List<Any>, flow: FlowCollector<FileUniversal>) =
        data.forEach {
            if (it is DocumentTeam) {
                it.member.asFlow()
                    .collect { chooseDoc ->
                        if (chooseDoc.check.value) {
                            flow.emit(chooseDoc)
                        }
                    }
            }
        }

    /**
     * Each list starts empty with a Loading state until initTencentSourceData or notifyPost
     * replaces it.
     */
    data class ChooseTencentFileUIState(
        val postWechat: MutableList<Any> = mutableListOf(),
        val loadStateWechat: LazyState = LazyState.Loading,
        val postQQ: MutableList<Any> = mutableListOf(),
        val loadStateQQ: LazyState = LazyState.Loading
    )
}
