// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not served here: only what this app calls.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.genericClassOf

/**
 * BaseVmActivity whose content is a data binding: [mDatabind] is made by the static
 * `inflate(LayoutInflater)` of the binding class named in the generic superclass, becomes the
 * content view and is bound to this activity's lifecycle.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDatabind: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        isUserDb = true
        super.onCreate(savedInstanceState)
    }

    override fun initDataBind() {
        val bindingClass = genericClassOf(this, ViewDataBinding::class.java)
        @Suppress("UNCHECKED_CAST")
        mDatabind = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DB
        setContentView(mDatabind.root)
        mDatabind.lifecycleOwner = this
    }
}
