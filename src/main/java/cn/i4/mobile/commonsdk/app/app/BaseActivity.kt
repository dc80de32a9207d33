/*
 * Abstract base activity built on BaseVmDbActivity that applies shared screen behaviour. onCreate
 * records the class name as TAG, styles the status and navigation bars through ImmersionBar, and
 * then calls initData followed by initEvent. Both showLoading overloads and dismissLoading work on
 * one XPopup loading popup, which is created on first use and kept in loadingDialog. The back key
 * is routed to onBackKeyDown unless closeKeyBackInterceptor returns true. A touch-down outside the
 * focused EditText hides the soft keyboard, and getResources re-applies the AutoSize global
 * density conversion unless needSelfSet is true.
 */
package cn.i4.mobile.commonsdk.app.app

import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.viewmodel.AppViewModel
import cn.i4.mobile.commonsdk.app.viewmodel.DownloadViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.jessyan.autosize.AutoSizeCompat

/**
 * 描述　Activity基类
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    /**
     * Assigned only after super.onCreate returns, so it is still null during the base class's own
     * creation steps.
     */
    var TAG: String? = null
        protected set
    var loadingDialog: LoadingPopupView? = null
    /**
     * Resolved on first access from the application-level provider; throws NullPointerException at
     * that point if the application is not a BaseApp or has no provider.
     */
    val downloadViewModel: DownloadViewModel by lazy {
        (application as? BaseApp)?.appViewModelProvider?.get(DownloadViewModel::class.java)
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    }
    /**
     * Same lookup and failure rule as downloadViewModel, but for AppViewModel.
     */
    val appViewModel: AppViewModel by lazy {
        (application as? BaseApp)?.appViewModelProvider?.get(AppViewModel::class.java)
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    }

    override fun initView(savedInstanceState: Bundle?) {
        overridePendingTransition(
            R.anim.public_translate_right_to_center,
            R.anim.public_translate_center_to_left
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = this.javaClass.simpleName
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.public_color_transparent)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.public_white)
            .navigationBarDarkIcon(true)
            .statusBarView(findViewById(R.id.public_bar_view))
            .keyboardEnable(false)
            .init()
        /** 数据初始化 */
        initData()
        /** 事件初始化 */
        initEvent()
    }

    /** 创建数据观察者 */
    override fun createObserver() {
    }

    open fun initData() {

    }

    open fun initEvent() {

    }

    /**
     * An empty message falls back to the public_loading string, and this path never lets a back
     * press or an outside touch dismiss the popup.
     */
    override fun showLoading(message: String) {
        showLoading(
            if (message.isNullOrEmpty()) getString(R.string.public_loading) else message,
            backProcess = false,
            touchProcess = false
        )
    }

    fun showLoading(
        message: String = getString(R.string.public_loading),
        backProcess: Boolean = false,
        touchProcess: Boolean = false
    ) {
        // The popup is built once with the first message; later calls reuse it and only change its
        // text through setTitle.
        if (loadingDialog == null) {
            loadingDialog = XPopup.Builder(this).asLoading(
                message,
                R.layout.loading_anim
            )
        }
        loadingDialog?.let {
            // Dismiss flags are written on every call, so each call's arguments replace whatever
            // the previous call set.
            it.popupInfo?.isDismissOnBackPressed = backProcess
            it.popupInfo?.isDismissOnTouchOutside = touchProcess
            it.setTitle(message).show()
        }
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Left false, every getResources call re-runs the density conversion; a subclass sets it true
     * to skip that.
     */
    var needSelfSet = false
    override fun getResources(): Resources {
        if (!needSelfSet) {
            // When called off the main thread, runOnUiThread posts the conversion, so it may run
            // after the resources are already returned.
            runOnUiThread {
                AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
            }
        }
        return super.getResources()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Example: BACK with the default interceptor (false) calls onBackKeyDown, which finishes
        // the activity, and returns true so super never sees the key; returning true from
        // closeKeyBackInterceptor falls through to normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !closeKeyBackInterceptor()) {
            onBackKeyDown()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    open fun onBackKeyDown() {
        finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is examined, and every event is still passed on to super.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(currentFocus, ev)) {
                //隐藏键盘
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * True only when the focused view is an EditText and the raw touch lies outside its on-screen
     * box; the comparisons are strict, so for left 100 and width 200 a touch at rawX 300 counts as
     * outside.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        var isKeyboard = false
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            isKeyboard =
                !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        return isKeyboard
    }

    /**
     * Subclasses return true to let the back key bypass onBackKeyDown.
     */
    protected open fun closeKeyBackInterceptor(): Boolean {
        return false
    }

    abstract override fun layoutId(): Int
}
