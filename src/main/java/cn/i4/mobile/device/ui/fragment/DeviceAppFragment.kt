/*
 * Shows the installed-app list held by the activity-wide DeviceOverviewViewModel and opens a
 * detail screen when an app entry is tapped. initView binds the shared view model and an adapter
 * that sends its clicks back to this fragment, then asks the view model to load the app info.
 * createObserver watches appAdapterData to switch the loading view.
 */
package cn.i4.mobile.device.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.commonsdk.app.ext.isShow
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.device.R
import cn.i4.mobile.device.data.bean.DeviceAppChild
import cn.i4.mobile.device.databinding.DeviceFragmentAppBinding
import cn.i4.mobile.device.state.DeviceOverviewViewModel
import cn.i4.mobile.device.ui.activity.DeviceAppDetailActivity
import cn.i4.mobile.device.ui.adapter.DeviceAppBindingAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * APP信息显示界面
 *
 * @Class: DeviceAppFragment
 */
class DeviceAppFragment constructor() :
    BaseFragment<DeviceOverviewViewModel, DeviceFragmentAppBinding>(),
    NodeAdapterProxyClick {
    override fun layoutId(): Int {
        return R.layout.device_fragment_app
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Taking the view model from the activity's provider means this fragment and its sibling
        // device fragments read and fill one shared instance.
        activity?.let { mViewModel = ViewModelProvider(it).get(DeviceOverviewViewModel::class.java) }
        mDatabind.data = mViewModel
        // Passing this makes nodeCheckClick1 and nodeCheckClick2 below the adapter's click
        // handlers.
        mDatabind.deviceAppAdapter = DeviceAppBindingAdapter(this)
        mViewModel.notifyInstallAppInfo()
    }

    override fun createObserver() {
        // The loading view is flagged for display only while the list is empty, for example size 0
        // gives true and any loaded app gives false.
        mViewModel.appAdapterData.observe(this) { list ->
            mDatabind.deviceLoad.isShow(list.size == 0)
        }
    }


    /**
     * Clicks on top-level nodes are ignored.
     */
    override fun nodeCheckClick1(entity: BaseNode) {
    }

    override fun nodeCheckClick2(entity1: BaseNode, entity2: BaseNode) {
        // The cast throws a ClassCastException if the second node is not a DeviceAppChild; after
        // it, entity2 is used as that type and passed under the key "detail".
        entity2 as DeviceAppChild
        activity?.let {
            startActivity(
                Intent(context, DeviceAppDetailActivity::class.java)
                    .putExtrasParams(Pair("detail", entity2))
            )
        }
    }
}
