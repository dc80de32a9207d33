/*
 * Hilt-enabled application class that, after the base onCreate, installs the global crash handler
 * and assigns a fixed model ID to BRV.
 */
package cn.i4.mobile.app

import cn.i4.mobile.commonsdk.app.utils.crash.ThrowableCrashHandler
import com.drake.brv.utils.BRV
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class AppApplication : Hilt_AppApplication(0) {

    override fun onCreate() {
        super.onCreate()
        /** 初始化全局异常崩溃 */
        ThrowableCrashHandler.INSTANCE.init(this)
        /** 初始化Brv自动刷新Model ID*/
        BRV.modelId = 216
    }

}
