/*
 * Binds each WifiOldSendLoadItem row of the send-side file list and passes taps to the activity's
 * ProxyClick. A binding is attached when the holder is created and fetched in convert, which sets
 * the item and the click handler, flushes the bindings, then wires ivLoadSuccess.
 */
package cn.i4.mobile.wifimigration.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem
import cn.i4.mobile.wifimigration.databinding.WifimAdapterWifiOldSendItemBinding
import cn.i4.mobile.wifimigration.ui.activity.old_send.WifimigrationOldSendActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WifiOldSendSelectFileAdapter(val proxyClick: WifimigrationOldSendActivity.ProxyClick) :
    BaseQuickAdapter<WifiOldSendLoadItem, BaseViewHolder>(R.layout.wifim_adapter_wifi_old_send_item) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: WifiOldSendLoadItem) {
        item?.apply {
            val itemBinding: WifimAdapterWifiOldSendItemBinding? =
                DataBindingUtil.getBinding(holder.itemView)
            itemBinding?.setWifiOldSendLoadItem(this)
            itemBinding?.setClick(proxyClick)
            itemBinding?.executePendingBindings()

            // The position is read when the tap happens, not at bind time, so it matches the row's
            // current place in the adapter.
            itemBinding?.ivLoadSuccess?.setOnClickListener {
                proxyClick.onItemChildClickListener(this, holder.bindingAdapterPosition)
            }
        }
    }

}
