/*
 * Retrofit declaration of the widget images endpoint, along with the URLs the widget module uses.
 */
package cn.i4.mobile.flipclock.network

import cn.i4.mobile.commonsdk.app.data.bean.ResultData
import cn.i4.mobile.commonsdk.app.http.getCommonParams
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface WidgetApiService {
    @POST("/fixed/images.go")
    suspend fun getImages(@QueryMap paramsMap: MutableMap<String, String> = getCommonParams()): ResultData<MutableList<String>?>

    companion object {
        // widgetApiService hands this to CommonNetworkApi as the base URL.
        const val baseUrl = "https://res.widget-host.example"
        const val addTutorialsUrl = "https://www.baidu.com/"
        const val permissionSettingsUrl = "https://www.baidu.com/"
    }
}
