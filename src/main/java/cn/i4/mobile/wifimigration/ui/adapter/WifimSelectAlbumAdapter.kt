/*
 * Shows PhotoAlbumNew rows through data binding, attaching a binding as each holder is created and
 * filling it in convert with the album and the activity's ProxyClick. convert also sets the first
 * row's top margin to 10dp and every other row's to 0, which spaces the list away from whatever
 * sits above it.
 */
package cn.i4.mobile.wifimigration.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import cn.i4.mobile.commonsdk.app.data.bean.PhotoAlbumNew
import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.databinding.WifimSelectAlbumItemBinding
import cn.i4.mobile.wifimigration.ui.activity.old_send.WifimPictureSelectionAlbumActivity

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WifimSelectAlbumAdapter(private val proxyClick: WifimPictureSelectionAlbumActivity.ProxyClick) :
    BaseQuickAdapter<PhotoAlbumNew, BaseViewHolder>(R.layout.wifim_select_album_item) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: PhotoAlbumNew) {
        item?.apply {
            val binding: WifimSelectAlbumItemBinding? = DataBindingUtil.getBinding(holder.itemView)
            binding?.setPhotoAlbum(item)
            binding?.setClick(proxyClick)
            binding?.executePendingBindings()
            // The else branch clears the margin because a recycled view that once sat at position
            // 0 would otherwise keep its 10dp offset.
            if (holder.bindingAdapterPosition == 0) {
                holder.itemView.layoutParams.apply {
                    this as RecyclerView.LayoutParams
                    topMargin = SizeUtils.dp2px(10f)
                    // Assigning the params back makes the view request a layout, so the new margin
                    // takes effect.
                    holder.itemView.layoutParams = this

                }

            } else {
                (holder.itemView.layoutParams as RecyclerView.LayoutParams).topMargin = 0
            }
        }
    }
}
