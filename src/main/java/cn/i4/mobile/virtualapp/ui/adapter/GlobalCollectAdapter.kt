/*
 * Binds each VirtualCollect into its row layout and forwards row taps to the home screen's proxy
 * click handler.
 */
package cn.i4.mobile.virtualapp.ui.adapter

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.models.VirtualCollect
import cn.i4.mobile.virtualapp.databinding.VappAdapterGlobalCollectBinding
import cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class GlobalCollectAdapter(val click: GlobalHomeActivity.GlobalHomeProxyClick) :
    BaseBindingQuickAdapter<VirtualCollect, VappAdapterGlobalCollectBinding>(R.layout.vapp_adapter_global_collect) {

    override fun convertHolder(holder: BaseViewHolder, item: VirtualCollect) {
        binding.data = item

        binding.vAppRecordAdapterCl.clickNoRepeat {
            // true marks the tap as coming from the collect list; the position is read at tap
            // time, so it stays correct after later inserts or removals.
            click.setLocationPoint(true, holder.bindingAdapterPosition)
        }
    }
}
