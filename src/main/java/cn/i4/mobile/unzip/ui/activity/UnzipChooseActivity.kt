/*
 * Hosts the unzip screens: on creation it clears leftover temporary data, shows the Compose
 * navigation module and asks for agreement through a dialog. A file passed in as the intent's data
 * URI is copied into cache. Once the navigation controller exists and the dialog has been
 * accepted, the activity navigates to the decompress route and posts that file on the "unzip_file"
 * event. Other screens show and hide loading through the "showLoading" and "dismissLoading"
 * events, which share one lazily built popup.
 */
package cn.i4.mobile.unzip.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.isNotNullOrEmpty
import cn.i4.mobile.commonsdk.app.ext.newMutableList
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.file.UriUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.FileMediaUtils
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.compose.config.LoadingOptions
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.nav.UnzipModule
import cn.i4.mobile.unzip.util.file2Universal
import cn.i4.mobile.unzip.util.temporaryCachePath
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint

/**
 * @description:选择解压文件
 */
@Route(path = "/unzip/UnzipChooseActivity")
@AndroidEntryPoint
class UnzipChooseActivity : Hilt_UnzipChooseActivity() {

    /**
     * Only the first UnzipModule callback sets this; later callbacks keep that first controller.
     */
    var navHostController: NavHostController? = null

    /**
     * Makes sure the launch intent is handled once, by whichever path first finds both the
     * controller and permission present.
     */
    private var executePool = false

    private var permission = false

    @Point(pid = 91000.0, value = "decompress main page")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBusEventListener()
        //清除掉移动失败的文件夹
        deleteMoveFailDir()

        FileUtils.delete(temporaryCachePath)
        setContent {
            UnzipModule {
                if (navHostController == null) {
                    navHostController = it
                }
                // The dialog may be accepted before the controller exists; in that case this
                // callback handles the intent on a later composition.
                if (!executePool && permission) {
                    executePool = true
                    thirdPartyOpen(intent)
                }
            }
        }

        DialogShow.sendAgreementPermissionDialog(this, {
            permission = true
            if (navHostController != null) {
                if (!executePool) {
                    executePool = true
                    thirdPartyOpen(intent)
                }
            }
        }){
            // Declining the dialog closes the activity.
            finish()
        }
    }

    /**
     * 处理从第三方打开的情况
     */
    private fun thirdPartyOpen(intent: Intent) {
        val path = UriUtils.uri2File(intent.data)
        Logger.d("thirdPartyOpen == $path")
        // The resolved path is only used to check that the URI maps to a file; the cache copy made
        // next is what gets sent on.
        if (intent.data != null && path != null) {
            val path = UriUtils.copyUri2Cache(intent.data!!)
            if (path != null) {
                navHostController?.navigate("unzip_decompress_file")
                // The copied file is wrapped by newMutableList and posted as the "unzip_file"
                // event after navigating to the decompress route.
                addEventLiveData("unzip_file", path.file2Universal().newMutableList())
            } else {
                ToastUtils.showShort(R.string.unzip_empty_file)
            }
        }
    }

    private fun addBusEventListener() {
        addEventLiveData<LoadingOptions>("showLoading", this, { options ->
            Logger.d("current == ${Thread.currentThread().name}")
            showLoading(options.title, options.backProcess, options.touchProcess)
        })
        addEventLiveData<Boolean>("dismissLoading", this, {
            loadingDialog.dismiss()
        })
    }

    private val loadingDialog: LoadingPopupView by lazy {
        XPopup.Builder(this)
            .asLoading(
                getString(cn.i4.mobile.commonsdk.R.string.public_loading), cn.i4.mobile.commonsdk.R.layout.loading_anim
            )
    }

    private fun showLoading(
        message: String = getString(cn.i4.mobile.commonsdk.R.string.public_loading),
        backProcess: Boolean = false,
        touchProcess: Boolean = false
    ) {
        // The popup is one shared instance, so both dismiss flags are set on every call and do not
        // carry over from the previous caller.
        loadingDialog.popupInfo?.isDismissOnBackPressed = backProcess
        loadingDialog.popupInfo?.isDismissOnTouchOutside = touchProcess
        loadingDialog.setTitle(message)
        loadingDialog.show()
    }

    /**
     * 清除掉移动失败的文件夹
     */
    private fun deleteMoveFailDir() {
        val temporary = Hawk.get<String>("compress_temporary_move")
        if (temporary.isNotNullOrEmpty()) {
            // The stored path is cleared before deleting, so it is not kept even if the delete
            // fails.
            Hawk.put("compress_temporary_move", "")
            FileMediaUtils.deleteFileNotify(temporary)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Every new intent is handled at once, without checking executePool or permission.
        if (intent != null) {
            thirdPartyOpen(intent)
        }
    }
}
