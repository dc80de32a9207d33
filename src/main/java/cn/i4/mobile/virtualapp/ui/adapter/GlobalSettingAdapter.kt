/*
 * Binds each VirtualSetting row and sends switch taps to GlobalSettingActivity's click handler,
 * which opens the matching permission screen.
 */
package cn.i4.mobile.virtualapp.ui.adapter

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.models.VirtualSetting
import cn.i4.mobile.virtualapp.databinding.VappAdapterGlobalSettingBinding
import cn.i4.mobile.virtualapp.ui.activity.global.GlobalSettingActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class GlobalSettingAdapter(val click: GlobalSettingActivity.GlobalSettingClick) : BaseBindingQuickAdapter<VirtualSetting, VappAdapterGlobalSettingBinding>(R.layout.vapp_adapter_global_setting) {

    override fun convertHolder(holder: BaseViewHolder, item: VirtualSetting) {
        binding.data = item

        binding.globalSettingSwitch.clickNoRepeat {
            // The position read at tap time selects both the permission case and the settingInfo
            // index, so the row order must match requestAppForeground's cases.
            click.requestAppForeground(holder.bindingAdapterPosition)
        }
    }
}
