// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not served here: only what this app calls.
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.genericClassOf

/**
 * BaseVmFragment whose view is a data binding: [mDatabind] is made by the static
 * `inflate(LayoutInflater, ViewGroup, boolean)` of the binding class named in the generic
 * superclass and bound to this fragment's lifecycle.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    lateinit var mDatabind: DB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val bindingClass = genericClassOf(this, ViewDataBinding::class.java)
        @Suppress("UNCHECKED_CAST")
        mDatabind = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as DB
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }
}
