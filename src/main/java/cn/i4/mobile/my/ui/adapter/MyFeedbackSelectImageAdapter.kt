/*
 * Renders each ImagePath in the feedback picture list. An item flagged add shows a fixed add icon
 * with its delete button hidden, while any other item loads its path through Glide and shows the
 * delete button. Taps are not handled here but forwarded to the given ProxyClick.
 */
package cn.i4.mobile.my.ui.adapter

import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import cn.i4.mobile.my.R
import cn.i4.mobile.my.ui.activity.MyFeedbackActivity
import cn.i4.mobile.my.ui.data.bean.ImagePath

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyFeedbackSelectImageAdapter(val proxyClick: MyFeedbackActivity.ProxyClick) :
    BaseQuickAdapter<ImagePath, BaseViewHolder>(R.layout.my_feedback_activity_item) {

    override fun convert(holder: BaseViewHolder, item: ImagePath) {
        // The add flag, not the position, chooses the look. Both branches set the delete button's
        // visibility, so a recycled holder never keeps the other branch's state.
        if (item.add) {
            holder.setImageResource(
                R.id.my_feedback_activity_item_iv,
                R.drawable.my_svg_feedback_add
            )
            holder.setVisible(R.id.my_feedback_activity_item_del, false)
        } else {
            Glide.with(context).load(item.imagePath)
                .into(holder.getView(R.id.my_feedback_activity_item_iv) as ImageView)
            holder.setVisible(R.id.my_feedback_activity_item_del, true)
        }
        // A new listener replaces the old one on every bind, so the check uses the item captured
        // for this bind. Tapping an already loaded picture does nothing.
        holder.getView<AppCompatImageView>(R.id.my_feedback_activity_item_iv).setOnClickListener {
            if (item.add) {
                proxyClick.itemAddClick()
            }
        }
        holder.getView<AppCompatImageView>(R.id.my_feedback_activity_item_del).setOnClickListener {
            // bindingAdapterPosition is read at tap time rather than bind time, so it reflects
            // moves and removals made since binding. It is RecyclerView.NO_POSITION (-1) if the
            // holder is no longer bound.
            proxyClick.itemDelClick(holder.bindingAdapterPosition)
        }

    }
}
