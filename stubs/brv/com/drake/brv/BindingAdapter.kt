// Stand-in for BRV (com.drake.brv), not served here: only what this app calls.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.BRV

/**
 * A RecyclerView adapter over a list of models of any types. Each model type maps to a layout
 * ([addType]); an item's layout is bound through data binding with the model set as variable
 * [BRV.modelId]. It also offers click listeners by view id, a toggle (edit) mode, checked
 * (single or multiple) items and drag through an ItemTouchHelper.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null

    /** Model class to the block giving its layout id. */
    val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private val longClickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    private val checkedPosition = mutableListOf<Int>()

    /** Adds a model type; the block gives the layout of a model (with its position). */
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Calls the block with the view id when a view with one of the ids in an item is clicked. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) longClickListeners[i] = block
    }

    /** The items, bound in this order; an ArrayList is kept as it is, other lists are copied. */
    var models: List<Any?>? = null
        set(value) {
            field = when (value) {
                is ArrayList -> value
                null -> null
                else -> value.toMutableList()
            }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    // ---- toggle mode
    var toggleMode = false
        private set

    /** Called for every item when the toggle mode changes; end is true for the last item. */
    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    fun toggle() {
        toggleMode = !toggleMode
        val count = itemCount
        for (position in 0 until count) {
            onToggle?.invoke(position, toggleMode, position == count - 1)
        }
    }

    // ---- checked items
    /** When true, checking an item unchecks the one checked before. */
    var singleMode = false

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (checked == checkedPosition.contains(position)) return
        if (onChecked == null) return
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        if (singleMode && checked && checkedPosition.size > 1) {
            setChecked(checkedPosition[0], false)
        }
        onChecked?.invoke(position, checked, checkedPosition.size == itemCount)
    }

    // ---- drag
    fun setItemTouchHelper(itemTouchHelper: ItemTouchHelper) {
        this.itemTouchHelper?.attachToRecyclerView(null)
        this.itemTouchHelper = itemTouchHelper
        rv?.let { itemTouchHelper.attachToRecyclerView(it) }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        rv = recyclerView
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val modelClass = model.javaClass
        val block = typePool[modelClass]
            ?: typePool.entries.firstOrNull { it.key.isAssignableFrom(modelClass) }?.value
            ?: throw IllegalStateException("No type added for model " + modelClass.name + " (addType)")
        return block.invoke(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return BindingViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position])
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var _data: Any? = null
        private val viewDataBinding: ViewDataBinding? = if (BRV.modelId != -1) {
            try {
                DataBindingUtil.bind<ViewDataBinding>(itemView)
            } catch (e: Throwable) {
                null
            }
        } else null

        val adapter: BindingAdapter get() = this@BindingAdapter

        /** The position of the item's model in [models]. */
        val modelPosition: Int get() = layoutPosition

        init {
            for ((id, block) in clickListeners) {
                itemView.findViewById<View>(id)?.setOnClickListener { block.invoke(this, id) }
            }
            for ((id, block) in longClickListeners) {
                itemView.findViewById<View>(id)?.setOnLongClickListener {
                    block.invoke(this, id)
                    true
                }
            }
        }

        internal fun bind(model: Any?) {
            _data = model
            if (BRV.modelId != -1) viewDataBinding?.setVariable(BRV.modelId, model)
            onBind?.invoke(this)
            viewDataBinding?.executePendingBindings()
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull(): M? = _data as? M

        /** The item's data binding; throws when the item layout is not a binding layout. */
        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBinding(): B =
            viewDataBinding as? B ?: throw NullPointerException("The item layout is not a data binding layout")
    }
}
