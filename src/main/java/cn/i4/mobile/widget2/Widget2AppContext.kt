/*
 * Application startup hook that runs the base app setup, then sets the BRV library's model id to
 * BR.m.
 */
package cn.i4.mobile.widget2

import cn.i4.mobile.commonsdk.app.app.MyBaseApp
import com.drake.brv.utils.BRV

class Widget2AppContext : MyBaseApp() {
    override fun onCreate() {
        super.onCreate()
        BRV.modelId = BR.m
    }
}
