/*
 * Tests the front or the rear camera. The frontOrBack extra picks both the lens and the title.
 * CameraX binds a preview to this activity's lifecycle, and then a bottom dialog asks the user
 * whether the picture looks normal. The answer goes back to the caller as the activity result
 * before the activity finishes. The dialog appears after binding whether or not binding succeeded,
 * and again on key or back presses rather than closing directly.
 */
package cn.i4.mobile.hardware.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cn.i4.mobile.commonsdk.app.app.BaseActivity2
import cn.i4.mobile.commonsdk.app.ext.setTitleStr
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.hardware.R
import cn.i4.mobile.hardware.ui.dialog.HarTestBottomDialogUtil
import cn.i4.mobile.hardware.utils.HardwareCommon
import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.extraAct

/**
 * 前后置摄像头测试
 */
class HarTestCameraActivity :
    BaseActivity2<BaseViewModel>() {

    /**
     * Read lazily from the launching intent; a caller passes false to test the rear camera.
     */
    private val frontOrBack: Boolean by extraAct("frontOrBack", true)//默认true前置摄像头

    override fun layoutId(): Int {
        return R.layout.har_test_camera_activity
    }

    @Point(pid = 90003.0, value = "进入测试前后置摄像头页面")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Returns at once; the preview and the dialog appear later, when the camera provider
        // future completes.
        startCamera()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the title is set again each time the screen returns; if the
        // included title bar is missing, the safe call skips it.
        findViewById<ConstraintLayout>(R.id.har_include2)?.apply {
            setTitleStr(
                if (frontOrBack) {
                    R.string.har_detection_of_front_camera
                } else {
                    R.string.har_detection_of_the_rear_camera
                }
            )
        }
    }

    private fun startCamera() {
        // The provider arrives as a future; the listener runs on the main executor, so view
        // lookups and binding happen on the UI thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)//类似配置

        cameraProviderFuture.addListener({
            // 相机生命周期的绑定
            val cameraProvider = cameraProviderFuture.get()//获取相机实例

            //推荐预览
            val previewMode = Preview.Builder().build()//创建预览模式实例
            // Sends preview frames to the PreviewView's surface.
            previewMode.setSurfaceProvider(findViewById<PreviewView>(R.id.har_test_camera_preview_view).surfaceProvider)

            val cameraSelector = if (frontOrBack) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }

            try {
                // 必须在重新绑定用例之前断开相机
                cameraProvider.unbindAll()

                // 绑定用例相机
                cameraProvider.bindToLifecycle(this, cameraSelector, previewMode)

                // The question is asked as soon as the preview is bound.
                showTestDialog(
                    R.string.har_please_observe_whether_the_screen_is_normal,
                    R.string.har_abnormal,
                    R.string.har_normal
                )
            } catch (e: Exception) {
                // If binding throws, for example because the device has no camera matching the
                // selector, the error is logged and the same dialog still appears, so the user can
                // report the camera as abnormal.
                LogUtils.e(TAG, "Use case binding failed", e)
                showTestDialog(
                    R.string.har_please_observe_whether_the_screen_is_normal,
                    R.string.har_abnormal,
                    R.string.har_normal
                )
            }

        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * title 标题
     *
     * cancelBtnText cancel_dialog_btn
     *
     * confirmBtnText confirmBtnText
     */
    private fun showTestDialog(
        title: Int,
        cancelBtnText: Int,
        confirmBtnText: Int
    ) {
        // The result goes back with RESULT_OK in the "state" extra: the cancel (abnormal) callback
        // sends 2 and the confirm (normal) callback sends 1; both then finish.
        HarTestBottomDialogUtil(this)
            .showDialog(
                title,
                cancelBtnText,
                confirmBtnText,
                isHideCancel = false,
                cancelListener = {
                    val intent = Intent()
                    intent.putExtra("state", HardwareCommon.ABNORMAL)
                    setResult(RESULT_OK, intent)
                    finish()
                },
                confirmListener = {
                    val intent = Intent()
                    intent.putExtra("state", HardwareCommon.NORMAL)
                    setResult(RESULT_OK, intent)
                    finish()
                })
    }

    /**
     * Any key, not only back, reopens the dialog. Super is not called, so the activity's own key
     * handling is skipped, and the false return reports the event as unhandled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        showTestDialog(
            R.string.har_please_observe_whether_the_screen_is_normal,
            R.string.har_abnormal,
            R.string.har_normal,
        )
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Super is not called, so back shows the dialog instead of finishing; the activity closes
        // only through a dialog answer.
        showTestDialog(
            R.string.har_please_observe_whether_the_screen_is_normal,
            R.string.har_abnormal,
            R.string.har_normal,
        )
    }
}
