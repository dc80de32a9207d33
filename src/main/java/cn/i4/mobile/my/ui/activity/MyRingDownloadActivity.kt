/*
 * Shows the ring-tone downloads still in progress and lets the user pause, resume or delete them
 * one at a time or all together. Registering with Aria makes the listener proxy call the seven
 * task methods at the bottom, and each of them hands the task to the view model. The view model
 * publishes the list through audioDatas and the global play state through allDownloadStatus. The
 * observers turn those into the header count and the start-all or pause-all button, and they close
 * the page once the list is empty. Tapping an item and tapping the start/stop-all header act only
 * while isNetwork() is true.
 */
package cn.i4.mobile.my.ui.activity

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.ext.isNetwork
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyRingDownloadActivityBinding
import cn.i4.mobile.my.ui.adapter.MyRingDownloadAdapter
import cn.i4.mobile.my.viewmodel.MyRingDownloadViewModel
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.delay
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * 文件描述：正在下载铃声页面
 */
class MyRingDownloadActivity : BaseActivity<MyRingDownloadViewModel, MyRingDownloadActivityBinding>() {

    /**
     * Null until initData builds it, and initEvent reaches it only through safe calls, so the item
     * listeners attach only if initData has already run.
     */
    private var myRingDownloadAdapter: MyRingDownloadAdapter? = null

    override fun layoutId(): Int {
        return R.layout.my_ring_download_activity
    }

    @Point(value = "点击进入正在下载铃声页面", pid = 45003.0)
    override fun initData() {
        // Without this registration the proxy does not forward task events, so the progress
        // methods below get no calls.
        Aria.download(this).register()
        mDatabind.viewModel = mViewModel
        // The adapter gets the view model and a ProxyClick, so an item's delete action reaches
        // showDeleteTaskDialog in this activity.
        myRingDownloadAdapter =
            MyRingDownloadAdapter(mViewModel, ProxyClick())
        mDatabind.myRingDownloadRv.layoutManager = LinearLayoutManager(this)
        mDatabind.adapter = myRingDownloadAdapter

        // The loaded entries come back through the audioDatas observer in createObserver, not as a
        // return value.
        mViewModel.getLocalDatabaseAudio()
    }

    override fun initEvent() {
        // Offline taps are ignored, so no task is resumed or stopped without a network.
        myRingDownloadAdapter?.setOnItemClickListener { adapter, _, position ->
            if (isNetwork()) {
                val item = adapter.getItem(position) as AudioEntity
                mViewModel.resumeStopItemStask(item)
            }
        }
        // isClick stays true while a finger is on an item and is cleared 500 ms after lift or
        // cancel, followed by a list refresh. Returning false leaves the event unconsumed, so the
        // item click listener above still fires.
        myRingDownloadAdapter?.onItemTouchListener = View.OnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mViewModel.isClick = true
                    LogUtils.i("点击", "Item: ACTION_DOWN")
                }
                MotionEvent.ACTION_MOVE -> {
                    LogUtils.i("点击", "Item: ACTION_MOVE")
                }
                MotionEvent.ACTION_UP -> {
                    requestLaunchMain({
                        delay(500)
                    }, {
                        LogUtils.i("点击", "Item: ACTION_UP")
                        mViewModel.isClick = false
                        mViewModel.refreshAudioDatas()
                    })
                }
                MotionEvent.ACTION_CANCEL -> {
                    requestLaunchMain({
                        delay(500)
                    }, {
                        LogUtils.i("点击", "Item: ACTION_CANCEL")
                        mViewModel.isClick = false
                        mViewModel.refreshAudioDatas()
                    })
                }
            }
            false
        }

        mDatabind.myConstraintlayout2.clickNoRepeat {
            if (isNetwork()) {
                // Null counts as false, so the first tap sets it to true. It is flipped before
                // allDownloadStartStop runs, so that call sees the new value.
                mViewModel.allDownloadStatus.value = mViewModel.allDownloadStatus.value != true
                mViewModel.allDownloadStartStop()
            }
        }
        mDatabind.myRingDownloadAcItemHeaderDeleteAll.clickNoRepeat {
            showDeleteTaskDialog()
        }
    }


    /**
     * A null myAudio means every task and a given one means just that task. The same test picks
     * both the message and the confirm action (deleteAll or deleteOne), and the dialog title is
     * empty.
     */
    private fun showDeleteTaskDialog(myAudio: AudioEntity? = null) {
        XPopup.Builder(this)
            .asConfirm(
                "",
                getString(
                    if (myAudio == null) {
                        R.string.my_delete_all_download_task
                    } else {
                        R.string.my_delete_one_download_task
                    }
                )
            ) {
                if (myAudio == null) {
                    mViewModel.deleteAll()
                } else {
                    mViewModel.deleteOne(myAudio)
                }
            }.show()
    }


    /**
     * Being inner lets it call the activity's private showDeleteTaskDialog.
     */
    inner class ProxyClick {
        /** 删除 */
        fun itemChildClick(myAudio: AudioEntity) {
            showDeleteTaskDialog(myAudio)
        }
    }


    override fun createObserver() {
        mViewModel.audioDatas.observe(this, {
            // A null or empty list closes the page. Otherwise the header shows the size, so three
            // entries show "3".
            if (it.isNullOrEmpty()) {
                finish()
            } else {
                setHeaderDatas(it)
            }
        })
        mViewModel.allDownloadStatus.observe(this, {
            setAllDownloadStatus(it)
        })
    }

    private fun setHeaderDatas(it: List<AudioEntity>) {
        mDatabind.myRingDownloadAcItemHeaderNumber?.text = "${it.size}"
    }


    /**
     * True means downloads are running, so the header shows the stop icon and the pause-all text.
     * False shows the play icon and the start-all text.
     */
    private fun setAllDownloadStatus(allDownloadStatus: Boolean){
        mDatabind.myRingDownloadAcItemHeaderIv?.setImageResource(
            if (allDownloadStatus) {
                R.drawable.public_svg_topic_stop
            } else {
                R.drawable.public_svg_topic_play
            })
        mDatabind.myRingDownloadAcItemHeaderTv?.text = getString(if (allDownloadStatus) {
            R.string.public_pause_all
        } else {
            R.string.public_start_all
        })
    }

    /**
     * Every task state sends the same task to parseDownloadFileProgress, so the view model must
     * read the state from the task itself.
     */
    fun taskStart(task: DownloadTask) {
        mViewModel.parseDownloadFileProgress(task)
    }

    fun running(task: DownloadTask) {
        mViewModel.parseDownloadFileProgress(task)
    }

    fun taskStop(task: DownloadTask) {
        mViewModel.parseDownloadFileProgress(task)
    }

    fun taskWait(task: DownloadTask) {
        mViewModel.parseDownloadFileProgress(task)
    }

    fun taskCancel(task: DownloadTask) {
        mViewModel.parseDownloadFileProgress(task)
    }

    fun taskComplete(task: DownloadTask) {
        mViewModel.parseDownloadFileProgress(task)
    }

    fun taskFail(task: DownloadTask) {
        mViewModel.parseDownloadFileProgress(task)
    }

}
