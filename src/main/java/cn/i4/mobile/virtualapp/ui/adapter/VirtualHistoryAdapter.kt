/*
 * Lists VirtualHistory entries and routes row actions to the activity's VAppHistoryProxyClick. The
 * select control calls singleSelect, and the separate use control calls usePointLocationResult
 * through clickNoRepeat. Each passes the holder's adapter position as read when tapped, which can
 * be RecyclerView.NO_POSITION if the row is no longer bound.
 */
package cn.i4.mobile.virtualapp.ui.adapter

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.models.VirtualHistory
import cn.i4.mobile.virtualapp.databinding.VappAdapterHistoryBinding
import cn.i4.mobile.virtualapp.ui.activity.VAppHistoryActivity

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class VirtualHistoryAdapter(val proxyClick: VAppHistoryActivity.VAppHistoryProxyClick) :
    BaseBindingQuickAdapter<VirtualHistory, VappAdapterHistoryBinding>(R.layout.vapp_adapter_history) {

    override fun convertHolder(holder: BaseViewHolder, item: VirtualHistory) {
        binding.data = item

        binding.vAppHistoryAdSelect.setOnClickListener {
            proxyClick.singleSelect(holder.bindingAdapterPosition)
        }
        binding.vAppHistoryAdUse.clickNoRepeat {
            proxyClick.usePointLocationResult(holder.bindingAdapterPosition)
        }
    }
}
