/*
 * Renders a HarTestItem row with view binding, sets the row's bottom margin by its position, and
 * loads a fixed background drawable into its image view.
 */
package cn.i4.mobile.hardware.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.i4.mobile.hardware.R
import cn.i4.mobile.hardware.data.room.entity.HarTestItem
import cn.i4.mobile.hardware.databinding.HarTestItemBinding
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

class HarTestItemIB : QuickViewBindingItemBinder<HarTestItem, HarTestItemBinding>() {

    override
    fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = HarTestItemBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderVBHolder<HarTestItemBinding>, item: HarTestItem) {
        holder.viewBinding.apply {
            itemData = item
        }.executePendingBindings()

        holder.viewBinding.root.run {
            // The margin is reset on every bind because views are recycled: with 8 entries in data
            // only position 7 gets 11dp, and all others get 0.
            layoutParams = layoutParams.also {
                (it as RecyclerView.LayoutParams).bottomMargin =
                    if (holder.bindingAdapterPosition + 1 == data.size) {
                        SizeUtils.dp2px(11F)
                    } else 0
            }
        }
        // Decodes the drawable as a bitmap and keeps it out of Glide's memory cache, so it is
        // reloaded on each bind.
        Glide.with(context)
            .asBitmap()
            .skipMemoryCache(true)
            .load(R.drawable.har_test_item_bg)
            .into(holder.viewBinding.harTestItemIvBg)
    }
}
