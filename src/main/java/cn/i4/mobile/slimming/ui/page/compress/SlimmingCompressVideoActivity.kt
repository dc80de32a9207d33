/*
 * Lets the user pick local videos to compress and view those already compressed, using two lists
 * held by the view model that are bound to two adapters. Taps on list items and the select-all
 * control edit each item's check flag, then ask the view model to recount the selection. Compress
 * opens a dialog that returns a mode. That mode starts the progress screen with request code 200,
 * and the selected list is posted on the "next_compress_video" event key. When that screen
 * returns, the compressed list is reloaded, the selection is reset and the pager moves to its
 * second page.
 */
package cn.i4.mobile.slimming.ui.page.compress

import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.ResultFragment
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.databinding.SlimmingActivityCompressVideoBinding
import cn.i4.mobile.slimming.state.CompressVideoViewModel
import cn.i4.mobile.slimming.ui.adapter.video.SliCompressVideo2Adapter
import cn.i4.mobile.slimming.ui.adapter.video.SliCompressVideoAdapter
import cn.i4.mobile.slimming.ui.dialog.SlimmingCompressVideoDialog
import cn.i4.mobile.slimming.utils.observerStateSlimming

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup

/**
 * Describe: 视频压缩
 */
class SlimmingCompressVideoActivity : BaseActivity<CompressVideoViewModel,
        SlimmingActivityCompressVideoBinding>() {
    override fun layoutId(): Int = R.layout.slimming_activity_compress_video

    @Point(pid = 48026.0, value = "进入视频压缩页面")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        mDatabind.click = CompressVideoClick()
        // The click handler must be bound before this line, because the adapter takes it through
        // mDatabind.click!! and would throw if it were still null.
        mDatabind.compressibleAdapter = SliCompressVideoAdapter(mDatabind.click!!)
        mDatabind.compressedAdapter = SliCompressVideo2Adapter()

        observerStateSlimming(mDatabind.slimmingCompressPage1.sliCompressVideoRv1,
            mViewModel.compressibleData)

        observerStateSlimming(mDatabind.sliCompressVideoRv2,
            mViewModel.compressedData)
        // Both queries run on every initView, so the two observed lists fill independently of each
        // other.
        mViewModel.queryDatabaseVideo()
        mViewModel.queryAlreadyCompressedVideo()
    }

    inner class CompressVideoClick {
        val backClick = View.OnClickListener {
            finish()
        }

        fun singleSelected(pos: Int) {
            // pos must be a valid index into a non-null compressibleData list, or this throws; the
            // check flag is inverted in place rather than set.
            mViewModel.compressibleData.value!![pos].check =
                !mViewModel.compressibleData.value!![pos].check
            // Recounts the selection first, then recomputes whether every item is now checked, so
            // the select-all control follows single taps.
            mViewModel.notifySelectedLength()
            mViewModel.notifyCurrentAllSelectState()
        }

        fun selectedClick() {
            // The flag is toggled first and then copied to every item; for example, false becomes
            // true and all items end up checked, even if only some were checked before.
            mViewModel.isAllSelect.value = !mViewModel.isAllSelect.value!!
            mViewModel.compressibleData.value?.forEach {
                it.check = mViewModel.isAllSelect.value!!
            }
            mViewModel.notifySelectedLength()
        }

        fun compress() {
            val selectedVideos = mViewModel.getSelectedVideo()
            // With nothing selected, only a toast is shown and no dialog opens.
            if (selectedVideos.size <= 0) {
                ToastUtils.showShort(R.string.slimming_video_select_null)
                return
            }
            selectedVideos.let {
                XPopup.Builder(this@SlimmingCompressVideoActivity)
                    .isDestroyOnDismiss(false)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(SlimmingCompressVideoDialog(this@SlimmingCompressVideoActivity, it) { mode ->
                        ResultFragment.getResultFragment(
                            this@SlimmingCompressVideoActivity,
                            200
                        ) { _, _ ->
                            mViewModel.queryAlreadyCompressedVideo()
                            // Runs in the result callback for request 200, after the progress
                            // screen closes, so the new outputs show up and the old selection is
                            // cleared.
                            mViewModel.initSelectState()
                            mDatabind.sliCompressVideoViewPager.currentItem = 1
                        }.startActivityForResult(Intent(this@SlimmingCompressVideoActivity,
                            SlimmingCompressVideoProgressActivity::class.java).putExtrasParams(Pair("next_compress_mode", mode)), 200)
                        // Posted after the progress screen is started; that screen reads this list
                        // through its observer on the same key.
                        addEventLiveData(
                            "next_compress_video",
                            it
                        )
                    }).show()
            }
        }
    }
}
