/*
 * Abstract data-binding provider for child rows (view type 1). A binding is attached per item view
 * on creation. convert fetches it, calls the subclass bindViewHolder, then flushes pending
 * bindings.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter.provider.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**子布局*/
abstract class BaseProviderChild<T, Binding : ViewDataBinding> : BaseNodeProvider() {

    /**
     * Overwritten on each convert, so it is valid only inside bindViewHolder.
     */
    lateinit var binding: Binding

    override val itemViewType: Int
        get() = 1

    abstract fun layout(): Int


    override val layoutId: Int
        get() = layout()

    /**
     * In the adapter.onCreateViewHolder.onBindViewHolder.this method is called
     * 初始化数据为Binding 赋值
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * In the adapter.onBindViewHolder.this method is called
     * 将item的属性与控件绑定
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Fails if onViewHolderCreated attached no binding, such as when the layout lacks a
        // data-binding root.
        binding = DataBindingUtil.getBinding(helper.itemView)!!
        bindViewHolder(helper, item)
        // Applies bindings now rather than on the next frame.
        binding.executePendingBindings()
    }

    /**
     * 子布局
     */
    abstract fun bindViewHolder(helper: BaseViewHolder, item: BaseNode)

}
