/*
 * Loads all test records from the Room database inside launch and publishes the returned list
 * through harTestRecords once the query finishes.
 */
package cn.i4.mobile.hardware.viewmodel

import cn.i4.mobile.hardware.data.room.database.HarDatabase
import cn.i4.mobile.hardware.data.room.entity.HarTestRecord
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch

class HarTestRecordViewModel : BaseViewModel() {
    val harTestRecords = UnPeekLiveData<MutableList<HarTestRecord>>()

    fun getHarTestRecord() {
        launch({
            return@launch HarDatabase.getInstance().harOuiDao().getHarTestRecord()
        }, {
            // The query result is cast to the MutableList type this field declares.
            harTestRecords.value = it as MutableList<HarTestRecord>
        })
    }
}
