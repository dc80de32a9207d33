/*
 * Renders a HarTestItemHead section header by inflating its view binding and assigning the header
 * to the binding's itemData.
 */
package cn.i4.mobile.hardware.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.i4.mobile.hardware.data.room.entity.HarTestItemHead
import cn.i4.mobile.hardware.databinding.HarTestItemHeadBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

class HarTestItemHeadIB : QuickViewBindingItemBinder<HarTestItemHead, HarTestItemHeadBinding>() {

    override
    fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = HarTestItemHeadBinding.inflate(layoutInflater, parent, false)

    override fun convert(
        holder: BinderVBHolder<HarTestItemHeadBinding>,
        data: HarTestItemHead
    ) {
        holder.viewBinding.apply {
            // executePendingBindings applies the new data now rather than on the next frame, so a
            // recycled header never shows the previous one.
            itemData = data
        }.executePendingBindings()
    }
}
