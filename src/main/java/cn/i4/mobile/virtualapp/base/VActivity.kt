/*
 * Base activity for screens that supply their layout through layout(). It exposes itself as
 * activity and context, and hands out the shared deferred manager from VUiKit.
 */
package cn.i4.mobile.virtualapp.base

import android.app.Activity
import android.content.Context

import androidx.databinding.ViewDataBinding

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.virtualapp.abs.VUiKit

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import org.jdeferred.android.AndroidDeferredManager

/**
 * 基类Activity
 */
abstract class VActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    val activity: Activity
        get() = this

    val context: Context
        get() = this

    protected fun defer(): AndroidDeferredManager {
        return VUiKit.defer()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Passes the base class's layout request on to the subclass's layout().
     */
    override fun layoutId(): Int = layout()

    abstract fun layout(): Int
}
