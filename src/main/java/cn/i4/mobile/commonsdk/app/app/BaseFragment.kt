/*
 * Base class for the app's data-binding fragments. It lazily fetches two application-wide view
 * models from the BaseApp provider and sends the framework's loading hooks to the shared loading
 * extensions. When the view is created it sets TAG, styles the status and navigation bars, then
 * calls initEvent. Subclasses override initEvent and the empty data hooks, and the soft keyboard
 * is hidden whenever the fragment pauses.
 */
package cn.i4.mobile.commonsdk.app.app

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.ext.dismissLoadingExt
import cn.i4.mobile.commonsdk.app.ext.showLoadingExt
import cn.i4.mobile.commonsdk.app.viewmodel.AppViewModel
import cn.i4.mobile.commonsdk.app.viewmodel.DownloadViewModel

import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar

import java.util.Objects

import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 描    述：项目中Fragment的基类,
 * 可以直接通过 appViewModel / downloadViewModel 获取在application绑定的viewmodel
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    /**
     * 在Application范围内共享的 DownloadViewModel 对象
     */
    val downloadViewModel: DownloadViewModel by lazy {
        // The safe cast gives null when the Application is not a BaseApp, so requireNonNull fails
        // with the message below rather than a ClassCastException; requireActivity also throws if
        // this is first read before the fragment is attached.
        val app = requireActivity().application as? BaseApp
        Objects.requireNonNull(app, "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app!!.getAppViewModelProvider().get(DownloadViewModel::class.java)
    }

    /**
     * 在Application范围内共享的 appViewModel 对象
     */
    val appViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
        Objects.requireNonNull(app, "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        // Both properties read the same application-wide provider, so every fragment shares one
        // AppViewModel and one DownloadViewModel.
        app!!.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    /**当前类*/
    protected var TAG: String? = null

    override fun lazyLoadData() {
    }
    override fun initData() {
    }
    override fun createObserver() {
    }

    override fun showLoading(message: String?) {
        // A null or empty message falls back to the no-argument overload.
        if (message.isNullOrEmpty()) {
            showLoadingExt()
        } else {
            showLoadingExt(message)
        }
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // TAG is set only here, so it stays null until the view has been created.
        TAG = this.javaClass.simpleName

        // findViewById returns null for layouts that have no public_bar_view.
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.public_color_transparent)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.public_white)
            .navigationBarDarkIcon(true)
            .statusBarView(view.findViewById<View>(R.id.public_bar_view))
            .keyboardEnable(true)
            .init()
        /** 事件初始化 */
        initEvent()
    }

    /**
     * Called at the end of onViewCreated, after the bars are styled, so overrides can reach the
     * created view.
     */
    open fun initEvent() {
    }

    override fun onPause() {
        super.onPause()
        // activity is null once the fragment is detached, and then nothing is hidden.
        activity?.let { KeyboardUtils.hideSoftInput(it) }
    }
}
