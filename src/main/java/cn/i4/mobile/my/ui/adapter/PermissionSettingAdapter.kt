/*
 * Shows each Permission as a row whose content comes entirely from data binding. The adapter only
 * attaches the binding when a holder is created and hands it the item on each bind. It has no
 * click handling of its own.
 */
package cn.i4.mobile.my.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.i4.mobile.commonsdk.app.utils.permission.Permission
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyPermissionSettingItemBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PermissionSettingAdapter :
    BaseQuickAdapter<Permission, BaseViewHolder>(R.layout.my_permission_setting_item) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Permission) {
        // This is null if the view has no binding, in which case the row keeps whatever it showed
        // before.
        val binding = DataBindingUtil.getBinding<MyPermissionSettingItemBinding>(holder.itemView)
        binding?.itemData = item
        // Runs the bindings at once so a reused row updates before it is drawn.
        binding?.executePendingBindings()
    }
}
