/*
 * Shows the wallpapers delivered by a sticky event in a horizontal pager, and lets the user
 * download the current one or set it as the desktop or lock-screen wallpaper. Intent extras set
 * the start position, page number, type and id on the view model. Pager events update the current
 * position, load the next page at the end of the list, and refresh the download button. Each
 * action first sets selectType, then either uses a file already recorded in the local database or
 * starts a download and records its URL in downloadTask. The download callbacks match finished
 * tasks against that list and hand the file to wallpaperProcess, which reads selectType.
 */
package cn.i4.mobile.wallpaper.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.ext.setMargins
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.SvgUtils
import cn.i4.mobile.commonsdk.app.utils.WallpaperUtils
import cn.i4.mobile.commonsdk.app.utils.download.DownloadUtils
import cn.i4.mobile.commonsdk.app.utils.permission.requestStorage
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.CheckNet
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.IntervalClick
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.wallpaper.R
import cn.i4.mobile.wallpaper.databinding.WallpaperActivityDetailBinding
import cn.i4.mobile.wallpaper.state.WallpaperDetailViewModel
import cn.i4.mobile.wallpaper.ui.adapter.WallpaperDetailSnapPagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils

@Route(path = "/wallpaper/WallpaperDetailActivity")
class WallpaperDetailActivity :
    BaseActivity<WallpaperDetailViewModel, WallpaperActivityDetailBinding>() {

    /**
     * Read by wallpaperProcess: 0 only shows a toast, 1 sets the desktop wallpaper and 2 the
     * lock-screen wallpaper; because a download finishes later, a tap made before it completes
     * changes how the earlier file is handled.
     */
    var selectType = 0

    override fun layoutId(): Int = R.layout.wallpaper_activity_detail

    @Point(pid = 44001.0, value = "进入壁纸详情页面")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)

        mDatabind.setData(mViewModel)
        mDatabind.clickEvent = ProxyClick()

        mDatabind.wallpaperDetailAdapter = WallpaperDetailSnapPagerAdapter()
        // The start position comes from the "index" extra (default 0) and is copied into
        // currentScrollPosition, so the button check and downloadWallpaper address the opened item
        // before any pager event arrives.
        mViewModel.moveIndex.set(intent.getIntExtra("index", 0))
        mViewModel.pageNum = intent.getIntExtra("page", 0)
        mViewModel.currentScrollPosition = mViewModel.moveIndex.get()!!
        // Is -1 when no "type" extra is given; the pager observer loads further pages only when
        // type is not -1.
        mViewModel.type = intent.getIntExtra("type", -1)
        mViewModel.id= intent.getIntExtra("id", 0)

        Logger.d("mViewModel.type >>>> ${mViewModel.type}")

        mDatabind.wallpaperRecycleDetail.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )

        // wallpaperDetailInfo.value must already be non-null here, and when it is non-empty
        // currentScrollPosition must index into it.
        notifyWallpaperDetailButton()
        SvgUtils.changeSvgColor(mDatabind.wallpaperDetailBack, R.drawable.public_svg_back_title, R.color.public_white)
        SvgUtils.changeSvgColor(mDatabind.wallpaperDetailDownload, R.drawable.public_svg_topic_download, R.color.public_white)
        // The back and download buttons are moved below the status bar, plus a 16dp gap.
        val statusBarHeight = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(16f)
        mDatabind.wallpaperDetailBack.setMargins(top = statusBarHeight)
        mDatabind.wallpaperDetailDownload.setMargins(top = statusBarHeight)
    }

    override fun initData() {
        // Registers this activity with Aria so its download events can reach taskStart,
        // taskComplete and taskFail through the listener proxy.
        Aria.download(this).register()
    }

    override fun createObserver() {
        // For example, in a 10-item list, reaching position 9 with type not -1 raises pageNum and
        // requests that page before the button is refreshed.
        addEventLiveData<Int>(
            target = "pagerEvent",
            owner = this,
            observes = {
                mViewModel.currentScrollPosition = it
                if (it >= mViewModel.wallpaperDetailInfo.value!!.size - 1
                    && mViewModel.type != -1) {
                        mViewModel.pageNum++
                    mViewModel.getWallpaperTemplateData(mViewModel.pageNum)
                }
                notifyWallpaperDetailButton()
            })
        // Because the event is sticky, a list posted before this subscription is still delivered;
        // the cast assumes the payload is a list of WallpaperItem.
        addEventLiveData<Any>(
            target = "wallpaper_data_detail",
            owner = this,
            isStick = true,
            observes = {
                mViewModel.wallpaperDetailInfo.value = it as MutableList<WallpaperItem>
            })
    }

    /**
     * 显示/隐藏下载按钮，当前壁纸已有本地文件时不显示下载按钮
     */
    private fun notifyWallpaperDetailButton() {
        if (mViewModel.wallpaperDetailInfo.value!!.size > 0) {
            // The button is visible only when localPath equals the empty string; any other value
            // hides it. The size check avoids indexing an empty list.
            mDatabind.wallpaperDetailDownload.visibility =
                if (mViewModel.wallpaperDetailInfo.value!![mViewModel.currentScrollPosition].localPath.equals(
                        ""
                    )
                ) View.VISIBLE else View.GONE
        }
    }

    /**
     * 下载任务开始
     */
    fun taskStart(task: DownloadTask) {
        // Shows one toast for each matching entry, so a URL listed twice toasts twice.
        for (url in mViewModel.downloadTask) {
            if (task.key == url) {
                ToastUtils.showShort(R.string.public_wallpaper_download_loading)
            }
        }

    }

    /**
     * 下载完成，按选择类型处理壁纸
     */
    fun taskComplete(task: DownloadTask) {
        mDatabind.clickEvent?.let { clickEvent ->
            for (url in mViewModel.downloadTask.toList()) {
                if (task.key == url) {
                    mDatabind.clickEvent?.wallpaperProcess(task.filePath, false) ?: continue
                    // Once the key is removed, later events with the same key are ignored unless
                    // the URL is queued again.
                    mViewModel.downloadTask.remove(task.key)
                }
            }
        }
    }

    /**
     * 下载失败，移除对应的下载任务key
     */
    fun taskFail(task: DownloadTask) {
        // Uses a copy for the same reason as taskComplete; only tasks this activity queued end its
        // loading dialog.
        for (url in mViewModel.downloadTask.toList()) {
            if (task.key == url) {
                mViewModel.downloadTask.remove(task.key)
                dismissLoading()
            }
        }
    }

    inner class ProxyClick {

        fun back() {
            finishAfterTransition()
        }

        @IntervalClick
        @Point(pid = 44002.0, value = "下载壁纸")
        fun setDownloadWallpaper() {

            /**
             * type 下载壁纸
             * 0下载，1设置为桌面壁纸，2设置为锁屏壁纸
             */
            this@WallpaperDetailActivity.selectType = 0
            downloadWallpaper()
        }

        @IntervalClick
        @Point(pid = 44003.0, value = "设置为锁屏壁纸")
        fun setAsLockWallpaper() {

            /**
             * type 下载壁纸
             * 0下载，1设置为桌面壁纸，2设置为锁屏壁纸
             */
            this@WallpaperDetailActivity.selectType = 2
            downloadWallpaper()
        }

        @IntervalClick
        @Point(pid = 44004.0, value = "设置为桌面壁纸")
        fun setAsDesktopWallpaper() {

            /**
             * type 下载壁纸
             * 0下载，1设置为桌面壁纸，2设置为锁屏壁纸
             */
            this@WallpaperDetailActivity.selectType = 1


            downloadWallpaper()
        }

        @CheckNet
        private fun downloadWallpaper() {
            // The item is taken at tap time, so paging away during the download does not change
            // which wallpaper is processed.
            val item =
                mViewModel.wallpaperDetailInfo.value!![mViewModel.currentScrollPosition]

            // The api queries the local photo table by maxUrl and name; a non-empty result is
            // treated as the path of an existing file.
            requestLaunchMain(
                api = {
                    ComDatabase
                        .getInstance()
                        .photoDao()
                        .getLocalFileExists(item.maxUrl, item.name)
                },
                success = {
                    if (it.isNullOrEmpty()) {
                        // This runs only after storage permission is granted. The callbacks
                        // recognise the task only if its key equals the recorded maxUrl.
                        this.requestStorage(this@WallpaperDetailActivity) {
                            showLoading(getString(R.string.public_downloading))
                            DownloadUtils.instance
                                .startDownloadPhotos(mutableListOf(item))
                            mViewModel.downloadTask.add(item.maxUrl)
                        }
                    } else {
                        // Passing true makes mode 0 report "already downloaded" instead of
                        // "download success".
                        wallpaperProcess(it, true)
                    }
                },
                error = {
                    Logger.d("download >>>> $it")
                }
            )
        }

        /**
         * Loading is always dismissed first; a selectType outside 0 to 2 does nothing further.
         */
        fun wallpaperProcess(photoPath : String, isDownload : Boolean) {
            dismissLoading()
            when (selectType) {
                0 -> {
                    ToastUtils.showShort(
                        if (isDownload) R.string.public_already_download else R.string.public_wallpaper_download_success
                    )
                }
                // The boolean picks the target, false for the desktop here and true for the lock
                // screen below; the callback's success flag chooses the toast.
                1 -> WallpaperUtils.setDevicesWallpaper(photoPath, false) {
                    ToastUtils.showShort(
                        if (it) R.string.public_wallpaper_set_success_desktop else R.string.public_wallpaper_set_fail_desktop
                    )
                }
                2 -> WallpaperUtils.setDevicesWallpaper(photoPath, true) {
                    ToastUtils.showShort(
                        if (it) R.string.public_wallpaper_set_success_lock else R.string.public_wallpaper_set_fail_lock
                    )
                }
            }
        }
    }
}
