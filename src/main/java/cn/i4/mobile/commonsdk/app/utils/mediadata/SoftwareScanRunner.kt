/*
 * Lists installed apps, skips system apps, and builds an ApplicationBean for each remaining app
 * with its name, install path, file size and icon. Each bean goes to success on the main
 * dispatcher as soon as it is built. After the loop, complete runs once on the main dispatcher, so
 * both callbacks run on the main thread.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import cn.i4.mobile.commonsdk.app.data.bean.ApplicationBean
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun scanSoftwareApplication(success: (ApplicationBean) -> Unit, complete: () -> Unit) {
    val applications = AppUtils.getAppsInfo()
    for (application in applications) {
        if (!application.isSystem) {
            val applicationBean = ApplicationBean()
            applicationBean.setAppName(application.name)
            applicationBean.appFilePath = AppUtils.getAppPath(application.packageName)
            applicationBean.appFileSize = FileUtils.getLength(applicationBean.appFilePath)
            applicationBean.appIcon = application.icon
            // The lookups above run in the caller's context; only this callback switches to Main,
            // and the loop waits until it returns.
            withContext(Dispatchers.Main) { success(applicationBean) }
        }
    }
    // This runs even when there are no non-system apps, so the caller gets a completion call
    // unless an exception escapes first.
    withContext(Dispatchers.Main) {
        complete()
    }
}
