/*
 * Binds each PhotoEntity row through data binding. The binding is attached once, when a holder is
 * created. Each bind then passes the entity, the ProxyClick and the shared MyPhotoViewModel into
 * the layout's variables.
 */
package cn.i4.mobile.my.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyPhotoItemBinding
import cn.i4.mobile.my.ui.activity.MyPhotoActivity
import cn.i4.mobile.my.viewmodel.MyPhotoViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyPhotoAdapter(
    val mViewModel: MyPhotoViewModel,
    val proxyClick: MyPhotoActivity.ProxyClick
) : BaseQuickAdapter<PhotoEntity, BaseViewHolder>(R.layout.my_photo_item) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here lets convert fetch it with getBinding instead of binding the
        // view again on every bind.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: PhotoEntity) {
        // getBinding returns null when no binding is attached, so every use below is null-safe.
        val binding = DataBindingUtil.getBinding<MyPhotoItemBinding>(holder.itemView)
        binding?.itemData = item
        binding?.click = proxyClick
        binding?.mViewModel = mViewModel
        // Applying the variables immediately keeps a recycled row from showing the previous entity
        // for a frame.
        binding?.executePendingBindings()
    }
}
