/*
 * Builds a list of installed non-system apps that are not already in the saved whitelist, converts
 * each through ProcessUtils, sorts the rows by firstLetter and inserts a group header row before
 * each new letter, then publishes the result through uiState. addWhitelist adds the selected rows
 * to the saved whitelist and drops headers whose letter has no unselected entry left.
 * scrollLetterEvent shows a letter overlay, scrolls to that letter's header and hides the overlay
 * two seconds later.
 */
package cn.i4.mobile.process.ui.page.add_ignore

import android.content.pm.ApplicationInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewModelScope
import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.ext.packageManager
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.compose.component.LazyState
import cn.i4.mobile.compose.component.showState
import cn.i4.mobile.process.data.ProcessInfo
import cn.i4.mobile.process.data.WhitelistUiState
import cn.i4.mobile.process.util.ProcessUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AddWhitelistViewModel : BaseViewModel() {

    /**
     * Starts in Loading so the screen shows a loading state before the coroutine in init publishes
     * the list.
     */
    private val _uiState = MutableStateFlow(WhitelistUiState(loading = LazyState.Loading))
    val uiState: StateFlow<WhitelistUiState> = _uiState.asStateFlow()

    private var delayJob: Job? = null

    init {
        postCacheIgnoreList()
    }

    //读取已安装的应用
    private fun postCacheIgnoreList() {

        //读取已保存白名单
        val whitelistCache = ProcessUtils.getWhitelistValue()
        viewModelScope.launch {
            //获取所有程序列表
            val packageInfoList = packageManager.getInstalledPackages(0)
            packageInfoList.asFlow()
                .onStart {
                    _uiState.update {
                        it.copy(loading = LazyState.Loading)
                    }
                }
                .onEach { }
                //过滤系统应用
                .filter { (it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0 }
                //过滤已添加
                .filter {
                    // Apps whose package name is already in the saved whitelist are left out of
                    // the candidate list.
                    !(whitelistCache.isNotEmpty() && whitelistCache.contains(it.packageName))
                }
                //对象转换
                .map { ProcessUtils.packageNameConvertInfo(it.packageName) }
                //过滤异常
                .filter {
                    // Clears the select flag on every converted item as a side effect, while rows
                    // with an empty packageName are dropped.
                    it.select = false
                    it.packageName.isNotEmpty()
                }
                .toList()
                .sortedBy { it.firstLetter }
                .let { srcList ->
                    val dest = arrayListOf<ProcessInfo>()
                    // A header is added at index 0 and wherever the letter differs from the
                    // previous row, e.g. sorted letters A, A, B give header A, A, A, header B, B.
                    srcList.indices.forEach { index ->
                        //添加组头
                        if (index == 0 || (srcList[index].firstLetter != srcList[index - 1].firstLetter)) {
                            dest.add(ProcessInfo(select = false, group = true, firstLetter = srcList[index].firstLetter))
                        }
                        dest.add(srcList[index])
                    }
                    dest
                }.also { srcList ->
                    _uiState.update {
                        it.copy(posts = srcList, loading = srcList.showState())
                    }
                }
        }
    }

    //添加到白名单
    @Point(pid = 49002.0, value = "添加到白名单")
    fun addWhitelist() {
        // The saved set is extended with the selected package names and written back by
        // putWhitelist at the end.
        val whitelistCache = ProcessUtils.getWhitelistValue()
        val srcList = arrayListOf<ProcessInfo>()
        val letterReserve = arrayListOf<String>()
        srcList.addAll(uiState.value.posts)
        // The lambda returns each row's select flag, and letterReserve collects the letters of
        // unselected entries for the second pass.
        srcList.iteratorDel {
            if (!it.group && it.select) {
                //添加白名单列表
                whitelistCache.add(it.packageName)
            }
            //如果有信息项未选择组信息
            if (!it.group && !it.select) {
                letterReserve.add(it.firstLetter)
            }
            it.select
        }
        // Targets header rows whose letter has no unselected entry, e.g. if both A entries were
        // selected, letterReserve lacks A and header A matches.
        srcList.iteratorDel { it.group && !letterReserve.contains(it.firstLetter) }
        _uiState.update { it.copy(posts = srcList, loading = srcList.showState()) }
        //保存白名单
        ProcessUtils.putWhitelist(whitelistCache)
    }

    //滚动列表到指定位置
    fun scrollLetterEvent(letter: String, state: LazyListState) {
        _uiState.update {
            it.copy(
                showLatter = letter,
                show = true
            )
        }
        // Cancelling the previous job stops an earlier two-second timer from hiding the overlay
        // shown for a newer letter.
        delayJob?.cancel()
        delayJob = viewModelScope.launch {
            val index = getScrollItem(letter)
            // -1 means no header exists for the letter, so no scroll happens, but the overlay is
            // still hidden after the delay.
            if (index != -1) {
                state.scrollToItem(index)
            }
            delay(2000)
            _uiState.update {
                it.copy(show = false)
            }
        }
    }

    //滚动位置指定
    private fun getScrollItem(tag: String): Int {
        // Scans linearly for the first header row whose firstLetter equals the tag.
        var index = -1
        for (i in 0 until _uiState.value.posts.size) {
            if (_uiState.value.posts[i].group && _uiState.value.posts[i].firstLetter == tag) {
                index = i
                break
            }
        }
        return index
    }
}
