/*
 * Builds and maintains a flat list of team headers, their photos and filler entries for a grouped
 * photo picker, and publishes it as a StateFlow of UI state. initPhotoSourceData must run first:
 * it stores the two callbacks and fills the list only once. The selection methods set check flags
 * on the listed objects, recompute the all-selected flag and the selected count, and report both
 * through those callbacks. Expanding or collapsing a team splices its rows into or out of a copied
 * list and republishes it. choose streams the checked members of every team header.
 */
package cn.i4.mobile.unzip.repo

import androidx.compose.runtime.mutableStateListOf
import cn.i4.mobile.commonsdk.app.ext.newMutableList
import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.compose.component.showState
import cn.i4.mobile.unzip.model.ChoosePhoto
import cn.i4.mobile.unzip.model.ChooseTeam
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.repo.impl.ChooseRepository
import cn.i4.mobile.unzip.repo.impl.PhotoTransitRepositoryImpl
import cn.i4.mobile.unzip.util.addFillEmpty
import cn.i4.mobile.unzip.util.addSubList
import cn.i4.mobile.unzip.util.notifyCheckedCount
import cn.i4.mobile.unzip.util.notifyMemberChecked
import cn.i4.mobile.unzip.util.notifyTempSelectState
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class PhotoTransitRepository @Inject constructor(
    private val chooseRepo: ChooseRepository
) : PhotoTransitRepositoryImpl {

    // 是否已开始初始化的标识
    @Volatile
    override var initState = false

    // 是否全部选中
    private var chooseSaveState = false

    // 当前选中条目
    @Volatile
    override var checkCount = 0

    // 反馈给Viewmodel的状态
    private val _uiState = MutableStateFlow(ChoosePhotoFileUIState())
    override val uiState: StateFlow<ChoosePhotoFileUIState> = _uiState.asStateFlow()

    /**
     * Both stay null until initPhotoSourceData runs, so earlier notifications are skipped by the
     * safe invoke.
     */
    private var chooseState: ((Boolean) -> Unit)? = null
    private var chooseCount: ((Int) -> Unit)? = null

    override suspend fun initPhotoSourceData(
        chooseState: ((Boolean) -> Unit),
        chooseCount: ((Int) -> Unit)
    ) {
        // 已经初始化过了
        if (initState) return
        // The flag is set before the 500 ms delay, so a second call made during the suspension
        // returns early.
        this.initState = true
        this.chooseState = chooseState
        this.chooseCount = chooseCount
        delay(500)
        // 数据依次判断
        val listModel = mutableListOf<Any>()
        // map is used only for its side effect. Each team appends its header, then its members,
        // then filler from addFillEmpty based on member count and team name.
        chooseRepo.getChoosePhoto().map {
            // 组别
            listModel.add(it)
            // 照片
            listModel.addAll(it.member)
            // 添加空白补充
            listModel.addFillEmpty(0, it.member.size, it.teamName)
            listModel
        }
        // The list is copied into a snapshot state list so Compose sees later changes, and
        // lazyState is derived from the same list.
        _uiState.update { currentState ->
            currentState.copy(
                postPicture = mutableStateListOf(*listModel.toTypedArray()),
                lazyState = listModel.showState()
            )
        }
    }

    /**
     * The flow is cold, so the list is read when collection starts, not when choose is called.
     * Photos are reached only through each header's member list.
     */
    override suspend fun choose(): Flow<FileUniversal> {
        return flow {
            _uiState.value.postPicture.forEach { team ->
                if (team is ChooseTeam) {
                    team.member.asFlow().filter {
                        // 判断选中状态
                        it.check.value
                    }.collect {
                        emit(it)
                    }
                }
            }
        }
    }

    /**
     * 一级目录选择
     */
    override suspend fun teamSelectedState(chooseTeam: ChooseTeam) {
        // 同步更新其他地方为同种状态
        _uiState.value.postPicture.forEach shutUp@{
            // The header's flag is copied onto the flat-list photos with the same teamName, and
            // then onto its member list, so both places match the header.
            if (it is ChoosePhoto) {
                if (it.teamName != chooseTeam.teamName) return@shutUp
                it.check.value = chooseTeam.check.value
            }
        }

        chooseTeam.member.forEach {
            it.check.value = chooseTeam.check.value
        }
        // 更新记数
        chooseTeam.notifyCheckedCount()
        noteChooseState()
    }

    /**
     * 一级目录全选
     */
    override fun allChooseItem(chooseSaveState: Boolean) {
        // Sums member sizes over all headers. For example, teams of 3 and 5 give 8 when selecting
        // all; clearing reports 0 instead.
        var countAll = 0
        _uiState.value.postPicture.forEach {
            if (it is ChooseTeam) {
                it.check.value = chooseSaveState
                it.notifyMemberChecked(chooseSaveState)
                it.notifyCheckedCount()
                countAll += it.member.size
            }
            if (it is ChoosePhoto) {
                it.check.value = chooseSaveState
            }
        }
        this.chooseSaveState = chooseSaveState
        setChooseCount(if (!chooseSaveState) 0 else countAll)
    }

    /**
     * 二级目录选中状态
     */
    override fun childSelectState(choosePhoto: ChoosePhoto) {
        // The helper updates the photo's state in the list, then the flag and count are recomputed
        // from the headers.
        _uiState.value.postPicture.notifyTempSelectState(choosePhoto)
        noteChooseState()
    }

    /**
     * [ChooseTeam] 展开和收起
     */
    override suspend fun expandOrPutAway(index: Int, chooseTeam: ChooseTeam) {
        // 文件目录点击后更新ui数据-只更新此目录下的元素
        // 当前目录中的成员是否需要添加
        chooseTeam.expand = chooseTeam.expand.not()
        // expand is toggled first, so members and filler are inserted after index when the new
        // value is false and removed when it is true.
        if (chooseTeam.expand.not()) {
            val data = _uiState.value.postPicture.newMutableList()
            val listArray = arrayListOf<Any>()
            // 目录下的成员
            listArray.addAll(chooseTeam.member)
            // 补齐
            listArray.addFillEmpty(0, chooseTeam.member.size, chooseTeam.teamName)
            // 把其添加进来
            data.addAll(index + 1, listArray)
            // 更新源数据
            updateSourceData(data)
        } else {
            val data = _uiState.value.postPicture.newMutableList()
            // 找到子集的范围
            val fromIndex = index + 1
            // The end must match what addFillEmpty inserted. For example, with index 0, 3 members
            // and a filler count of 1, positions 1 to 4 are cleared.
            val toIndex = fromIndex + chooseTeam.member.size +
                    chooseTeam.member.size.addSubList()
            // 把其在集合中的元素清除
            data.subList(fromIndex, toIndex).clear()
            // 更新数据源
            updateSourceData(data)
        }
    }

    /**
     * The edited copy replaces the list, so the state emits a new reference with a recomputed
     * lazyState.
     */
    private fun updateSourceData(data: MutableList<Any>) {
        _uiState.update {
            it.copy(postPicture = data, lazyState = data.showState())
        }
    }

    // 重新标注选中状态
    private fun noteChooseState(): Boolean {
        // 可以改变选中状态--只能说不能选大目录了
        chooseSaveState = true
        // 选中计数
        var chooseCount = 0
        // The all-selected flag stays true only if every header is checked, which includes an
        // empty list. The count sums each header's checkedCount.
        _uiState.value.postPicture.forEach {
            if (it is ChooseTeam) {
                if (!it.check.value) chooseSaveState = false
                // 单个项目选择的数量
                chooseCount += it.checkedCount
            }
        }
        // 通知父级
        chooseState?.invoke(chooseSaveState)
        // 选中数量通知
        setChooseCount(chooseCount)
        return chooseSaveState
    }

    private fun setChooseCount(count: Int) {
        // Stored before the callback, so checkCount matches the value the callback receives.
        checkCount = count
        chooseCount?.invoke(count)
    }

    override fun notifyChooseState(): Boolean {
        // Returns the last computed flag without recomputing it.
        return chooseSaveState
    }

    /**
     * postPicture is typed Any because it mixes headers, photos and filler rows.
     */
    data class ChoosePhotoFileUIState(
        val postPicture: MutableList<Any> = mutableStateListOf(),
        // ui渲染状态
        val lazyState: LazyState = LazyState.Loading,
    )
}
