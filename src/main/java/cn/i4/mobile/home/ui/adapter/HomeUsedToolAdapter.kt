/*
 * Shows used-tool entries through a shared binding adapter whose convertHolder fills the row
 * binding; a tap either opens the scan-connect screen for a result or passes the item to the
 * itemSelected callback.
 */
package cn.i4.mobile.home.ui.adapter

import android.app.Activity
import android.content.Intent

import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeAdapterUsedToolsBinding
import cn.i4.mobile.home.ui.activity.HomeScanConnectActivity

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class HomeUsedToolAdapter(
    val activity: Activity,
    private val itemSelected: (item: HomeToolsBean) -> Unit = {}
) :
    BaseBindingQuickAdapter<HomeToolsBean, HomeAdapterUsedToolsBinding>(R.layout.home_adapter_used_tools) {

    override fun convertHolder(holder: BaseViewHolder, item: HomeToolsBean) {

        //设置item数据
        binding.itemData = item
        binding.resources = context.resources

        // Further taps within 2000 of the last handled one are ignored, and the handler is set
        // again on each bind so it holds this row's current item.
        binding.homeToolsItemCl.clickNoRepeat(2000) {

            // Only a routePath equal to "ScanCode" starts HomeScanConnectActivity with request
            // code 100, so the result reaches the activity under that code; every other item goes
            // to itemSelected, which does nothing by default.
            if(item.routePath == "ScanCode"){
                activity.startActivityForResult(
                    Intent(activity,HomeScanConnectActivity::class.java),
                    100)
            }else{
                itemSelected(item)
            }
        }
    }
}
