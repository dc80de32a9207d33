/*
 * Base adapter for BaseQuickAdapter lists whose item layouts use data binding. Each new holder's
 * itemView is bound once when the holder is created. convert then fetches that binding, stores it
 * in the binding field, passes the holder and item to the subclass's convertHolder, and flushes
 * pending bindings. A subclass can supply a DiffUtil callback, which is installed during
 * construction.
 */
package cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @param layoutId 布局资源
 * @desc 支持[DataBinding]
 */
abstract class BaseBindingQuickAdapter<T, Binding : ViewDataBinding>
/**
 * @desc 支持[DiffUtil],检查是否需要支持
 */
constructor(@LayoutRes layoutId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutId) {

    /**
     * This runs after the superclass constructor but before the subclass's own properties are
     * initialized, so an overridden diffCallback must not read them.
     */
    init {
        diffCallback()?.apply {
            setDiffCallback(this)
        }
    }

    /**
     * 如果使用[DataBinding],利用[DataBindingUtil]处理
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * 取出itemView绑定的binding后交给[convertHolder]处理，并立即刷新绑定
     */
    lateinit var binding: Binding
    override fun convert(holder: BaseViewHolder, item: T) {
        item?.apply {
            // The !! throws if the itemView has no binding attached. The field holds only the
            // binding of the item being converted, so it is valid only inside convertHolder.
            binding = DataBindingUtil.getBinding(holder.itemView)!!
            convertHolder(holder, this)
            // Applies the new values now rather than on the next frame, so a recycled view does
            // not briefly show the previous item.
            binding.executePendingBindings()
        }
    }

    abstract fun convertHolder(holder: BaseViewHolder, item: T)

    open fun diffCallback(): DiffUtil.ItemCallback<T>? {
        return null
    }

}
