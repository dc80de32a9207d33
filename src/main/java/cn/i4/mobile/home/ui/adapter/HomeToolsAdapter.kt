/*
 * Renders the home page tool grid: each row binds a HomeToolsBean and the context's resources, and
 * a tap on the row container, with quick repeats dropped, goes to HomeFragment's ProxyClick with
 * that item.
 */
package cn.i4.mobile.home.ui.adapter

import android.app.Activity

import androidx.databinding.DataBindingUtil

import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeToolsItemBinding
import cn.i4.mobile.home.ui.fragment.HomeFragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class HomeToolsAdapter(
    val activity: Activity,
    val proxyClick: HomeFragment.ProxyClick
) :
    BaseQuickAdapter<HomeToolsBean, BaseViewHolder>(R.layout.home_tools_item) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<HomeToolsItemBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: HomeToolsBean) {
        val binding = DataBindingUtil.getBinding<HomeToolsItemBinding>(holder.itemView)
        binding?.itemData = item
        binding?.resources = context.resources
        binding?.executePendingBindings()
        //item 条目点击事件过滤
        binding?.homeToolsItemCl?.clickNoRepeat(2000) {
            proxyClick.itemClick(item)
        }
    }
}
