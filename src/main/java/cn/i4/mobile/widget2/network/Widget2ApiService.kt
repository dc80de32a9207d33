/*
 * Retrofit interface that fetches the widget style JSON configuration, plus the base URL and
 * help-page URL constants.
 */
package cn.i4.mobile.widget2.network

import cn.i4.mobile.commonsdk.app.data.bean.ComResultData
import cn.i4.mobile.widget2.data.room.entity.Widget2BgFontEntity

import retrofit2.http.GET

interface Widget2ApiService {
    companion object {
        /**
         * Host given to CommonNetworkApi; the GET path's leading slash resolves against its root.
         */
        const val baseUrl = "https://res-android.example"
        const val addTutorialsUrl = "https://www.baidu.com/"
        const val permissionSettingsUrl = "https://www.baidu.com/"
    }

    /**
     * 小组件样式JSON云配置
     */
    @GET("/getSmallComponents.xhtml")
    suspend fun getSmallComponents() : ComResultData<Widget2BgFontEntity>
}
