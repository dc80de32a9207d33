/*
 * Shows a ringtone topic page: it reads a RingTopic from the launching intent, loads that topic's
 * ringtones page by page through RingTopicViewModel, and shows them in a RingtoneTopicDataAdapter
 * inside a refresh layout that only loads more. ProxyClick sends play, skip, pause, settings and
 * download actions to the view model and its playerService. Observers on the view model's live
 * data recolour the bottom player, move its progress bar and react to list changes, while Aria
 * download callbacks mark finished ringtones as checked. initData must set ringTopicData before
 * the first page request, onPause pauses playback and onDestroy resets and releases the player.
 */
package cn.i4.mobile.ring.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.isNetwork
import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.ui.dialog.ringtone.RingDialogFragment
import cn.i4.mobile.commonsdk.app.utils.SvgUtils
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.CheckNet
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.utils.view.smartRefreshLayout.I4ClassicsFooter
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.data.bean.RingTopic
import cn.i4.mobile.ring.databinding.ActivityRingtoneTopicBinding
import cn.i4.mobile.ring.state.RingTopicViewModel
import cn.i4.mobile.ring.ui.adapter.RingtoneTopicDataAdapter
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import java.io.Serializable

class RingtoneTopicActivity : BaseActivity<RingTopicViewModel, ActivityRingtoneTopicBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_ringtone_topic
    }

    @Point(pid = 43009.0, value = "点击进入铃声专题页面")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // ProxyClick is assigned before the let block because the adapter listeners and the retry
        // handler are taken from mDatabind.click; if click were null, neither would be bound.
        mDatabind.click = ProxyClick()
        mDatabind.data = mViewModel
        mDatabind.click?.let {
            //绑定页面信息
            mDatabind.topicAdapter = RingtoneTopicDataAdapter()
                .setOnItemClickListener(it.onItemClick)
                .setOnSettingClickListener(it.onItemSettingClick)
            mDatabind.ringTopicData.ringtoneTopicCl.findViewById<AppCompatTextView>(R.id.common_page_retry_tv)
                .setOnClickListener {
                    // Retry resets topicLoadState to 0 and reloads page 1 through the default
                    // pager argument.
                    mViewModel.topicLoadState.value = 0
                    getRingRefreshNotify()
                }
        }
        // Pull-to-refresh is turned off, so the list only grows through the load-more footer.
        mDatabind.ringTopicData.ringRefreshTopic.setEnableRefresh(false)
        mDatabind.ringTopicData.ringRefreshTopic.setRefreshFooter(I4ClassicsFooter(this))
        //更改返回图标颜色
        SvgUtils.changeSvgColor(
            mDatabind.ringTopicHead.ringTopicBack,
            R.drawable.public_svg_back_title,
            R.color.public_white
        )
    }

    override fun initData() {
        // Registers this activity with Aria so the annotated taskComplete and taskFail methods
        // receive download events for it.
        Aria.download(this).register()
        mViewModel.ringTopicData
            .set(intent.getSerializableExtra("topic") as RingTopic)
        getRingRefreshNotify()
    }

    /**
     * Requests the given page, and once the view model calls back, disables further loading when
     * the list size has reached co; for example, with co 25, 25 loaded items stop load-more, while
     * 20 items leave it enabled.
     */
    fun getRingRefreshNotify(pager: Int = 1) {
        mViewModel.getRingTopicPagerData(pager) {
            if (mViewModel.ringtoneTopicInfo.value!!.size
                >= mViewModel.ringTopicData.get()!!.co
            ) {
                mDatabind.ringTopicData.ringRefreshTopic.setNoMoreData(true)
            }
        }
    }

    override fun createObserver() {
        // A true allState colours all four player icons C8CCDB and false colours them DFE4F1,
        // while playerStatus chooses between the resume and stop icons.
        mViewModel.allState.observe(this) {
            //播放底部整个播放器的色值变换
            SvgUtils.changeSvgColor(
                mDatabind.ringTopicPlayer.ringPlayOn,
                R.drawable.ring_svg_play_on,
                if (it) R.color.public_color_C8CCDB else R.color.public_color_DFE4F1
            )
            //暂停/播放
            SvgUtils.changeSvgColor(
                mDatabind.ringTopicPlayer.ringPlayStart,
                if (mViewModel.playerStatus.get()!!) R.drawable.public_svg_ring_player_resume else R.drawable.public_svg_ring_play_stop,
                if (it) R.color.public_color_C8CCDB else R.color.public_color_DFE4F1
            )
            //下一首
            SvgUtils.changeSvgColor(
                mDatabind.ringTopicPlayer.ringPlayNext,
                R.drawable.ring_svg_play_next,
                if (it) R.color.public_color_C8CCDB else R.color.public_color_DFE4F1
            )
            //播放模式
            SvgUtils.changeSvgColor(
                mDatabind.ringTopicPlayer.ringPlayMode,
                R.drawable.ring_svg_play_mode,
                if (it) R.color.public_color_C8CCDB else R.color.public_color_DFE4F1
            )
        }
        mViewModel.playerService.currentPlayerIndex.observe(this) {
            // Any change of the current track index turns allState on, which recolours the
            // controls, and swaps in the album image for that index.
            mViewModel.allState.value = true
            mDatabind.ringTopicPlayer.ringPlayIcon.setImageResource(mViewModel.getAlbumIndex())
        }
        //切换下一首通知，无网络时停止播放
        mViewModel.playerService.nextPlayerNotify.observe(this) {
            // Without a network the next track is not started: the player is flagged stopped and
            // the item at previousMusicIndex gets player set to 1.
            if (!isNetwork()) {
                mViewModel.playerStatus.set(false)
                mViewModel.ringtoneTopicInfo.value!![mViewModel.previousMusicIndex].player = 1
                return@observe
            }
            mViewModel.notifyPlayerOrAdapter()
        }
        //开始处理进度
        mViewModel.playerService.monitorPlayer(100)
        mViewModel.playerService.currentPlayerProgress.observe(this) { value ->
            mDatabind.ringTopicPlayer.ringTopicPlayProgress.setProgress(value)
        }
        //页面数据变更
        mViewModel.ringtoneTopicInfo.observe(this) {
            // Lists of up to 10 items pass -1 to setItemViewCacheSize, while longer lists keep 10
            // off-screen views, and each list change then reruns notifyDownloadState.
            mDatabind.ringTopicData.ringRvHottest.setItemViewCacheSize(
                if (it.size <= 10) -1 else 10)
            mViewModel.notifyDownloadState()
        }
    }


    @Download.onTaskComplete
    fun taskComplete(task: DownloadTask) {
        //下载完成
        mViewModel.ringtoneTopicInfo.value!!.forEach {
            // The Aria task key is compared with each item's mp3Url, and every match gets check
            // set to true.
            if (task.key == it.mp3Url) {
                it.check = true
            }
        }
    }

    @Download.onTaskFail
    fun taskFail(task: DownloadTask) {
        //下载失败不做处理
    }


    inner class ProxyClick {
        fun playerMode() {
            //当前播放铃声的设置弹窗
            mViewModel.playerRingtoneItem.get()?.let {
                // The settings dialog opens only when playerRingtoneItem holds a ringtone;
                // otherwise the tap does nothing.
                RingDialogFragment().show(supportFragmentManager, it)
            }
        }

        @CheckNet
        fun playerAllMusic() {
            //播放全部
            mViewModel.playSelectedMusic(0)
        }

        @CheckNet
        fun playerNext() {
            //播放下一首
            mViewModel.playerService.playNext()
            // After skipping, notifyPlayerOrAdapter brings the view model's play state in line
            // with the new track.
            mViewModel.notifyPlayerOrAdapter()
        }

        @CheckNet
        fun playerPrevious() {
            //播放上一首
            mViewModel.playerService.playPrevious()
            mViewModel.notifyPlayerOrAdapter()
        }

        @CheckNet
        fun playerPauseOrStart() {
            //播放/暂停
            mViewModel.notifyPlayerOrAdapter()
        }

        fun back() {
            finish()
        }

        val onTopicRefreshFooter =
            OnLoadMoreListener {
                // loadPagerNum is increased before the request, so the first load-more asks for
                // page 2 after the initial page 1.
                mViewModel.loadPagerNum += 1
                getRingRefreshNotify(mViewModel.loadPagerNum)
            }

        @Point(pid = 43010.0, value = "点击下载所有铃声")
        fun downloadAllRingtone() {
            // The download screen opens only from the callback given to downloadAllData, with the
            // whole current list as a Serializable extra and request code 10.
            mViewModel.downloadAllData {
                val intent =
                    Intent(this@RingtoneTopicActivity, RingtoneTopicDownloadActivity::class.java)
                intent.putExtra("ringtone_data", mViewModel.ringtoneTopicInfo.value!! as Serializable)
                startActivityForResult(intent, 10)
            }
        }

        /**
         * Item taps play the ringtone at the adapter position, and setting taps open the dialog
         * for the item at that position.
         */
        var onItemClick =
            OnTransferPosListener { _, i ->
                //开始播放
                mViewModel.playSelectedMusic(i)
            }

        var onItemSettingClick =
            OnTransferPosListener { _, i ->
                //铃声设置功能点击
                RingDialogFragment().show(
                    supportFragmentManager,
                    mViewModel.ringtoneTopicInfo.value!![i]
                )
            }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page pauses only a track that is playing, then notifies so the paused state
        // shows.
        if (mViewModel.playerService.isPlaying()) {
            mViewModel.playerService.pauseAudio()
            mViewModel.notifyPlayerOrAdapter()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player service is reset before it is released.
        mViewModel.playerService.onReset()
        mViewModel.playerService.release()
    }
}
