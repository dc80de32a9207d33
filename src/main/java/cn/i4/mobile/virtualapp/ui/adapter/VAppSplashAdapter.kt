/*
 * Binds each VirtualHomeItem to the splash list row by handing it to the generated data binding.
 * The layout handles all display, and the adapter adds no click handling.
 */
package cn.i4.mobile.virtualapp.ui.adapter

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.models.VirtualHomeItem
import cn.i4.mobile.virtualapp.databinding.VappAdapterSplashBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VAppSplashAdapter : BaseBindingQuickAdapter<VirtualHomeItem, VappAdapterSplashBinding>(R.layout.vapp_adapter_splash){


    override fun convertHolder(holder: BaseViewHolder, item: VirtualHomeItem) {
        binding.item = item
    }
}
