/*
 * Video cleanup screen that receives a VideoAlbum through "next_video" and hands it to the view
 * model to sort into date groups, which the node adapter displays. Check state is changed in two
 * directions. The header toggle flips isAllSelect and pushes the new value into every group. The
 * adapter callbacks toggle one group or one video and then ask the view model to recompute the
 * screen-wide state. On back, deletePath is posted as "result_video".
 */
package cn.i4.mobile.slimming.ui.page.video

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.VideoAlbum
import cn.i4.mobile.slimming.data.mode.VideoEntity
import cn.i4.mobile.slimming.data.mode.VideoFather
import cn.i4.mobile.slimming.databinding.SlimmingActivityVideoBinding
import cn.i4.mobile.slimming.state.VideoViewModel
import cn.i4.mobile.slimming.ui.adapter.video.SliVideoAdapter
import cn.i4.mobile.slimming.utils.observerStateSlimming
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 视频清理界面
 *
 */
class SlimmingVideoActivity : BaseActivity<VideoViewModel, SlimmingActivityVideoBinding>(), NodeAdapterProxyClick {
    override fun layoutId() = R.layout.slimming_activity_video

    @Point(pid = 48006.0, value = "进入视频清理")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        mDatabind.videoAdapter = SliVideoAdapter(this)
        mDatabind.click = VideoProxyClick()
        //每个状态的状态设置控制，可以根据适配器进行区分，适配器需要独立
        observerStateSlimming(mDatabind.slimmingVideoRv, mViewModel.adapterList)
    }

    override fun createObserver() {
        //接收上一页传递过来的属性:视频相册
        addEventLiveData("next_video", this, Observer<VideoAlbum> {
           mViewModel.dispatchVideoDataSort(it)
        }, true)
    }

    inner class VideoProxyClick {
        /**点击返回*/
        val backClick = View.OnClickListener { onBackKeyDown() }

        /**全选事件*/
        val onSelected = View.OnClickListener {
            // Flips the screen-wide flag, then applies the new value to every date group; if
            // dateSortList is null, only the flag changes.
            mViewModel.isAllSelect.value = !mViewModel.isAllSelect.value!!
            var videoList = mViewModel.dateSortList.value
            videoList?.let {
                for (videoFather in videoList) {
                    videoFather.setChildAllCheck(mViewModel.isAllSelect.value!!)
                }
            }
        }

        /**删除视频的点击函数*/
        val deleteVideo = View.OnClickListener {
            mViewModel.deleteVideo(this@SlimmingVideoActivity)
        }
    }

    override fun onBackKeyDown() {
        super.onBackKeyDown()
        addEventLiveData("result_video", mViewModel.deletePath)
    }

    /**
     * Group checkbox: a checked group has all its children unchecked, an unchecked one has all
     * checked, then the screen-wide select-all state is recalculated.
     */
    override fun nodeCheckClick1(entity: BaseNode) {
        val videoFather = entity as VideoFather
        videoFather.setChildAllCheck(!videoFather.check)
        mViewModel.notifyCurrentAllSelectState()
    }

    /**
     * entity1 is the group and entity2 the video: the video is toggled, its group recomputes its
     * own check, then the view model recomputes the screen-wide state.
     */
    override fun nodeCheckClick2(entity1: BaseNode, entity2: BaseNode) {
        (entity2 as VideoEntity).check =
            !entity2.check
        (entity1 as VideoFather).notifyCurrentAllSelectState()
        mViewModel.notifyCurrentAllSelectState()
    }
}
