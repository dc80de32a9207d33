/*
 * Shows a bottom dialog for one widget entity. It flags the entity to hide its remove icon, binds
 * the entity and the click handler into the layout, and inflates the entity's own item layout into
 * a frame as an enlarged preview. With a null entity, the layout gets null data and no preview is
 * added.
 */
package cn.i4.mobile.widget2.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.i4.mobile.commonsdk.app.ui.dialog.BottomPopupViewBinding
import cn.i4.mobile.widget2.BR
import cn.i4.mobile.widget2.R
import cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity
import cn.i4.mobile.widget2.databinding.Widget2AddToDesktopDialogBinding
import cn.i4.mobile.widget2.model.getWidget2ItemId
import cn.i4.mobile.widget2.ui.Widget2MainActivity

/**
 * 类描述：添加到桌面弹窗
 */
@SuppressLint("ViewConstructor")
class Widget2AddToDesktopDialog(
    myContext: Context,
    private val widget2DataEntity: Widget2DataEntity?,
    private val addStyleDialogClick: Widget2MainActivity.AddStyleDialogClick?,
) : BottomPopupViewBinding<Widget2AddToDesktopDialogBinding>(myContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.widget2_add_to_desktop_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // The flag is set on the passed object itself, so it stays set after the dialog closes.
        widget2DataEntity?.isGoneRemoveIcon = true
        mDatabind.data = widget2DataEntity
        mDatabind.click = addStyleDialogClick
        initHeadStyleView()
    }

    private fun initHeadStyleView() {
        widget2DataEntity?.run {
            // Passing true attaches the inflated root to the frame container. The dialog is the
            // lifecycle owner, so the binding's observed data updates while it is shown.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context),
                getWidget2ItemId(), mDatabind.widget2AddToDesktopDialogFl, true)
            binding.lifecycleOwner = this@Widget2AddToDesktopDialog
            binding.setVariable(BR.m, this)
            val view = binding.root
            // Scaling enlarges the drawn preview around its pivot without changing its measured
            // size.
            view.scaleX = 1.3f
            view.scaleY = 1.3f
        }
    }
}
