/*
 * Adapter for a list of RingtoneDialogResource items that uses two row layouts chosen only by
 * position. Positions 0 to 3 use the horizontal layout and every later position uses the vertical
 * one. Both layouts are filled by the same convert, so each must contain the icon and text views
 * looked up there.
 */
package cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneDialogResource
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RingtoneDelegateMultiAdapter : BaseDelegateMultiAdapter<RingtoneDialogResource, BaseViewHolder>() {

    companion object {
        const val Horizontal = 1
        const val Vertical = 0
    }

    init {
        // 根据索引返回 ItemType
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<RingtoneDialogResource>() {
            override fun getItemType(data: List<RingtoneDialogResource>, position: Int): Int {
                // For example, position 3 gives Horizontal (1) and position 4 gives Vertical (0).
                // The item data is never consulted.
                return if (position <= 3) Horizontal else Vertical
            }
        })
        // Maps each item type to its layout resource. The delegate was set just above, so the safe
        // calls find it.
        getMultiTypeDelegate()?.addItemType(Vertical, R.layout.public_ring_dialog_fragment_adapter_v)?.addItemType(Horizontal, R.layout.public_ring_dialog_fragment_adapter_h)
    }

    override fun convert(holder: BaseViewHolder, item: RingtoneDialogResource) {
        // Both layouts need these ids. Otherwise the lookup yields null and the calls below throw.
        val img = holder.itemView.findViewById<AppCompatImageView>(R.id.public_ring_dialog_ic)
        val content = holder.itemView.findViewById<AppCompatTextView>(R.id.public_ring_dialog_content)
        img.setImageResource(item.res)
        content.text = item.text
    }

}
