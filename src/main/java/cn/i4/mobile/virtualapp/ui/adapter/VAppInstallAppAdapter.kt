/*
 * Binds InstallVappItem rows in a list of apps and reports the tapped row's item to
 * onItemInstallClick. Clicks go through setOnDelayClick with 2000 as its last argument. They are
 * dropped while no listener is set, or when VAppInfo.ignorePackage returns true for the item's
 * package name.
 */
package cn.i4.mobile.virtualapp.ui.adapter

import android.view.View

import cn.i4.mobile.commonsdk.app.ui.binding.OnEventBindingAdapter
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.models.InstallVappItem
import cn.i4.mobile.virtualapp.databinding.AdapterVappInstallAppBinding
import cn.i4.mobile.virtualapp.utils.VAppInfo

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VAppInstallAppAdapter : BaseBindingQuickAdapter<InstallVappItem, AdapterVappInstallAppBinding>(R.layout.adapter_vapp_install_app){
    var onItemInstallClick: OnItemInstallClick? = null


    override fun convertHolder(holder: BaseViewHolder, item: InstallVappItem) {
        binding!!.appItem = item
        OnEventBindingAdapter.setOnDelayClick(binding!!.vAppInstallAdapterCl,{

            if (onItemInstallClick != null) {

                // The callback gets the bound item itself rather than a position, so it receives
                // the row's data even if the list has shifted since binding.
                if (!VAppInfo.ignorePackage(item.packageName)) {
                    //传递点击项
                    onItemInstallClick!!.onPosition(it, item)
                }
            }
        }, 2000)
    }

    fun setOnTransferPosListener(onItemInstallClick: OnItemInstallClick?): VAppInstallAppAdapter {
        this.onItemInstallClick = onItemInstallClick
        return this
    }

    interface OnItemInstallClick {
        fun onPosition(v: View, item: InstallVappItem)
    }
}
