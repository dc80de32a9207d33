/*
 * Shows an app-update popup that downloads the new APK with Aria and then starts its install.
 * setViewInfos stores the update data and fills the texts. After the storage request, updateNow
 * installs an APK already at the target path, or it registers this dialog with Aria and creates or
 * resumes a download. UpdateDialog$$DownloadListenerProxy passes task events to taskStart,
 * running, taskComplete and taskFail. These ignore other tasks, update the progress, and on
 * completion unregister, dismiss and install.
 */
package cn.i4.mobile.commonsdk.app.ui.dialog.updata

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.bean.UpdateData
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.SvgUtils
import cn.i4.mobile.commonsdk.app.utils.permission.requestStorage
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView

import java.io.File

import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

@SuppressLint("ViewConstructor")
class UpdateDialog(context: Context) : CenterPopupView(context) {
    lateinit var update_data_dialog_del: AppCompatImageView
    lateinit var update_data_dialog_version_ll: ConstraintLayout
    lateinit var update_data_dialog_quit_cl: ConstraintLayout
    lateinit var progressBar: ProgressBar
    lateinit var update_data_dialog_now: TextView
    lateinit var textView2: TextView
    lateinit var update_data_dialog_new_version_info: TextView
    lateinit var update_data_dialog_progress_tv: TextView

    /**
     * Null until setViewInfos runs. Before that, getApkUrl gives null and getApkPath builds a name
     * containing "null".
     */
    private var updateData: UpdateData? = null
    /**
     * Id of the current Aria task, which the quit button stops. Both null and -1 count as no task.
     */
    private var taskId: Long? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_app_updata

    override fun onCreate() {
        // Aria is initialised before super.onCreate and before any Aria.download call in this
        // dialog.
        Aria.init(Utils.getApp())
        super.onCreate()
        update_data_dialog_del = findViewById(R.id.update_data_dialog_del)
        update_data_dialog_version_ll = findViewById(R.id.update_data_dialog_version_ll)
        update_data_dialog_quit_cl = findViewById(R.id.update_data_dialog_quit_cl)
        progressBar = findViewById(R.id.progressBar)
        update_data_dialog_now = findViewById(R.id.update_data_dialog_now)
        textView2 = findViewById(R.id.textView2)
        update_data_dialog_new_version_info = findViewById(R.id.update_data_dialog_new_version_info)
        update_data_dialog_progress_tv = findViewById(R.id.update_data_dialog_progress_tv)
        SvgUtils.changeSvgColor(
            update_data_dialog_del,
            R.drawable.public_svg_del,
            R.color.public_white
        )
        initEvent()
    }

    /**
     * true shows the progress bar and the quit area and hides the update button. false does the
     * reverse. The version area stays visible in both cases.
     */
    private fun changeView(type: Boolean) {
        update_data_dialog_version_ll.visibility = View.VISIBLE
        update_data_dialog_quit_cl.visibility = if (type) View.VISIBLE else View.GONE
        progressBar.visibility = if (type) View.VISIBLE else View.GONE
        update_data_dialog_now.visibility = if (type) View.GONE else View.VISIBLE
    }

    private fun initEvent() {
        update_data_dialog_now.clickNoRepeat {
            // updateNow is passed as the callback to requestStorage, so it runs only when that
            // helper calls it.
            requestStorage(context as Activity) {
                updateNow()
            }
        }

        update_data_dialog_del.clickNoRepeat {
            dismiss()
        }

        update_data_dialog_quit_cl.clickNoRepeat {
            // Stops the task only if one was created or resumed. Unregistering then undoes the
            // register done in updateNow.
            if (taskId != null && taskId != -1L) {
                Aria.download(this).load(taskId!!).stop()
            }
            Aria.download(this).unRegister()
            dismiss()
        }
    }

    private fun getApkUrl() = updateData?.urlX

    /**
     * With versionName 2.0 this gives downloadPath + "i4Tools_2.0.apk". No separator is added, so
     * a downloadPath without a trailing one is joined directly.
     */
    private fun getApkPath() =
        CommonUtils.downloadPath + "i4Tools_${updateData?.versionName}.apk"

    fun updateNow() {
        if (updateData == null) {
            ToastUtils.showShort(R.string.public_no_download_information)
        } else {
            Aria.download(this).register()
            val file = File(CommonUtils.downloadPath)
            // mkdir creates only the last directory level, so the parent of downloadPath must
            // already exist.
            if (!file.exists()) {
                file.mkdir()
            }

            val apkPath = getApkPath()
            // An APK already at this path is taken as finished and installed without any check.
            if (!FileUtils.isFileExists(apkPath)) {
                changeView(true)
                val existingTask = Aria.download(this).getFirstDownloadEntity(getApkUrl())
                // an earlier task in state 2, 3 or 4 is resumed instead of starting a new one
                if (existingTask != null && (existingTask.state == 2 || existingTask.state == 3 || existingTask.state == 4)) {
                    Aria.download(this).load(existingTask.id).resume()
                    taskId = existingTask.id
                } else {
                    // create() starts a new task and returns its id, which is kept for the quit
                    // button.
                    taskId = Aria.download(this).load(getApkUrl())
                        .setFilePath(apkPath)
                        .create()
                }
            } else {
                dismiss()
                installMyApp()
            }
        }
    }

    @Point(value = "点击进行版本更新", pid = 44007.0)
    private fun installMyApp() {
        AppUtils.installApp(getApkPath())
    }

    fun setViewInfos(
        updateData: UpdateData
    ) {
        this.updateData = updateData
        textView2.text = "${context.getString(R.string.public_new_version_found)}V${updateData.versionName}"
        update_data_dialog_new_version_info.text = updateData.content

        // Only a task in state 4 switches to the progress layout here, while updateNow also
        // resumes states 2 and 3.
        val existingTask = Aria.download(this).getFirstDownloadEntity(getApkUrl())
        if (existingTask != null && existingTask.state == 4) {
            taskId = existingTask.id
             changeView(true)
        }
    }

    fun taskStart(task: DownloadTask) {
        // Events for other downloads are skipped by comparing the task key with the current APK
        // URL.
        if (task.key == getApkUrl()) {
            progressBar.progress = 0
            update_data_dialog_progress_tv.text = "0%"
        }
    }

    fun running(task: DownloadTask) {
        if (task.key == getApkUrl()) {
            // The bar and the label take the same percent, so 42 shows as 42%.
            val percent = task.percent
            progressBar.progress = percent
            update_data_dialog_progress_tv.text ="${percent}%"
        }
    }

    fun taskComplete(task: DownloadTask) {
        if (task.key == getApkUrl()) {
            // Forces full progress, then dismisses, unregisters so no more callbacks arrive, and
            // installs from getApkPath.
            progressBar.progress = 100
            update_data_dialog_progress_tv.text = "100%"
            dismiss()
            Aria.download(this).unRegister()
            installMyApp()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Each dismiss, whether from a button, completion or failure, resets the dialog to the
        // update-button layout.
        changeView(false)
    }

    /**
     * On failure the dialog closes and unregisters, and taskId keeps its last value.
     */
    fun taskFail(task: DownloadTask) {
        if (task.key == getApkUrl()) {
            dismiss()
            Aria.download(this).unRegister()
            ToastUtils.showShort(R.string.public_download_failed)
        }
    }
}
