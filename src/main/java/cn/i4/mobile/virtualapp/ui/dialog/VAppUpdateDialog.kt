/*
 * Shows a centered update popup that moves from a prompt to a progress bar and then to a finished
 * layout. Tapping enter hides the prompt and passes a progress callback to updateListener. That
 * callback moves the bar and, on exactly 100, swaps in the finished layout.
 */
package cn.i4.mobile.virtualapp.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import cn.i4.mobile.virtualapp.R

import com.lxj.xpopup.core.CenterPopupView

class VAppUpdateDialog(context: Context) : CenterPopupView(context) {
    /**
     * If this is still null when enter is tapped, the prompt hides and the bar appears but never
     * advances.
     */
    var updateListener: OnUpdateListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.vapp_dialog_update
    }

    override fun onCreate() {
        super.onCreate()
        val updatePd: ProgressBar = findViewById(R.id.v_app_update_dialog_pd)
        findViewById<AppCompatTextView>(R.id.v_app_update_dialog_enter).setOnClickListener {
            findViewById<View>(R.id.v_app_update_dialog_v).visibility = View.GONE
            it.visibility = View.GONE
            updatePd.visibility = View.VISIBLE
            // progress callback; switches to the finished layout at 100
            updateListener?.update {
                updatePd.progress = it
                // Only an exact 100 switches layouts; a jump from 99 straight to 101 leaves the
                // finished layout hidden.
                if (it == 100) {
                    findViewById<ConstraintLayout>(R.id.v_app_update_dialog_cl1).visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.v_app_update_dialog_cl2).visibility =
                        View.VISIBLE
                }
            }
        }
        findViewById<AppCompatImageView>(R.id.v_app_update_dialog_delete).setOnClickListener {
            // When the popup was built with a context that is not an Activity, tapping delete does
            // nothing.
            if (context is Activity) {
                (context as Activity).finish()
            }
        }
        findViewById<AppCompatTextView>(R.id.v_app_update_dialog_success_enter).setOnClickListener {
            dismiss()
        }
    }
    interface OnUpdateListener {
        fun update(result :(Int) -> Unit)
    }
    /**
     * Sets the listener and returns this dialog so the call can be chained.
     */
    fun setOnUpdateListener(listener: OnUpdateListener) = this.also {
        this.updateListener = listener
    }
}
