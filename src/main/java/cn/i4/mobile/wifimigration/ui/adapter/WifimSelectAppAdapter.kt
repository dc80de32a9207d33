/*
 * Shows ApplicationBean rows that the user can select or deselect. Each row view gets a binding at
 * creation, which convert reuses to set the item and flush it. A tap on the row's container flips
 * the bean's selected flag and then asks the view model to recount through
 * getCurrentAllSelectSize.
 */
package cn.i4.mobile.wifimigration.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.i4.mobile.commonsdk.app.data.bean.ApplicationBean
import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.databinding.WifimSelectAppFragmentItemBinding
import cn.i4.mobile.wifimigration.viewmodel.WifimSelectAppViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WifimSelectAppAdapter(private val mViewModel: WifimSelectAppViewModel) :
    BaseQuickAdapter<ApplicationBean, BaseViewHolder>(R.layout.wifim_select_app_fragment_item) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: ApplicationBean) {
        item?.apply {
            val itemBinding: WifimSelectAppFragmentItemBinding? =
                DataBindingUtil.getBinding(holder.itemView)
            itemBinding?.setItemData(item)

            itemBinding?.executePendingBindings()
            // setOnClickListener replaces the old listener on each convert, so a recycled row
            // toggles the bean it currently shows.
            itemBinding?.wifimSelectAppFragmentItemCl?.setOnClickListener {
                // The flag is flipped on the bean before the recount so the view model counts the
                // new state.
                item.selected = !item.selected
                mViewModel.getCurrentAllSelectSize()
            }
        }

    }
}
