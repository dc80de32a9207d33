/*
 * Binds each AudioEntity of the downloaded-ring list through data binding, with the shared
 * MyRingDownloadViewModel. The owner can attach one touch listener to every row through
 * onItemTouchListener. A clickNoRepeat tap on the row's icon hands the bound entity to
 * ProxyClick.itemChildClick.
 */
package cn.i4.mobile.my.ui.adapter

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyRingDownloadAcItemBinding
import cn.i4.mobile.my.ui.activity.MyRingDownloadActivity
import cn.i4.mobile.my.viewmodel.MyRingDownloadViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class MyRingDownloadAdapter(
    val mViewModel: MyRingDownloadViewModel,
    val proxyClick: MyRingDownloadActivity.ProxyClick,
) : BaseQuickAdapter<AudioEntity, BaseViewHolder>(R.layout.my_ring_download_ac_item) {

    /**
     * This is read on each bind, so a listener assigned later only reaches rows bound after that
     * point. Null clears any listener.
     */
    var onItemTouchListener: View.OnTouchListener? = null

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: AudioEntity) {
        val binding = DataBindingUtil.getBinding<MyRingDownloadAcItemBinding>(holder.itemView)
        binding?.itemData = item
        binding?.mViewModel = mViewModel
        binding?.executePendingBindings()
        // The listener is set on the whole row at every bind, so recycled rows pick up the current
        // listener or lose a cleared one.
        holder.itemView.setOnTouchListener(onItemTouchListener)
        binding?.myAppcompatimageview14?.clickNoRepeat {
            proxyClick.itemChildClick(item)
        }
    }

}
