/*
 * Shows TerminalBean items in a quick-adapter list through data binding. Each row's binding is
 * created once when its view holder is made and fetched again on every bind.
 */
package cn.i4.mobile.speed.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.i4.mobile.speed.R
import cn.i4.mobile.speed.data.bean.TerminalBean
import cn.i4.mobile.speed.databinding.SpeedWifiDeviceItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SpeedWifiDeviceAdapter : BaseQuickAdapter<TerminalBean, BaseViewHolder>(R.layout.speed_wifi_device_item) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the binding to the row view once, so convert can retrieve it with getBinding
        // instead of binding again.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: TerminalBean) {
        // executePendingBindings applies itemData right away rather than on the next frame. If no
        // binding is attached, the safe calls skip both steps.
        DataBindingUtil.getBinding<SpeedWifiDeviceItemBinding>(holder.itemView)?.also {
            it.itemData = item
        }?.executePendingBindings()
    }
}
