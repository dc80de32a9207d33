/*
 * Shows the saved location history list and lets the user pick one entry or delete several.
 * `initView` binds the click proxy, the view model and the adapter. `initData` then observes
 * `locationInfo` and asks the view model to load the records. The inner proxy keeps `editState`,
 * `allSelect` and each record's `edit`/`check` flags in step, and sends a chosen location back to
 * the caller.
 */
package cn.i4.mobile.virtualapp.ui.activity

import android.os.Bundle
import android.view.View

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.observerStateManage
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.models.VirtualHistory
import cn.i4.mobile.virtualapp.databinding.VappActivityHistoryBinding
import cn.i4.mobile.virtualapp.state.VAppHistoryViewModel
import cn.i4.mobile.virtualapp.ui.adapter.VirtualHistoryAdapter
import cn.i4.mobile.virtualapp.utils.VirtualUtils

import com.blankj.utilcode.util.StringUtils

class VAppHistoryActivity : BaseActivity<VAppHistoryViewModel, VappActivityHistoryBinding>() {

    override fun layoutId(): Int {
        return R.layout.vapp_activity_history
    }

    @Point(value = "进入历史定位", pid = 50006.0)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.proxyClick = VAppHistoryProxyClick()
        mDatabind.locationData = mViewModel
        // The adapter takes the proxy assigned two lines above, so this order matters: with the
        // proxy still null, `!!` would throw.
        mDatabind.recordAdapter = VirtualHistoryAdapter(mDatabind.proxyClick!!)
    }

    override fun initData() {
        this.observerStateManage(
            mDatabind.vAppHistoryRv, mViewModel.locationInfo as UnPeekLiveData<List<VirtualHistory>>, false,
            StringUtils.getString(R.string.vapp_record_history_empty)
        )
        // The load runs only after the observer is registered, so the loaded list reaches the
        // RecyclerView.
        mViewModel.notifyCollectOrHistoryDataBase()
    }

    inner class VAppHistoryProxyClick {

        var back = View.OnClickListener {
            finish()
        }

        var delAllRecord = View.OnClickListener {
            // This toggles edit mode and throws if `editState` was never given a value.
            mViewModel.editState.value = !mViewModel.editState.value!!

            if (mViewModel.locationInfo.value != null) {
                // Every record takes the new edit flag and loses its check, so entering or leaving
                // edit mode always starts with nothing selected.
                mViewModel.locationInfo.value!!.forEach {
                    it.edit = mViewModel.editState.value!!
                    it.check = false
                }
            }

            //判断全选状态
            if (mViewModel.editState.value!!.not()) {
                mViewModel.allSelect.value = false
            }
        }

        fun delSelectRecord() {
            mViewModel.deleteSelectHistory()
        }

        fun usePointLocationResult(pos: Int) {
            // `pos` indexes the current list. Result code 1001 carries the record's coordinates,
            // mode, address and region, and `finish` then returns them to the caller.
            mViewModel.locationInfo.value!![pos].apply {
                setResult(
                    1001, VirtualUtils.getMarketResult(
                        location.latitude, location.longitude, pointMode,
                        location.address, location.region
                    )
                )
                finish()
            }
        }

        fun singleSelect(pos: Int) {
            mViewModel.locationInfo.value!![pos].check =
                !mViewModel.locationInfo.value!![pos].check
            // The view model is told to refresh its selection state after the flag flips.
            mViewModel.notifySelectState()
        }

        fun allSelectOrUn() {
            // The flipped `allSelect` value is copied onto every record's check flag.
            mViewModel.allSelect.value = !mViewModel.allSelect.value!!
            if (mViewModel.locationInfo.value != null) {
                mViewModel.locationInfo.value!!.forEach {
                    it.check = mViewModel.allSelect.value!!
                }
            }
        }
    }

}
