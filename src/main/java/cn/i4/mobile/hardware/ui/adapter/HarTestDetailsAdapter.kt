/*
 * Binds HarTestItem rows into the har_test_details_item layout through data binding, attaching a
 * binding once per holder and filling it on each bind.
 */
package cn.i4.mobile.hardware.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.i4.mobile.hardware.R
import cn.i4.mobile.hardware.data.room.entity.HarTestItem
import cn.i4.mobile.hardware.databinding.HarTestDetailsItemBinding
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HarTestDetailsAdapter : BaseQuickAdapter<HarTestItem, BaseViewHolder>(R.layout.har_test_details_item) {


    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the binding once so convert can fetch it with getBinding; without it getBinding
        // returns null and the row stays empty.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: HarTestItem) {
        DataBindingUtil.getBinding<HarTestDetailsItemBinding>(holder.itemView)?.apply {
            itemData = item
        }?.executePendingBindings()

        // Every row is reset because recycled views keep their old params: with 5 items only
        // position 4 gets 26dp, and the rest get 0.
        holder.itemView.layoutParams = holder.itemView.layoutParams.also {
            (it as RecyclerView.LayoutParams).bottomMargin =
                if (holder.bindingAdapterPosition == data.size - 1) {
                    SizeUtils.dp2px(26F)
                } else 0
        }
    }
}
