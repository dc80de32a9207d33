// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not served here: only what this app calls.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.genericClassOf

/**
 * Activity base: sets the content from [layoutId] (or, for the data binding variant, from
 * [initDataBind]), creates [mViewModel] of the class named in the generic superclass, then calls
 * [initView] and [createObserver]. The view model's loading events call [showLoading] and
 * [dismissLoading].
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    /** Whether the content comes from a data binding; set by BaseVmDbActivity. */
    internal var isUserDb = false

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    /** Creates the observers of the view model's data. */
    abstract fun createObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isUserDb) {
            setContentView(layoutId())
        } else {
            initDataBind()
        }
        init(savedInstanceState)
    }

    private fun init(savedInstanceState: Bundle?) {
        mViewModel = createViewModel()
        registerUiChange()
        initView(savedInstanceState)
        createObserver()
    }

    private fun createViewModel(): VM {
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(this).get(genericClassOf(this, BaseViewModel::class.java)) as VM
    }

    /** Shows and hides the loading dialog when the view model asks for it. */
    private fun registerUiChange() {
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
    }

    /** Sets the content through a data binding; only BaseVmDbActivity does. */
    open fun initDataBind() {}
}
