/*
 * Binds each AudioEntity row of the ring list through data binding. The layout gets the entity,
 * the shared MyRingViewModel and the row's position. A tap on the menu icon goes through
 * clickNoRepeat to the ProxyClick, carrying the bound entity.
 */
package cn.i4.mobile.my.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyAudioItemBinding
import cn.i4.mobile.my.ui.activity.MyRingActivity
import cn.i4.mobile.my.viewmodel.MyRingViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class MyRingAdapter(
    val mViewModel: MyRingViewModel,
    val proxyClick: MyRingActivity.ProxyClick,
) : BaseQuickAdapter<AudioEntity, BaseViewHolder>(R.layout.my_audio_item) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: AudioEntity) {
        val binding = DataBindingUtil.getBinding<MyAudioItemBinding>(holder.itemView)
        binding?.itemData = item
        binding?.mViewModel = mViewModel
        // The position is captured at bind time, so it can go stale if items move without a
        // rebind.
        binding?.position = holder.bindingAdapterPosition
        binding?.executePendingBindings()
        // This listener is replaced on each bind, so the tap always reports the entity currently
        // shown in this row.
        binding?.myRingMenu?.clickNoRepeat {
            proxyClick.setOnItemChildClick(item)
        }
    }
}
