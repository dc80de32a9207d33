/*
 * Bottom popup whose layout is bound right after the superclass inflates it. The popup becomes the
 * binding's lifecycle owner, so LiveData in the layout updates while the popup lives. Reading
 * mDatabind before createImplView runs throws, and a layout that is not a data-binding layout
 * fails at the !!.
 */
package cn.i4.mobile.commonsdk.app.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 底部弹窗：布局 getImplLayoutId() 以 DataBinding 绑定，子类在 onCreate 中通过 mDatabind 访问视图
 */
abstract class BottomPopupViewBinding<DB : ViewDataBinding>(context: Context) : BottomPopupView(context) {

    lateinit var mDatabind: DB

    override fun createImplView(container: ViewGroup): View {
        val view = super.createImplView(container)
        mDatabind = DataBindingUtil.bind<DB>(view)!!
        mDatabind.lifecycleOwner = this
        return view
    }
}
