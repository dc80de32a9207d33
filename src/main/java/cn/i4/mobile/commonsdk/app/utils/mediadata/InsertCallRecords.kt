/*
 * Parses a JSON array of call records, inserts each through CallUtils in order, and reports
 * progress once per record.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.isActive
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.json.JSONArray

internal suspend fun insertCallRecords(
    params: String,
    viewModel: BaseViewModel,
    success: suspend (Long) -> Unit,
): Boolean {

    val jsonArray = JSONArray(params)
    val nums = jsonArray.length()

    for (i in 0 until nums) {
        // Checked before each record, so cancelling the scope stops after the current insert, yet
        // true is still returned.
        if (!viewModel.viewModelScope.isActive) {
            break
        }

        val ele = jsonArray.getJSONObject(i)
        // 插入数据
        CallUtils.setCallRecordInfo(ele)
        // 通知进度
        success(1024L)

    }

    return true
}
