/*
 * Holds the scan screen's state and looks up connection info for a typed number code. The scan
 * result and IP address start as empty strings, while numberDataChange stays null until set.
 */
package cn.i4.mobile.home.viewmodel

import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.http.commonApiService
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.decodeString

/**
 * @Description: 扫码相关ViewModel
 */
class HomeScanViewModel: BaseViewModel() {
    val scanResultData: UnPeekLiveData<String> = UnPeekLiveData()
    val numberDataChange: UnPeekLiveData<String> = UnPeekLiveData()
    val ipAddress: UnPeekLiveData<String> = UnPeekLiveData()

    init {
        scanResultData.value = ""
        ipAddress.value = ""
    }

    /**
     * 根据输入的6位数字获取连接信息
     */
    fun getNumberCodeConnectInfo(fail: (Boolean) -> Unit = {}, result:(String) -> Unit = {}) {
        // Only an input of exactly six characters sends a request; for example "12345" returns at
        // once without calling either callback.
        if (numberDataChange.value != null && numberDataChange.value!!.length == 6) {
            requestLaunchMain(
                { commonApiService.getNumberCodeConnectInfo(numberDataChange.value!!) },
                {
                    // Code 2 reports failure, and code 0 with data passes the decoded payload to
                    // result. Any other code, or a request error (only logged), calls neither
                    // callback.
                    if(it.code == 2) {
                        fail(true)
                    } else if (it.code == 0) {
                        it.data?.let { data ->
                            result(decodeString(data.data))
                        }
                    }
                },
                {
                    Logger.d("ring request error info >>>>>>> " + it.toString())
                }
            )
        }
    }

    /**
     * 初始化内容
     */
    fun initScanResultData() {
        scanResultData.value = ""
    }
}
