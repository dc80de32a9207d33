/*
 * Shows a centered two-page developer guide, with a text label and two indicator dots that follow
 * the pager. On each page change, page 0 shows the first text and highlights circle1, and any
 * other page shows the second text and highlights circle2. The enter button dismisses the popup
 * and then runs onEnter.
 */
package cn.i4.mobile.virtualapp.ui.dialog

import android.content.Context

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import cn.i4.mobile.commonsdk.app.ext.setViewPagerScroll
import cn.i4.mobile.commonsdk.app.ui.adapter.ViewPagerUseAdapter
import cn.i4.mobile.commonsdk.app.ui.dialog.CenterPopupViewBinding
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.databinding.VappDialogDeveloperBinding

import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * onEnter defaults to an empty lambda, so callers that only need the dialog closed can omit it.
 */
class VirtualDeveloperDialog(context: Context,val onEnter:()->Unit = {}): CenterPopupViewBinding<VappDialogDeveloperBinding>(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.vapp_dialog_developer
    }
    // These views stay null until onCreate looks them up, which is why the page callback uses safe
    // calls.
    private var textView:AppCompatTextView? = null
    var circle1:AppCompatImageView? = null
    var circle2:AppCompatImageView? = null
    override fun onCreate() {
        super.onCreate()
        textView = findViewById(R.id.v_app_global_dialog_setting)
        circle1 = findViewById(R.id.v_app_global_dialog_circle1)
        circle2 = findViewById(R.id.v_app_global_dialog_circle2)
        mDatabind.vAppGlobalDialogViewpage.let {
            it.offscreenPageLimit = 2
            // The text and dots are set only inside the callback below, so until it runs they show
            // what the layout declares.
            it.adapter = ViewPagerUseAdapter(arrayOf("1","2"),false)
            // update the text and page indicator dots for the selected page
            it.setViewPagerScroll {
                textView?.setText(when(it){
                    0 -> R.string.vapp_global_developer1
                    else ->R.string.vapp_global_developer2
                })
                circle1?.setBackgroundResource(when(it){
                    0 -> R.drawable.vapp_shape_circle_b8c0d4
                    else -> R.drawable.vapp_shape_circle_dfe4f1
                })
                circle2?.setBackgroundResource(when(it){
                    0 -> R.drawable.vapp_shape_circle_dfe4f1
                    else -> R.drawable.vapp_shape_circle_b8c0d4
                })
            }
        }
        // Dismissal comes first, so onEnter runs after the popup has started closing.
        mDatabind.vAppGlobalDialogEnter.clickNoRepeat {
            dismiss()
            onEnter()
        }
    }
}
