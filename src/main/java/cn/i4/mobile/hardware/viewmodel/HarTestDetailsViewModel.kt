/*
 * Loads one test record and its test items from the Room database by id, then publishes them as
 * two separate UnPeekLiveData values. The query runs in the first launch lambda, and its result
 * goes to the second lambda, which sets both fields.
 */
package cn.i4.mobile.hardware.viewmodel

import cn.i4.mobile.hardware.data.room.database.HarDatabase
import cn.i4.mobile.hardware.data.room.entity.HarTestItem
import cn.i4.mobile.hardware.data.room.entity.HarTestRecord
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch

class HarTestDetailsViewModel: BaseViewModel() {
    val harTestRecord = UnPeekLiveData<HarTestRecord>()
    val harTestItems = UnPeekLiveData<MutableList<HarTestItem>>()

    fun getHarTestRecordWithHarTestItemByID(id: Int) {
        launch({
            return@launch HarDatabase.getInstance().harOuiDao().getHarTestRecordWithHarTestItemByID(id)
        }, {
            harTestRecord.value = it?.harTestRecordEntity
            // If the query finds nothing, both fields become null; the nullable cast lets a null
            // result through without failing.
            harTestItems.value = it?.testItems as MutableList<HarTestItem>?
        })
    }
}
