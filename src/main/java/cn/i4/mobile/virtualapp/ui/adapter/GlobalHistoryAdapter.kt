/*
 * Binds each VirtualHistory into its row layout and forwards row taps to the home screen's proxy
 * click handler.
 */
package cn.i4.mobile.virtualapp.ui.adapter

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.models.VirtualHistory
import cn.i4.mobile.virtualapp.databinding.VappAdapterGlobalHistoryBinding
import cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class GlobalHistoryAdapter(val click: GlobalHomeActivity.GlobalHomeProxyClick) :
    BaseBindingQuickAdapter<VirtualHistory, VappAdapterGlobalHistoryBinding>(R.layout.vapp_adapter_global_history) {

    override fun convertHolder(holder: BaseViewHolder, item: VirtualHistory) {
        binding.data = item

        binding.vAppHistoryAdapterCl.clickNoRepeat {
            // false marks the tap as coming from the history list; the index is read at tap time
            // rather than at bind time.
            click.setLocationPoint(false, holder.bindingAdapterPosition)
        }
    }
}
