/*
 * Lists saved VirtualCollect locations and routes row actions to the activity's
 * VAppCollectProxyClick. The select control calls singleSelect, and the row container calls
 * usePointLocationResult through clickNoRepeat. Both pass the holder's adapter position as read at
 * click time, so later list changes are reflected.
 */
package cn.i4.mobile.virtualapp.ui.adapter

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.models.VirtualCollect
import cn.i4.mobile.virtualapp.databinding.VappAdapterCollectBinding
import cn.i4.mobile.virtualapp.ui.activity.VAppCollectActivity

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class VirtualCollectAdapter(val proxyClick: VAppCollectActivity.VAppCollectProxyClick) :
    BaseBindingQuickAdapter<VirtualCollect, VappAdapterCollectBinding>(R.layout.vapp_adapter_collect) {

    override fun convertHolder(holder: BaseViewHolder, item: VirtualCollect) {
        binding.data = item
        binding.vAppCollectAdSelect.setOnClickListener {
            proxyClick.singleSelect(holder.bindingAdapterPosition)
        }
        binding.vAppRecordAdapterCl.clickNoRepeat {
            proxyClick.usePointLocationResult(holder.bindingAdapterPosition)
        }
    }
}
