/*
 * Holds the document-selection list as a state flow and keeps team and document check marks, the
 * all-selected flag and the checked count in step. initDocumentSourceData loads the rows from
 * chooseRepo and stores the two callbacks that later selection methods report through. Team, child
 * and select-all changes set check values on the rows in place, then push the flag and the count
 * to those callbacks. expandOrPutAway rebuilds the list around a team row, and choose streams the
 * checked members.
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
import cn.i4.mobile.unzip.repo.impl.DocumentTransitRepositoryImpl
import cn.i4.mobile.unzip.util.notifyCheckedCount
import cn.i4.mobile.unzip.util.notifyMemberChecked
import cn.i4.mobile.unzip.util.notifyTempSelectStateDoc
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class DocumentTransitRepository @Inject constructor(private val chooseRepo: ChooseRepository) :
    DocumentTransitRepositoryImpl {
    private val _uiState = MutableStateFlow(ChooseDocumentFileUIState())
    override val uiState = _uiState.asStateFlow()

    data class ChooseDocumentFileUIState(
        val postDocument: MutableList<Any> = mutableStateListOf(),
        val loadState: LazyState = LazyState.Loading
    )

    @Volatile
    override var initState: Boolean = false

    private var chooseState: ((Boolean) -> Unit)? = null
    private var chooseCount: ((Int) -> Unit)? = null

    @Volatile
    override var checkCount = 0

    override suspend fun initDocumentSourceData(
        chooseState: ((Boolean) -> Unit),
        chooseCount: ((Int) -> Unit)
    ) {
        // initState is set before the load starts, so any later call returns at once and keeps the
        // first pair of callbacks.
        if (initState) return
        initState = true
        this.chooseState = chooseState
        this.chooseCount = chooseCount
        val document = chooseRepo.getChooseDocument() as MutableList<Any>
        _uiState.update {
            // The rows are copied into a Compose snapshot list, and loadState is derived from the
            // same rows.
            it.copy(
                postDocument = mutableStateListOf(*document.toTypedArray()),
                loadState = document.showState()
            )
        }
    }

    override suspend fun teamSelectedState(chooseTeam: DocumentTeam) {
        // Every ChooseDocument row carrying the team's name takes the team's check value, then so
        // does each member, before the counts and the flag are recomputed.
        uiState.value.postDocument.map {
            if (it is ChooseDocument) {
                if (it.teamName == chooseTeam.teamName)
                    it.check.value = chooseTeam.check.value
            }
        }
        chooseTeam.member.map { it.check.value = chooseTeam.check.value }
        chooseTeam.notifyCheckedCount()
        noteChooseState()
    }

    override fun childSelectState(chooseDocument: ChooseDocument) {
        // The document's own check value is passed with its team name so the helper can update
        // that team's state in the list before the flag and count are recomputed.
        uiState.value.postDocument.notifyTempSelectStateDoc(
            chooseDocument.teamName, chooseDocument.check.value
        )
        noteChooseState()
    }

    override suspend fun expandOrPutAway(index: Int, documentTeam: DocumentTeam) {
        // The flag is toggled first, so a team whose flag becomes false has its members inserted
        // after its row, and one whose flag becomes true has them removed.
        documentTeam.expand = !documentTeam.expand
        if (!documentTeam.expand) {
            val data = uiState.value.postDocument.newMutableList()
            data.addAll(index + 1, documentTeam.member.newMutableList())
            updateSourceData(data)
        } else {
            val data = uiState.value.postDocument.newMutableList()
            // For a team at index 2 with 3 members this is 6, so rows 3 to 5 are cleared, which
            // assumes the members sit directly after the team row.
            val subListEnd = documentTeam.member.size + index + 1
            data.subList(index + 1, subListEnd).clear()
            updateSourceData(data)
        }
    }

    private fun updateSourceData(data: MutableList<Any>) {
        _uiState.update {
            it.copy(
                postDocument = data,
                loadState = data.showState()
            )
        }
    }

    override fun allChooseItem(chooseSaveState: Boolean) {
        var count = 0
        // Count sums member sizes of team rows, so two teams of 2 and 3 members give 5 when
        // selecting, while clearing reports 0.
        uiState.value.postDocument.map {
            if (it is ChooseDocument) it.check.value = chooseSaveState
            if (it is DocumentTeam) {
                it.check.value = chooseSaveState
                it.notifyMemberChecked(chooseSaveState)
                it.notifyCheckedCount()
                count += it.member.size
            }
        }
        this.chooseSaveState = chooseSaveState
        setChooseCount(if (chooseSaveState) count else 0)
    }

    /**
     * This is the last all-selected result, returned by notifyChooseState without recomputing it.
     */
    private var chooseSaveState = false

    private fun noteChooseState(): Boolean {
        // The flag starts true and any unchecked team row clears it, so a list with no team rows
        // reports true.
        chooseSaveState = true
        var count = 0
        uiState.value.postDocument.map {
            if (it is DocumentTeam) {
                if (!it.check.value) chooseSaveState = false
                count += it.checkedCount
            }
        }
        chooseState?.invoke(chooseSaveState)
        setChooseCount(count)
        return chooseSaveState
    }

    private fun setChooseCount(count: Int) {
        // checkCount is stored before the callback runs, so a callback that reads checkCount sees
        // the new value.
        checkCount = count
        chooseCount?.invoke(count)
    }

    override fun notifyChooseState(): Boolean {
        return chooseSaveState
    }

    // Emits every checked member of each team.
    override suspend fun choose(): Flow<FileUniversal> {
        // The flow reads the list only when it is collected, skips non-team rows and emits members
        // in list order.
        return flow {
            val data = uiState.value.postDocument
            data.map {
                if (it is DocumentTeam) {
                    it.member.asFlow().filter { member -> member.check.value }.collect { member -> emit(member) }
                }
            }
        }
    }
}
