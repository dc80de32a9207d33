/*
 * A DialogFragment that shows a connection-state prompt with an animated GIF and a hint picked
 * from a string array by deviceState. Callers use show(), which dismisses any instance found under
 * the class-name tag, shows this one, then stores deviceState. States 0, 2 and 3 also start a
 * two-second timer that dismisses the dialog on the main thread. That timer's Disposable is shared
 * by connectSuccessLog, onDismiss and onDestroy.
 */
package cn.i4.mobile.commonsdk.app.ui.dialog.server

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.databinding.DialogServerConnectBinding
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import android.content.DialogInterface
import java.util.concurrent.TimeUnit

/**
 * 建立连接 提示弹窗
 */
class ServiceConnectDialogFragment : DialogFragment() {

    lateinit var binding: DialogServerConnectBinding

    /**
     * Index into public_device_connect_state; it also decides which states can close with the back
     * button and which close on their own.
     */
    var deviceState = 0

    /**
     * Replaced on each connectSuccessLog call and released in onDismiss and onDestroy.
     */
    var timeDisposable: Disposable? = null

    // 统计打点后，2秒后自动关闭弹窗
    @Point(pid = 41500.0, value = "连接PC端成功")
    fun connectSuccessLog() {
        timeDisposable = Observable.timer(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The timer can fire after the dialog was closed, so dismiss runs only while a
                // dialog exists, is showing and the fragment is visible.
                if (dialog!=null && dialog!!.isShowing && isVisible){
                    dialog!!.dismiss()
                }
            },{ e: Throwable? ->
                Logger.d("service connect dialog >>> $e")
            })
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The background is made transparent before inflation; initDialogStyle sets it again from
        // a color resource.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(inflater.context),
            R.layout.dialog_server_connect, container,
            false
        )
        binding.deviceState = deviceState
        initView()
        addEventListener()
        initDialogStyle()
        Glide.with(inflater.context)
            .asGif()
            .load(R.drawable.public_gif_device_connect)
            .into(binding.serverConnectLoad)
        return binding.root
    }

    private fun initView() {
        val stateTexts =
            StringUtils.getStringArray(R.array.public_device_connect_state)
        // If deviceState is not below the array size, the hint keeps its layout text instead of
        // indexing out of range.
        if (this.deviceState < stateTexts.size) {
            binding.serverConnectHint.text = stateTexts[this.deviceState]
        }
    }

    private fun addEventListener() {
        binding.serverConnectDismiss.setOnClickListener { dismiss() }
        binding.serverConnectBack.clickNoRepeat {
            // Back closes the dialog only in states 0 and 3, while serverConnectDismiss always
            // closes it.
            if (deviceState == 0 || deviceState == 3) {
                dismiss()
            }
        }
    }

    private fun initDialogStyle() {
        val window = dialog?.window
        window?.let {
            val decorView = it.decorView
            // Zero decor padding with MATCH_PARENT width lets the content span the full screen
            // width, centered.
            decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.windowAnimations = R.style.public_DialogFragment_Common_Style
            window.attributes = layoutParams
            it.setBackgroundDrawableResource(R.color.public_color_transparent)
        }
    }

    fun show(
        manager: FragmentManager,
        deviceState: Int
    ): ServiceConnectDialogFragment {
        // Uses the same tag later passed to super.show, so a second show() replaces the earlier
        // instance.
        val dialogFragment = manager.findFragmentByTag(javaClass.name)
        if (dialogFragment != null) {
            (dialogFragment as ServiceConnectDialogFragment).dismiss()
        }
        super.show(manager, javaClass.name)
        // Stored after super.show; show commits its transaction instead of running it at once, so
        // onCreateView normally runs later and reads this value.
        this.deviceState = deviceState
        if (deviceState == 0 || deviceState == 2 || deviceState==3){
            connectSuccessLog()
        }
        return this
    }

    /**
     * 主动隐藏弹窗
     * @param manager 弹窗所在的 FragmentManager
     */
    fun dismissDialog(manager: FragmentManager){
        val dialogFragment = manager.findFragmentByTag(javaClass.name)
        if (dialogFragment != null) {
            (dialogFragment as ServiceConnectDialogFragment).dismiss()
            Logger.d("弹窗是否可见===>${dialogFragment.isVisible}")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Disposing here stops a pending auto-close once the dialog is already gone.
        RxUtils.disConnect(timeDisposable)
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxUtils.disConnect(timeDisposable)
    }

}
