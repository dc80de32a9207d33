/*
 * Binds each InstallVappItem into its row and forwards taps on the row's location view, together
 * with the row's adapter position, to an optional listener.
 */
package cn.i4.mobile.virtualapp.ui.adapter

import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.models.InstallVappItem
import cn.i4.mobile.virtualapp.databinding.VappAdapterHomeAppBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 分身应用列表；点条目由 setOnItemClickListener 处理，点设置图标打开条目菜单
 */
class VAppHomeAppAdapter : BaseBindingQuickAdapter<InstallVappItem, VappAdapterHomeAppBinding>(R.layout.vapp_adapter_home_app) {

    /**
     * While this is null, taps on the location view do nothing.
     */
    private var onTransferPosListener: OnTransferPosListener? = null

    override fun convertHolder(holder: BaseViewHolder, item: InstallVappItem) {
        binding.installItem = item
        binding.vAppHomeLocationItem.setOnClickListener {
            // The position is read at click time, so it stays correct after items move. It can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            onTransferPosListener?.OnPosition(it, holder.bindingAdapterPosition)
        }
    }

    fun setOnTransferPosListener(onTransferPosListener: OnTransferPosListener?) {
        this.onTransferPosListener = onTransferPosListener
    }
}
