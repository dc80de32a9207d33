/*
 * Abstract base activity on BaseVmActivity, without data binding, that mirrors BaseActivity's
 * setup: TAG, ImmersionBar styling, then initData and initEvent in onCreate, a lazily built
 * loading popup reused across calls, and AutoSize density conversion in getResources. It differs
 * in two ways. The loading popup may be dismissed with back by default. Every back key press goes
 * to onBackKeyDown, with no interceptor hook.
 */
package cn.i4.mobile.commonsdk.app.app

import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.viewmodel.AppViewModel
import cn.i4.mobile.commonsdk.app.viewmodel.DownloadViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.jessyan.autosize.AutoSizeCompat

abstract class BaseActivity2<VM : BaseViewModel> : BaseVmActivity<VM>() {
    /**
     * Set in onCreate after super.onCreate, so it is null before that point.
     */
    protected var TAG: String? = null
    var loadingDialog: LoadingPopupView? = null
    /**
     * Throws NullPointerException on first access if the application is not a BaseApp or has no
     * view model provider.
     */
    val downloadViewModel: DownloadViewModel by lazy {
        (application as? BaseApp)?.appViewModelProvider?.get(DownloadViewModel::class.java)
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    }
    /**
     * Same lookup and failure rule as downloadViewModel.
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
        initData()
        initEvent()
    }

    override fun createObserver() {
    }

    open fun initData() {
    }

    open fun initEvent() {
    }

    /**
     * An empty message falls back to public_loading; unlike BaseActivity, a back press can dismiss
     * the popup here.
     */
    override fun showLoading(message: String) {
        showLoading(
            if (message.isNullOrEmpty()) getString(R.string.public_loading) else message,
            backProcess = true,
            touchProcess = false
        )
    }

    fun showLoading(
        message: String = getString(R.string.public_loading),
        backProcess: Boolean = true,
        touchProcess: Boolean = false
    ) {
        // Created once with the first message; later calls only update the title, so duplicate
        // calls show the same popup.
        if (loadingDialog == null) {
            loadingDialog = XPopup.Builder(this).asLoading(
                message,
                R.layout.loading_anim
            )
        }
        loadingDialog?.let {
            // Flags are rewritten on every call, so the latest call's arguments decide how the
            // popup can be dismissed.
            it.popupInfo?.isDismissOnBackPressed = backProcess
            it.popupInfo?.isDismissOnTouchOutside = touchProcess
            it.setTitle(message).show()
        }
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    var needSelfSet = false
    /**
     * With needSelfSet false, each call re-applies the global density conversion, posted if the
     * caller is off the main thread.
     */
    override fun getResources(): Resources {
        if (!needSelfSet) {
            runOnUiThread {
                AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
            }
        }
        return super.getResources()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every BACK press is consumed and sent to onBackKeyDown; subclasses must override that
        // method to keep the activity open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackKeyDown()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    open fun onBackKeyDown() {
        finish()
    }

    /**
     * Only ACTION_DOWN is checked, and the event always reaches super afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(currentFocus, ev)) {
                //隐藏键盘
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * True only for a focused EditText with the touch strictly outside its screen bounds; a touch
     * exactly on an edge counts as outside.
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

    abstract override fun layoutId(): Int
}
