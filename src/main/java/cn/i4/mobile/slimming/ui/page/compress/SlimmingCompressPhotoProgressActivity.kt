/*
 * Runs the compression of the photos handed over by the selection screen and shows its progress.
 * createObserver starts compression when the event arrives and dismisses the exit dialog once the
 * view model reports success. Hardware back and the on-screen back button share one check: finish
 * if success is true, otherwise ask for confirmation. Confirming marks the view model cancelled,
 * passes its saved space to CompressPhotoUtils.setSpace and finishes.
 */
package cn.i4.mobile.slimming.ui.page.compress

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ui.dialog.ActionFitterDialog
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.databinding.SlimmingActivityCompressPhotoProgressBinding
import cn.i4.mobile.slimming.state.CompressPhotoProgressViewModel
import cn.i4.mobile.slimming.utils.compress.CompressPhotoUtils
import cn.i4.mobile.slimming.utils.showCompressDialog

class SlimmingCompressPhotoProgressActivity : BaseActivity<CompressPhotoProgressViewModel, SlimmingActivityCompressPhotoProgressBinding>() {

    /**
     * Held so the success observer can close the dialog; stays null until the dialog is first
     * shown.
     */
    var compressDialog: ActionFitterDialog?= null

    override fun layoutId(): Int = R.layout.slimming_activity_compress_photo_progress

    @Point(pid = 48025.0, value = "开始压缩图片")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        mDatabind.click = CompressPhotoClick()
    }

    override fun createObserver() {
        // The key must match the one posted by the selection screen; each received list starts a
        // compression run.
        addEventLiveData("next_compress_photo", this, Observer<List<ImageChild>> {
            mViewModel.launchCompress(it)
        }, true)
        mViewModel.success.observe(this) {
            if (it){
                compressDialog?.dismiss()
            }
        }
    }


    /**
     * Routes the hardware back key through the same success check as the back button.
     */
    override fun onBackKeyDown() {
        mDatabind.click?.quitOrEnter()
    }

    inner class CompressPhotoClick {
        fun quitOrEnter(){
            // The !! throws if success has no value yet.
            if (mViewModel.success.value!!){
                finish()
            }else{
                showDialog()
            }
        }
        fun showDialog(){
            // The dialog's confirm callback sets isCancel before recording the saved space and
            // closing the screen.
            compressDialog = this@SlimmingCompressPhotoProgressActivity.showCompressDialog { _: Dialog ->
                mViewModel.isCancel = true
                CompressPhotoUtils.setSpace(mViewModel.saveSpace)
                finish()
            }
        }
        val backClick = View.OnClickListener{
           quitOrEnter()
        }
    }
}
