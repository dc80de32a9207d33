/*
 * Runs and shows video compression. The video list arrives on the "next_compress_video" event key,
 * and the mode comes from the "next_compress_mode" extra; both are handed to the view model's
 * launchCompress. The view model's success LiveData decides what back does: finish the screen when
 * compression is done, or ask for confirmation while it is still running. Success also closes any
 * confirmation dialog that is open. Confirming cancel sets isCancel, deletes the temporary output
 * when its path is non-empty, and finishes the screen.
 */
package cn.i4.mobile.slimming.ui.page.compress

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.getExtrasInt
import cn.i4.mobile.commonsdk.app.ui.dialog.ActionFitterDialog
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.VideoEntity
import cn.i4.mobile.slimming.data.source.deleteFileNotify
import cn.i4.mobile.slimming.databinding.SlimmingActivityCompressVideoProgressBinding
import cn.i4.mobile.slimming.state.CompressVideoProgressViewModel
import cn.i4.mobile.slimming.utils.showCompressDialog
import cn.i4.mobile.slimming.utils.compress.CompressVideoUtils

class SlimmingCompressVideoProgressActivity : BaseActivity<CompressVideoProgressViewModel,
        SlimmingActivityCompressVideoProgressBinding>() {
    override fun layoutId(): Int = R.layout.slimming_activity_compress_video_progress

    /**
     * Kept so the success observer can close a confirmation dialog that is still open when
     * compression finishes.
     */
    var compressDialog: ActionFitterDialog? = null

    @Point(pid = 48027.0, value = "开始压缩视频")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        mDatabind.click = CompressVideoClick()
    }

    override fun createObserver() {
        addEventLiveData(
            "next_compress_video",
            this,
            Observer<List<VideoEntity>> { videos ->
                mViewModel.launchCompress(videos, getExtrasInt("next_compress_mode"))
            },
            true
        )
        mViewModel.success.observe(this) {
            // Only a true value closes the dialog; false leaves it as it is.
            if (it) {
                compressDialog?.dismiss()
            }
        }
    }

    inner class CompressVideoClick {
        val backClick = View.OnClickListener {
            quitOrEnter()
        }

        fun quitOrEnter() {
            // success must already hold a value, or !! throws when back is pressed.
            if (mViewModel.success.value!!) {
                finish()
            } else {
                showDialog()
            }
        }

        fun showDialog() {
            compressDialog = showCompressDialog(false) {
                // Marks the view model as cancelled before the temporary file is removed; the
                // empty-path check skips the deletion when no temporary file is recorded.
                mViewModel.isCancel = true
                if (CompressVideoUtils.tempFilePath != "")
                    CompressVideoUtils.tempFilePath.deleteFileNotify()
                finish()
            }
        }
    }

    override fun onBackKeyDown() {
        // The hardware back key takes the same path as the on-screen back button.
        mDatabind.click?.quitOrEnter()
    }
}
