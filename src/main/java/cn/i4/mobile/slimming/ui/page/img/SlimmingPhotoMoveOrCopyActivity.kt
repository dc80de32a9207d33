/*
 * Lets the user pick an album to copy or move photos into. initView binds the layout, attaches the
 * item click, observes albumData and reads the "isCopy" extra into the view model. createObserver
 * feeds selected photos and the album list from bus events. Tapping an album runs copyOrMovePhoto
 * for that position, and its completion callback reports the outcome and closes the page.
 */
package cn.i4.mobile.slimming.ui.page.img

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.getExtrasBoolean
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoMoveCopyBinding
import cn.i4.mobile.slimming.state.PhotoMoveOrCopyViewModel
import cn.i4.mobile.slimming.ui.adapter.img.SliPhotoAlbumAdapter
import cn.i4.mobile.slimming.utils.observerStateSlimming
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.listener.OnItemClickListener

class SlimmingPhotoMoveOrCopyActivity : BaseActivity<PhotoMoveOrCopyViewModel, SlimmingActivityPhotoMoveCopyBinding>() {

    override fun layoutId() = R.layout.slimming_activity_photo_move_copy

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        mDatabind.click = PhotoAlbumProxyClick()
        mDatabind.videoAlbumAdapter = SliPhotoAlbumAdapter().apply {
            // click was assigned on the line above, so the item listener is attached here.
            mDatabind.click?.let {
                setOnItemClickListener(it.onItem)
            }
        }
        observerStateSlimming(mDatabind.sliPhotoAlbumRv, mViewModel.albumData, true)
        // This flag only decides which success message is shown later.
        mViewModel.isCopy.value = this.getExtrasBoolean("isCopy")
    }

    override fun createObserver() {
        addEventLiveData("next_photo_detail_select", this, Observer(mViewModel::setNewChildData), true)
        addEventLiveData("next_album_move", this, Observer(mViewModel::setNewData), true)
    }


    inner class PhotoAlbumProxyClick{
        val backClick = View.OnClickListener {
            finish()
        }

        val onItem = OnItemClickListener{ _, _, position ->
            mViewModel.copyOrMovePhoto(position){
                // The `!!` throws if isCopy was never set.
                ToastUtils.showShort(if (mViewModel.isCopy.value!!) R.string.slimming_img_copy_success else R.string.slimming_img_move_success)
                // The result is posted and RESULT_OK set before finish, so the caller receives
                // both when this page closes.
                addEventLiveData("result_add_photo", mViewModel.addResult)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
