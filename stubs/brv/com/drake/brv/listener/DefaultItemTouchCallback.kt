// Stand-in for BRV (com.drake.brv), not served here: only what this app calls.
package com.drake.brv.listener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemDrag
import java.util.Collections

/**
 * Lets items whose model is an [ItemDrag] be dragged (long press) in the directions it gives; a
 * drag swaps the models in the adapter's list and [onDrag] is called when the item is released.
 */
open class DefaultItemTouchCallback : ItemTouchHelper.Callback() {
    private var sourceViewHolder: BindingAdapter.BindingViewHolder? = null
    private var targetViewHolder: BindingAdapter.BindingViewHolder? = null

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        var drag = 0
        if (viewHolder is BindingAdapter.BindingViewHolder) {
            val model = viewHolder.getModelOrNull<Any>()
            if (model is ItemDrag) drag = model.itemOrientationDrag
        }
        return makeMovementFlags(drag, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter as? BindingAdapter ?: return false
        if (source !is BindingAdapter.BindingViewHolder || target !is BindingAdapter.BindingViewHolder) return false
        if (target.getModelOrNull<Any>() !is ItemDrag) return false
        val from = source.adapterPosition
        val to = target.adapterPosition
        val models = adapter.models as? MutableList<Any?> ?: return false
        if (from !in models.indices || to !in models.indices) return false
        Collections.swap(models, from, to)
        adapter.notifyItemMoved(from, to)
        sourceViewHolder = source
        targetViewHolder = target
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val source = sourceViewHolder
        val target = targetViewHolder
        if (source != null && target != null) onDrag(source, target)
        sourceViewHolder = null
        targetViewHolder = null
    }

    /** Called once a drag that moved the item ends. */
    open fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
    }
}
