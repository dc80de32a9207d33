/*
 * Builds the home screen: it binds the view model, the two tool adapters and a click proxy to the
 * layout, fills a banner carousel, and reacts to device connection events. initData copies the
 * tool lists from the shared appViewModel into this screen's view model, sets up the banner and
 * watches the virtual-location switch, while createObserver feeds banner data and connection state
 * into the views. One disconnect popup, homeDisconnect, is toggled by the connect button and
 * hidden on pause, on root taps, after disconnecting and on any state other than
 * DEVICE_CONNECT_SUCCESS. Each banner click branches on clickType and is then reported through
 * sendBannerPoint.
 */
package cn.i4.mobile.home.ui.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.commonsdk.app.data.bean.DeviceState
import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.isNotNullOrEmpty
import cn.i4.mobile.commonsdk.app.ext.navigation
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.ui.activity.WebViewActivity
import cn.i4.mobile.commonsdk.app.ui.view.FullConstraintLayout
import cn.i4.mobile.commonsdk.app.utils.anim.ActivityAnimation
import cn.i4.mobile.commonsdk.app.utils.statistics.point.sendBannerPoint
import cn.i4.mobile.commonsdk.app.utils.wxAppletOriginalID
import cn.i4.mobile.commonsdk.app.utils.wxMyAppId
import cn.i4.mobile.commonservice.pc.httpservice.connect.ConnectService
import cn.i4.mobile.commonservice.pc.httpservice.connect.connectService
import cn.i4.mobile.home.R
import cn.i4.mobile.home.data.bean.BannerBean
import cn.i4.mobile.home.ui.activity.HomeScanConnectActivity
import cn.i4.mobile.home.ui.activity.HomeSearchActivity
import cn.i4.mobile.home.ui.adapter.HomeBannerAdapter
import cn.i4.mobile.home.ui.adapter.HomeToolsAdapter
import cn.i4.mobile.home.ui.adapter.HomeUsedToolAdapter
import cn.i4.mobile.home.viewmodel.HomeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zhpan.bannerview.transform.ScaleInTransformer
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import cn.i4.mobile.home.databinding.HomeFragmentHomeBinding

@Route(path = "/home/HomeFragment")
class HomeFragment : BaseFragment<HomeViewModel, HomeFragmentHomeBinding>() {

    /**
     * Null until initBanner creates it; the same adapter is then kept for the fragment's life.
     */
    private var homeBannerAdapter: HomeBannerAdapter? = null

    override fun layoutId() = R.layout.home_fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        // Lets ARouter fill this fragment's injectable fields from the route that opened it.
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        //自定义全部工具、常用工具等
        mDatabind.viewModel = mViewModel
        // A single ProxyClick serves the layout and the all-tools adapter, so every tool click
        // takes the same navigation path.
        val click = ProxyClick()
        mDatabind.clickProxy = click
        // activity?.let yields null when no activity is attached, leaving the adapter unset in the
        // binding.
        mDatabind.otherAdapter =
            activity?.let { HomeToolsAdapter(it,click) }
        mDatabind.usedAdapter =
            activity?.let { HomeUsedToolAdapter(it) { item ->
                mDatabind.clickProxy?.itemClick(item)
            } }
        // These assign appViewModel's lists by reference, which addVirtualControl relies on when
        // it re-posts toolsUsedData after appViewModel changes the list.
        mViewModel.toolsData.value = appViewModel.toolsData
        mViewModel.toolsUsedData.value = appViewModel.toolsUsedData

        initBanner()

        //检查虚拟定位是否开启，开启添加工具
        addVirtualControl()
    }

    /**
     * 虚拟定位
     * */
    private fun addVirtualControl() {
        mViewModel.looperControlCloneLocationSwitch {
            // The count is taken before the add or remove so a change can be seen afterwards, e.g.
            // 5 tools before and 6 after adding triggers a re-post, while 5 and 5 does not.
            val size = appViewModel.toolsUsedData.size
            if (it){
                // 添加虚拟定位
                appViewModel.addVirtualLocation()
            }else{
                // 移除虚拟定位
                appViewModel.removeVirtualLocation()
            }
            if (size != appViewModel.toolsUsedData.size){
                // postValue works from any thread, so this does not depend on which thread runs
                // the callback.
                mViewModel.toolsUsedData.postValue(appViewModel.toolsUsedData)
            }
        }
    }

    /**
     * 初始化广告
     */
    private fun initBanner() {
        homeBannerAdapter = HomeBannerAdapter()
        // The chain ends in create(); ScaleInTransformer(0.7f) shrinks pages that are not centred.
        mDatabind.homeBanner
            .setLifecycleRegistry(lifecycle)
            .setIndicatorView(mDatabind.homeCircleIndicator)
            .setAdapter(homeBannerAdapter)
            .addPageTransformer(
                ScaleInTransformer(0.7f)
            )
            .setOnPageClickListener { thisView, i ->
                //跳转地址
                val bean = mDatabind.homeBanner.data[i] as BannerBean
                // clickType 2 opens a mini program at the path in context, 3 treats context as a
                // route, -1 does nothing, and any other value opens context as a URL in
                // WebViewActivity titled with name.
                if (bean.clickType == 2) {
                    activateWechatApplet(bean.context)
                } else if (bean.clickType == 3) {
                    // A null or empty route is skipped without a toast.
                    if (bean.context.isNotNullOrEmpty()) {
                        tryCatchError(
                            {
                                navigation(context, bean.context)
                            },
                            { e ->
                                LogUtils.d("tryCat error >> $e")
                                ToastUtils.showShort("\u8df3\u8f6c\u5730\u5740\u914d\u7f6e\u9519\u8bef")
                            }
                        )
                    }
                }else if (bean.clickType != -1) {
                    startActivity(
                        Intent(context, WebViewActivity::class.java).putExtrasParams(
                            Pair("url", bean.context),
                            Pair("title", bean.name)
                        )
                    )
                }
                // Sent for every clickType, including -1 and routes that failed to open.
                sendBannerPoint(
                    bean.clickType,
                    bean.id, bean.context,
                    bean.name
                )
            }
            .create()

        // The result arrives through bannerDatas, which createObserver passes to refreshData.
        mViewModel.requestBannerDatas()
    }

    override fun createObserver() {
        mViewModel.bannerDatas.observe(
            this, Observer {
                // Replaces the banner pages; the click listener indexes this same data, so
                // position i matches the list given here.
                mDatabind.homeBanner.refreshData(it)
            }
        )

        // The event key must match the key used when device connection notifications are sent.
        addEventLiveData(
            "device_connect_notify",
            this,
            Observer<DeviceState> { deviceState ->
                mViewModel.connectState.value = deviceState.connect
                // Only DEVICE_CONNECT_SUCCESS counts as connected. Any other state hides the
                // disconnect popup so it can't act on a dropped device.
                if (deviceState.connect != ConnectService.DEVICE_CONNECT_SUCCESS){
                    mDatabind.homeDisconnect.visibility = View.INVISIBLE
                }
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // Hides the popup when leaving so it is not still open when the screen returns.
        mDatabind.homeDisconnect.visibility = View.INVISIBLE
    }

    override fun initEvent() {
        //Search
        mDatabind.include.homeConstraintlayout.clickNoRepeat { makeSceneStartActivity() }
        mDatabind.include.homeAppCompatEditText.clickNoRepeat { makeSceneStartActivity() }
        mDatabind.include.homeShadowLayout.clickNoRepeat {
            // Any state but DEVICE_CONNECT_SUCCESS, including null before the first event, opens
            // the scan page; once connected, the button toggles the popup instead.
            if (mViewModel.connectState.value != ConnectService.DEVICE_CONNECT_SUCCESS) {
                // 未连接跳转扫描连接页
                activity?.let {
                    // Started with request code 100.
                    it.startActivityForResult(
                        Intent(it, HomeScanConnectActivity::class.java),
                        100
                    )
                }
            } else {
                if (mDatabind.homeDisconnect.visibility == View.VISIBLE) {
                    mDatabind.homeDisconnect.visibility = View.INVISIBLE
                } else {
                    mDatabind.homeDisconnect.visibility = View.VISIBLE
                }
            }
        }

        mDatabind.homeDisconnect.clickNoRepeat { disconnectConnect() }

        // Registering the popup as a full view pairs with the listener below; onRaw hides it on a
        // root tap and ignores the raw coordinates.
        mDatabind.homeRootCl.addFullView(mDatabind.homeDisconnect)
        // root点击关闭弹窗
        mDatabind.homeRootCl.setOnFullClickListener(object :
            FullConstraintLayout.OnFullClickListener {
            override fun onRaw(rawX: Float, rawY: Float) {
                mDatabind.homeDisconnect.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * 打开微信小程序
     * @param wxAppletPath 小程序页面路径
     */
    private fun activateWechatApplet(wxAppletPath: String = "") {
        // A new IWXAPI is created on each call with the app id wxMyAppId.
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, wxMyAppId)
        if (api.isWXAppInstalled()) {
            val req = WXLaunchMiniProgram.Req()
            // userName takes the target mini program's original ID, and the release build type is
            // requested.
            req.userName = wxAppletOriginalID
            //请求小程序的某个具体页面
            req.path = wxAppletPath
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            api.sendReq(req)
        } else {
            ToastUtils.showShort(R.string.home_not_installed_wechat_tips)
        }
    }

    private fun disconnectConnect() {
        // The popup is hidden right after asking the connect service to drop the device.
        connectService.disConnection()
        mDatabind.homeDisconnect.visibility = View.INVISIBLE
    }

    private fun makeSceneStartActivity() {
        activity?.let {
            val intent = Intent(it, HomeSearchActivity::class.java)
            // The icon and edit text are passed as shared elements named home_search and
            // home_edit, so the transition animates them into the search screen.
            val activityOptions = ActivityAnimation.makeSceneStartActivity(
                it,
                android.util.Pair(mDatabind.include.homeAppcompatimageview, "home_search"),
                android.util.Pair(mDatabind.include.homeAppCompatEditText, "home_edit")
            )
            it.startActivity(intent, activityOptions)
        }
    }

    inner class ProxyClick {
        fun itemClick(item: HomeToolsBean) {
            // Routes by the tool's routePath; both tool adapters reach this method.
            navigation(context, item.routePath)
        }
    }
}
