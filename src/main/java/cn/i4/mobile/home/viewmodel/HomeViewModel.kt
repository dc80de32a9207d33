/*
 * Holds home-screen LiveData and runs a one-shot banner request plus a repeating poll of the
 * virtual-location switch. Each poll tick asks the common API for the switch, asks the test
 * endpoint instead when it reads 0, and passes the outcome to the caller's callback. The poll's
 * single Rx interval lives in switchDisposable and is disposed in onCleared.
 */
package cn.i4.mobile.home.viewmodel

import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.http.commonApiService
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.NetworkInfo
import cn.i4.mobile.home.data.bean.BannerBean
import cn.i4.mobile.home.network.homeApiService
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch
import java.util.concurrent.TimeUnit

class HomeViewModel: BaseViewModel() {

    /**
     * Starts as an empty list so observers never get null before the first request finishes.
     */
    val bannerDatas: UnPeekLiveData<List<BannerBean>> by lazy { UnPeekLiveData<List<BannerBean>>().apply {
        value = arrayListOf<BannerBean>()
    } }
    val toolsData = UnPeekLiveData<List<HomeToolsBean>>()

    val toolsUsedData = UnPeekLiveData<List<HomeToolsBean>>()

    //连接状态
    val connectState: UnPeekLiveData<Int> by lazy { UnPeekLiveData<Int>().apply {
        value = 0
    } }

    /**
     * 获取Banner数据
     */
    fun requestBannerDatas() {
        // Code 0 publishes the list, other codes only toast the message and keep the old value,
        // and a failed request publishes one placeholder BannerBean with id -1.
        launch({homeApiService.getAdInfo()
        }, {
            if (it.code == 0) {
                bannerDatas.value = it.data
            } else {
                ToastUtils.showShort(it.msg)
            }
        }, { bannerDatas.value = arrayListOf(BannerBean(-1, "", 0, "", "")) })
    }

    var switchDisposable: Disposable? = null

    var virtualSwitchState = false // 虚拟定位开关状态 true:开启 false:关闭

    override fun onCleared() {
        super.onCleared()
        RxUtils.disConnect(switchDisposable)
        switchDisposable = null
    }

    /**
     * 虚拟定位幕后开关
     */
    fun looperControlCloneLocationSwitch(result: (Boolean) -> Unit) {
        // Ticks at once, then hourly; the first true switches to polling every 10 minutes, and the
        // first false there restarts this hourly loop with an immediate tick.
        virtualSwitchHoursMinutes({
            result.invoke(it)
            if (it) virtualSwitchHoursMinutes({
                result.invoke(it)
                if (!it) looperControlCloneLocationSwitch(result)
            }, 10, 10, TimeUnit.MINUTES)
        }, period = 1, unit = TimeUnit.HOURS)
    }
    private fun virtualSwitchHoursMinutes(
        result: (Boolean) -> Unit,
        initialDelay: Long = 0, period: Long, unit: TimeUnit
    ) {
        // Disposing first keeps at most one interval alive, so phase switches replace polls
        // instead of stacking them.
        RxUtils.disConnect(switchDisposable)
        switchDisposable = Observable.interval(initialDelay, period, unit).subscribe({
            //每隔一段时间执行
            if (!NetworkInfo.isNetworkConnect()) {
                // Reports false without a request; in the 10-minute phase this returns to hourly
                // polling.
                result(false)
            } else {
                requestLaunchMain(
                    { commonApiService.getCloneLocationSwitch() }
                    , {
                        // Null data reports nothing and keeps the current phase; request errors
                        // are only logged.
                        it.data?.let {
                            if (it.virtualLocationSwitch == 0) {requestTestVersionLocationSwitch(result)
                            } else {
                                virtualSwitchState = (it.virtualLocationSwitch == 1)
                                result(virtualSwitchState)
                            }
                        }
                        LogUtils.d("resultSwitch >> $it")
                    }
                    , { LogUtils.d("resultSwitch >> $it") }
                    )
            }
        }, {
            LogUtils.d("resultSwitch >> $it")
        })
    }

    /**
     * Reports whether the test endpoint returns 1; null data or errors report nothing.
     */
    private fun requestTestVersionLocationSwitch(result: (Boolean) -> Unit) {
        requestLaunchMain(
            { commonApiService.getTestCloneLocationSwitch() }
            , {
                it.data?.let {
                    virtualSwitchState = (it.virtualLocationSwitch == 1)
                    result.invoke(virtualSwitchState)
                }
            LogUtils.d("resultSwitch >> $it")
        }, {
            LogUtils.d("resultSwitch >> $it")
        })
    }
}
