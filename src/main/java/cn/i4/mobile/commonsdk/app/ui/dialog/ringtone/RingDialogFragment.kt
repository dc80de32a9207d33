/*
 * Shows a bottom dialog of ringtone actions and applies the chosen one to a local file path or to
 * a network ringtone. A click stores selectedIndex, then setRingtoneToType runs on filePath at
 * once, on a stored local copy, or after an Aria download ends and taskComplete is called through
 * the listener proxy. System ringtone changes pass isGivePermission first. If the write-settings
 * grant is missing, the user goes to system settings and onActivityResult replays
 * setRingtoneToType with the saved downloadFilePath. Window style is reapplied on stop and resume,
 * and the measured height is published in DIALOG_HEIGHT.
 */
package cn.i4.mobile.commonsdk.app.ui.dialog.ringtone

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneDialogResource
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.ext.dismissLoadingExt
import cn.i4.mobile.commonsdk.app.ext.isNetwork
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.ext.showLoadingExt
import cn.i4.mobile.commonsdk.app.ui.activity.RingtoneContactSetActivity
import cn.i4.mobile.commonsdk.app.ui.activity.RingtoneCropActivity
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.utils.RingtoneUtils
import cn.i4.mobile.commonsdk.app.utils.download.DownloadUtils
import cn.i4.mobile.commonsdk.app.utils.permission.requestStorage
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.RingtoneDelegateMultiAdapter

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * When isHaveCrop is true the crop entry is left out of the list, and when isHaveDownload is true
 * the download entry is left out.
 */
class RingDialogFragment constructor(
    private val isHaveCrop: Boolean = false, private val isHaveDownload: Boolean = false
) : DialogFragment() {

    /**
     * 初始化对话框样式 / Initialize dialog style
     * @param isLoad Boolean / 是否使用进出动画 / Whether to use the enter/exit animation
     */
    private fun initDialogStyle(isLoad: Boolean = true) {
        // Before the dialog exists the window is null and no style is applied.
        dialog?.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes
            attributes.gravity = Gravity.BOTTOM
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Zero turns window animations off; onStop passes false so the window changes without
            // the bottom enter/exit animation until onResume restores it.
            if (isLoad) attributes.windowAnimations =
                R.style.public_DialogFragment_Bottom_Enter_Bottom_Exit
            else attributes.windowAnimations = 0
            window.attributes = attributes
            window.setBackgroundDrawableResource(R.color.public_color_transparent)
            // Height is read in post because the decor view has no measured height before layout;
            // the value goes to the companion, so all instances share it.
            window.decorView.post {
                DIALOG_HEIGHT = window.decorView.height
            }
        }
    }

    /**
     * 显示铃声对话框 / Display ringtone dialog
     * @param manager FragmentManager / Fragment管理器 / Fragment manager
     * @param item RingtoneItem / 下载的网络铃声 / Download network ringtone
     */
    fun show(manager: FragmentManager, item: RingtoneItem): RingDialogFragment {
        // Only a visible dialog under this tag is dismissed, so at most one shows; a hidden one
        // with the same tag is left alone.
        val dialog = manager.findFragmentByTag(javaClass.name)
        if (dialog != null && dialog.isVisible) {
            (dialog as RingDialogFragment).dismiss()
        }
        show(manager, javaClass.name)
        // Set after show is queued; it is read only when an entry is clicked, after the view
        // exists.
        this.item = item
        return this
    }

    /**
     * 显示铃声对话框 / Display ringtone dialog
     * @param manager FragmentManager / Fragment管理器 / Fragment manager
     * @param filePath String / 设置的铃声路径  / Set ringtone path
     */
    fun showNew(manager: FragmentManager, filePath: String): RingDialogFragment {
        val dialog = manager.findFragmentByTag(javaClass.name)
        if (dialog != null && dialog.isVisible) {
            (dialog as RingDialogFragment).dismiss()
        }
        show(manager, javaClass.name)
        // A non-empty filePath makes clicks skip the database lookup and download and apply this
        // path directly.
        this.filePath = filePath
        return this
    }

    /**
     * 设置来电铃声 / Set incoming call ringtone
     * @param filePath String / 设置的铃声路径 / Set ringtone path
     */
    @Point(pid = 43002.0, value = "点击设置来电铃声")
    fun setCallRingtone(filePath: String) {
        // Without the grant nothing is applied and no toast shows; the permission dialog from
        // isGivePermission takes over.
        if (isGivePermission())
            ToastUtils.showShort(
                if (RingtoneUtils.setRingtone(RingtoneManager.TYPE_RINGTONE, filePath))
                    R.string.public_ringtone_call_set_success
                else
                    R.string.public_ringtone_call_set_fail
            )
    }

    /**
     * 设置通知铃声 / Set notification ringtone
     * @param filePath String / 设置的铃声路径 / Set ringtone path
     */
    @Point(pid = 43003.0, value = "点击通知铃声")
    fun setNotifyRingtone(filePath: String) {
        if (isGivePermission())
            ToastUtils.showShort(
                if (RingtoneUtils.setRingtone(RingtoneManager.TYPE_NOTIFICATION, filePath))
                    R.string.public_ringtone_notify_set_success
                else
                    R.string.public_ringtone_notify_set_fail
            )
    }

    /**
     * 设置系统闹钟铃声 / Set system alarm ringtone
     * @param filePath String / 设置的铃声路径 / Set ringtone path
     */
    @Point(pid = 43004.0, value = "点击设置系统闹铃铃声")
    fun setClockRingtone(filePath: String) {
        if (isGivePermission())
            ToastUtils.showShort(
                if (RingtoneUtils.setRingtone(RingtoneManager.TYPE_ALARM, filePath))
                    R.string.public_ringtone_clock_set_success
                else
                    R.string.public_ringtone_clock_set_fail
            )
    }

    /**
     * 设置短信铃声 / Set message ringtone
     * @param filePath String / 设置的铃声路径 / Set ringtone path
     */
    @Point(pid = 43011.0, value = "点击设置短信铃声")
    fun setSmsRingtone(filePath: String) {
        if (isGivePermission())
            ToastUtils.showShort(
                if (RingtoneUtils.setRingtone(10, filePath))
                    R.string.public_ringtone_sms_set_success
                else
                    R.string.public_ringtone_sms_set_fail
            )
    }

    /**
     * 下载成功提示 / Download success toast
     * @param filePath String / 设置的铃声路径 / Set ringtone path
     */
    @Point(pid = 43005.0, value = "点击下载铃声")
    fun downloadSuccess(filePath: String) {
        // Only toasts: the file is already on disk, from a finished download or an existing
        // record.
        ToastUtils.showShort(R.string.public_ringtone_download_success)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        initDialogStyle()
        rootLayout = LayoutInflater.from(context)
            .inflate(R.layout.public_ring_dialog_fragment, container, false)
        recyclerView = rootLayout.findViewById(R.id.public_ring_dialog_list)
        quitView = rootLayout.findViewById(R.id.public_ring_dialog_cancel)
        registerReplyListener()
        registerRecyclerViewAdapter()
        // Lets the Aria proxy deliver download callbacks to this fragment; it is paired with
        // unRegister in onDestroyView.
        Aria.download(this).register()
        return rootLayout
    }

    override fun onDestroyView() {
        Aria.download(this).unRegister()
        super.onDestroyView()
    }

    private fun registerRecyclerViewAdapter() {
        val adapter = RingtoneDelegateMultiAdapter()
        adapter.setList(initDataSource())
        val manager = GridLayoutManager(context, 4)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With four columns, positions 0 to 3 share the first row, and each later entry
            // (contact, crop, download) fills a row alone.
            override fun getSpanSize(position: Int): Int {
                // 前四项各占一列 其余项占满一行
                return if (position > 3) 4 else 1
            }
        }
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            // A hidden crop entry shifts the later positions by one, so download keeps index 6.
            selectedIndex = if (isHaveCrop && position >= 5) position + 1 else position
            if (filePath.isNotEmpty())
                setRingtoneToType(filePath)
            else
                requestLaunchMain({
                    // Returns null when item or its mp3Url is null; the download branch then does
                    // nothing, because item?.let skips it.
                    return@requestLaunchMain item?.mp3Url?.let { ComDatabase.getInstance().audioDao().findByAudioUrl(it) }
                }, {
                    // A record whose file has been deleted counts as missing and leads to a new
                    // download.
                    if (it != null && FileUtils.isFileExists(it.audioPath)) {
                        it.audioPath?.let { path -> setRingtoneToType(path) }
                    } else if (isNetwork()) {
                        activity?.let { activity ->
                            requestStorage(activity) {
                                // The loading shown here is dismissed by setRingtoneToType on
                                // completion or by taskFail.
                                showLoadingExt()
                                item?.let {
                                    DownloadUtils.instance.startDownloadAudios(mutableListOf(it))
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * 按选中的下标设置铃声 / Apply the ringtone according to the selected index
     * @param filePath String / 设置的铃声路径 / Set ringtone path
     */
    fun setRingtoneToType(filePath: String) {
        // Dismissed here because this method is also the end of the download path.
        dismissLoadingExt()
        // Saved so onActivityResult can run the same action again once the user returns from the
        // write-settings screen.
        downloadFilePath = filePath
        // The indices are entry numbers (the list skips array entry 4, so 4 is the contact entry,
        // array index 5); a hidden crop entry is accounted for by the click listener.
        when (selectedIndex) {
            //设置电话铃声
            0 -> setCallRingtone(filePath)
            //设置短信铃声
            1 -> setSmsRingtone(filePath)
            //设置系统闹钟铃声
            2 -> setClockRingtone(filePath)
            //设置通知铃声
            3 -> setNotifyRingtone(filePath)
            //设置联系人铃声
            4 -> context?.let {
                // Request code 100 is not handled in onActivityResult, which only reacts to
                // PERMISSION_RESULT_CODE.
                startActivityForResult(Intent(it, RingtoneContactSetActivity::class.java).apply {
                    putExtra("filePath", filePath)
                }, 100)
            }
            //裁剪铃声
            5 -> context?.let {
                startActivityForResult(
                    Intent(it, RingtoneCropActivity::class.java).apply {
                        putExtra("filePath", filePath)
                        // item is null when the dialog was opened with showNew.
                        putExtra("ringtoneInfo", item)
                    }, 100
                )
            }
            //下载铃声
            6 -> downloadSuccess(filePath)
        }
    }

    /** 用于隐私权限设置后点击后重新执行原方法 */
    var downloadFilePath: String = ""

    companion object {
        /**
         * Mutable and shared by all instances; isGivePermission sends it and onActivityResult
         * matches it.
         */
        var PERMISSION_RESULT_CODE = 500
        var DIALOG_HEIGHT = 1250
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so the action is retried in any case; if the grant is still
        // missing, isGivePermission shows its dialog again.
        if (requestCode == PERMISSION_RESULT_CODE) {
            setRingtoneToType(downloadFilePath)
        }
    }

    /**
     * 铃声额外权限 / Ringtone additional permissions
     * @return Boolean / 判断额外权限 / Judge additional rights
     */
    private fun isGivePermission(): Boolean {
        if (!RingtoneUtils.isReviseSystemPermission()) {
            // With no context attached, no dialog can be built and the method falls through to
            // return true.
            context?.let {
                DialogShow.requestPermissionDialog(it)
                    .setContext(R.string.public_ring_system_set_permission)
                    .setOnRevealClickListener {
                        startActivityForResult(
                            Intent(
                                Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                Uri.parse("package:" + Utils.getApp().packageName)
                            ),
                            //请求状态码
                            PERMISSION_RESULT_CODE
                        )
                    }
                    .show()
                // False here means the caller skips setting the ringtone.
                return false
            }
        }
        return true
    }

    /** 监听 完成回调 */
    fun taskComplete(task: DownloadTask) {
        // Aria may report other tasks registered in the app, so only a key equal to this item's
        // mp3Url is applied.
        if (item != null && task.key == item?.mp3Url) {
            setRingtoneToType(task.filePath)
        }
    }

    /** 监听 失败回调 */
    fun taskFail(task: DownloadTask) {
        // A failed download only hides the loading; selectedIndex is kept and no message is shown.
        dismissLoadingExt()
    }

    /** 选择的下标 */
    var selectedIndex: Int = 0

    /** 列表控件 */
    lateinit var recyclerView: RecyclerView

    /** 设置的铃声路径 */
    var filePath = ""

    /** 下载的网络铃声 */
    var item: RingtoneItem? = null

    /** 关闭按钮 */
    lateinit var quitView: AppCompatTextView

    /** 最外面的根布局 */
    lateinit var rootLayout: View

    /** 注册点击事件 */
    private fun registerReplyListener() {
        quitView.setOnClickListener { dismiss() }
    }

    /** 初始化数据源 */
    private fun initDataSource(): List<RingtoneDialogResource> {
        val results = mutableListOf<RingtoneDialogResource>()
        // With no context, info is null and the list stays empty.
        val info = context?.resources?.getStringArray(R.array.public_ring_dialog_content)
        info?.let {
            results.add(RingtoneDialogResource(getResource()[0], it[0]))
            results.add(RingtoneDialogResource(getResource()[1], it[1]))
            results.add(RingtoneDialogResource(getResource()[2], it[2]))
            results.add(RingtoneDialogResource(getResource()[3], it[3]))
            // Index 4 of both the icons and the strings is never added, so the contact entry sits
            // at position 4.
            results.add(RingtoneDialogResource(getResource()[5], it[5]))
            if (!isHaveCrop)
                results.add(
                    RingtoneDialogResource(getResource()[6], it[6])
                )
            if (!isHaveDownload)
                results.add(
                    RingtoneDialogResource(getResource()[7], it[7])
                )
        }
        return results
    }

    /** 图标资源 */
    private fun getResource(): MutableList<Int> {
        // Order must match the string array, since initDataSource pairs both by the same index.
        val iconIds = mutableListOf<Int>()
        iconIds.add(R.drawable.public_svg_ring_dialog_call)
        iconIds.add(R.drawable.public_svg_ring_dialog_message)
        iconIds.add(R.drawable.public_svg_ring_dialog_clock)
        iconIds.add(R.drawable.public_svg_ring_dialog_notify)
        iconIds.add(R.drawable.public_svg_ring_dialog_charge)
        iconIds.add(R.drawable.public_svg_ring_dialog_contact)
        iconIds.add(R.drawable.public_svg_ring_dialog_shear)
        iconIds.add(R.drawable.public_svg_ring_dialog_download)
        return iconIds
    }

    /**
     * Runs after super so the style change applies to the stopped dialog window.
     */
    override fun onStop() {
        super.onStop()
        //初始化Dialog的样式
        initDialogStyle(false)
    }

    override fun onResume() {
        super.onResume()
        // After 600 ms the bottom enter/exit animation and layout are set again on the main
        // thread.
        Observable.timer(600, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                //初始化Dialog的样式
                initDialogStyle()
            }
    }
}
