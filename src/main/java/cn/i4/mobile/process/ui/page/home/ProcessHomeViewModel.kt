/*
 * Scans background apps through usage stats and kills them on request, publishing all progress
 * through one HomeUiState flow. verifyAuthorization stores the permission check result in dialog
 * and runs the scan only when that check returns false. postUsageData streams each usage entry
 * through a per-item delay, conversion, progress update and filters into posts. oneKeySpeed kills
 * every package in posts and records it in the shared lastProcess list, which later scans skip.
 */
package cn.i4.mobile.process.ui.page.home

import android.app.usage.UsageStats
import androidx.lifecycle.viewModelScope
import cn.i4.mobile.commonsdk.app.ext.activityManager
import cn.i4.mobile.commonsdk.app.utils.permission.PermissionI4
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.process.data.HomeUiState
import cn.i4.mobile.process.data.ProcessInfo
import cn.i4.mobile.process.util.ProcessUtils
import com.blankj.utilcode.util.Utils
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

class ProcessHomeViewModel : BaseViewModel(){
    private val _uiState: MutableStateFlow<HomeUiState> = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    /**
     * 校验是否有查看应用数据的权限
     */
    fun verifyAuthorization(){
        val allowAccessAppData = PermissionI4.get().allowAccessAppData(Utils.getApp())
        if(!allowAccessAppData){
            postUsageData()
        }
        _uiState.update { currentState ->
            currentState.copy(dialog = allowAccessAppData)
        }
    }

    /**
     * 处理数据
     */
    private fun postUsageData(){
        // Counts every converted entry, so progress / list.size runs from 0 to 1; with 20 entries,
        // the fifth gives 0.25.
        var progress = 0F
        val whitelistValue = ProcessUtils.getWhitelistValue()
        viewModelScope.launch {
            val list: List<UsageStats> = ProcessUtils.backstageProcessService()
            list.asFlow()
                .onStart{_uiState.update { state -> state.copy(loading = ScanState.Scanning) }}
                .onEach { if(!lastProcess.contains(it.packageName)){delay(30)} }
                .map {
                    ProcessUtils.getUsageStatsInfo(it)
                }
                .filter {
                    // Counting happens before the app name check, so entries dropped by any filter
                    // still advance the progress.
                    progress ++
                    _uiState.update { currentState ->
                        currentState.copy(progress = progress / list.size)
                    }
                    it.appName.isNotEmpty()
                }
                .filter { !whitelistValue.contains(it.packageName) }
                .filter { !lastProcess.contains(it.packageName) }
                .toList()
                .also { allProcess: List<ProcessInfo> ->
                    _uiState.update { currentState ->
                        currentState.copy(
                            posts = allProcess as MutableList<ProcessInfo>,
                            loading = if (allProcess.isEmpty()) ScanState.CleanedUp else ScanState.ScanSuccess,
                            processSize = ProcessUtils.getAlreadyUseMemory()
                        )
                    }
                }
        }
    }

    /**
     * 一键加速
     */
    @Point(pid = 49001.0, value = "一键加速")
    fun oneKeySpeed(){
        _uiState.update { currentState-> currentState.copy(loading = ScanState.CleaningUp)  }
        viewModelScope.launch {
            // Reads posts as it stands when the coroutine starts, and adds each package to
            // lastProcess before killing it.
            _uiState.value.posts.forEach {
                lastProcess.add(it.packageName)
                activityManager.killBackgroundProcesses(it.packageName)
            }
            // Fixed waits step the state from CleaningUp to CleanedTransition after 3000 ms, then
            // to CleanedUp 300 ms later.
            delay(3000)
            _uiState.update { currentState-> currentState.copy(loading = ScanState.CleanedTransition)  }
            delay(300)
            _uiState.update { currentState-> currentState.copy(loading = ScanState.CleanedUp)  }
        }
    }

    companion object{
        /**
         * Held in the companion, so it is shared by every instance and grows with each speed-up;
         * nothing shown clears it or removes repeats.
         */
        val lastProcess : MutableList<String> = ArrayList()  //上一次加速的进程集合
    }
}
