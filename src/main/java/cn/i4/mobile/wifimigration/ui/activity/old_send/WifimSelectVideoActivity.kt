/*
 * Shows selectable videos in a three-column grid, where VideoNode1 groups hold VideoNode2 items. A
 * sticky "wifim_video_data" list is handed to dispatchVideoDataSort. The activity is itself the
 * adapter's NodeAdapterProxyClick, so group taps arrive in nodeCheckClick1 and item taps in
 * nodeCheckClick2. Both handlers update the check flags and the group's allSelectFileSize, then
 * ask the view model to recheck the global select-all state and recount the total selected size.
 * Closing the screen posts "refresh_data_video" on "refresh_data".
 */
package cn.i4.mobile.wifimigration.ui.activity.old_send

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.initRight
import cn.i4.mobile.commonsdk.app.ui.adapter.WifimVideoNodeAdapter
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2
import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.databinding.WifimSelectVideoActivityBinding
import cn.i4.mobile.wifimigration.viewmodel.WifimSelectVideoViewModel
import com.chad.library.adapter.base.entity.node.BaseNode
import com.jeremyliao.liveeventbus.LiveEventBus

class WifimSelectVideoActivity :
    BaseActivity<WifimSelectVideoViewModel, WifimSelectVideoActivityBinding>(),
    NodeAdapterProxyClick {
    override fun layoutId(): Int {
        return R.layout.wifim_select_video_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.wifimSelectVideoInclude?.apply {
            initRight(R.string.public_select_all) {
                mViewModel.dispatchVideoCheckAll()
            }
        }
    }

    override fun initData() {
        mDatabind.viewModel = mViewModel
        mDatabind.rvAudio.layoutManager = GridLayoutManager(this, 3)
        mDatabind.wifimVideoNodeAdapter =
            WifimVideoNodeAdapter(this)
        mDatabind.click = ProxyClick()
        LiveEventBus.get("wifim_video_data", List::class.java).observeSticky(this, {
            it?.run {
                // The cast relies on the sender posting VideoNode2 items; grouping them into
                // VideoNode1 nodes is left to dispatchVideoDataSort.
                mViewModel.dispatchVideoDataSort(it as MutableList<VideoNode2>)
            }
        })
    }

    override fun createObserver() {
        mViewModel.selectAll.observe(this, Observer {
            mDatabind.wifimSelectVideoInclude.findViewById<TextView>(R.id.public_toolbar_end_tv)
                .text = if (it) getString(R.string.public_reverse_election)
            else getString(R.string.public_select_all)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Other screens post their own data key, but this one posts "refresh_data_video", so
        // listeners must match on that exact string.
        LiveEventBus.get<String>("refresh_data").post("refresh_data_video")
    }

    inner class ProxyClick {
        fun buttonSure() {
            finish()
        }
    }

    // Toggles a whole group and applies its state to every non-empty child
    override fun nodeCheckClick1(entity: BaseNode) {
        if (entity is VideoNode1) {
            entity.check = !entity.check
            // Children flagged hasEmptyData are skipped, so their check state is left alone and
            // their size never enters the sum.
            var selectStorage = 0L
            entity.childNode?.forEach {
                if (it is VideoNode2 && !it.hasEmptyData) {
                    it.check = entity.check
                    selectStorage += it.videoSize
                }
            }
            // Every eligible child now matches the group, so allCheck can simply copy the group's
            // new check value.
            entity.allCheck = entity.check
            mViewModel.checkAllSelected()
            entity.allSelectFileSize = selectStorage
            mViewModel.getCurrentAllSelectSize()
        }
    }

    // Toggles one child and recomputes the group's check state and selected size
    override fun nodeCheckClick2(entity1: BaseNode, entity2: BaseNode) {
        // Taps on empty placeholder children, or on non-video nodes, fall through and change
        // nothing.
        if (entity1 is VideoNode1 && entity2 is VideoNode2 && !entity2.hasEmptyData) {
            entity2.check = !entity2.check
            var any = false
            var allCheck = true
            var selectedStorage = 0L
            // The scan counts only non-empty children: checked ones add their size, and any
            // unchecked one clears allCheck.
            entity1.videoDataShows?.forEach {
                if (it is VideoNode2 && !it.hasEmptyData) {
                    if (it.check) {
                        selectedStorage += it.videoSize
                        if (!any) {
                            any = true
                        }
                    }
                    if (allCheck && !it.check) {
                        allCheck = false
                    }
                }
            }
            // For example, with three non-empty children of sizes 10, 20 and 30, where only the
            // first two are checked, any is true and allCheck is false, giving a checked group
            // with a partial selection of size 30.
            entity1.check = any
            entity1.allCheck = allCheck
            mViewModel.checkAllSelected()
            entity1.allSelectFileSize = selectedStorage
            mViewModel.getCurrentAllSelectSize()
        }
    }
}
