/*
 * Shows a list of screenshot images and lets the user select, preview and delete them. The list
 * arrives through the "next_photo_screen" event with every check flag cleared, is stored in the
 * view model's screenShots LiveData and is rendered by an adapter whose selection and preview
 * callbacks come from the inner click holder. Deletions made in the preview screen and restores
 * from the recycle bin arrive as later events that update the same list. On back, the view model's
 * deletePath is posted as "result_delete_photo".
 */
package cn.i4.mobile.slimming.ui.page.img

import android.os.Bundle
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.showSuccess
import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoScreenBinding
import cn.i4.mobile.slimming.state.PhotoScreenViewModel
import cn.i4.mobile.slimming.ui.adapter.img.SliPhotoScreenAdapter
import cn.i4.mobile.slimming.utils.observerStateSlimming
import cn.i4.mobile.slimming.utils.startPreviewPager
import cn.i4.mobile.slimming.utils.ChannelScreen
import com.chad.library.adapter.base.listener.OnItemClickListener
import android.view.View

class SlimmingPhotoScreenActivity : BaseActivity<PhotoScreenViewModel, SlimmingActivityPhotoScreenBinding>() {

    override fun layoutId() = R.layout.slimming_activity_photo_screen

    @Point(pid = 48017.0, value = "进入屏幕截图")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        mDatabind.click = PhotoScreenProxyClick()
        //设置适配器和传递函数
        val adapter = SliPhotoScreenAdapter(mDatabind.click!!.singleSelected)
        adapter.setOnItemClickListener(mDatabind.click!!.previewClick)
        mDatabind.screenShotsAdapter = adapter
        //每个状态的状态设置控制，可以根据适配器进行区分，适配器需要独立
        observerStateSlimming(mDatabind.sliScreenRv, mViewModel.screenShots).apply {
            //布局完成后根据列表是否为空切换显示状态
            mDatabind.sliScreenRv.post {
                // Runs after the list has laid out and assumes screenShots already holds a list;
                // passes true when the list is empty, for example 0 images gives
                // showSuccess(true).
                showSuccess(mViewModel.screenShots.value!!.size == 0)
            }
        }
    }

    override fun createObserver() {
        //接收上一页传递过来的属性:图片列表
        addEventLiveData("next_photo_screen", this, Observer<MutableList<ImageChild>> {
            // Every incoming image is unchecked first, so the screen opens with nothing selected
            // whatever the previous page had ticked.
            it.forEach { image -> image.check = false }
            mViewModel.screenShots.value = it
        }, true)
        //接收预览界面删除过的图片
        addEventLiveData("result_preview_delete", this, Observer<List<String>> { list ->
            mViewModel.notifyDeletePhoto(list)
        }, false)
        //接收回收站恢复的图片
        addEventLiveData("result_recycle_photo_restore", this, Observer<MutableList<RecycleTable>> { list ->
            if (list.size > 0) mViewModel.notifyAddPhoto(list)
        }, false)
    }

    inner class PhotoScreenProxyClick {
        /**点击返回*/
        val back = View.OnClickListener { onBackKeyDown() }

        /**全选事件*/
        val onItem = View.OnClickListener { mViewModel.allSelected() }

        /**单独选择事件*/
        val singleSelected = OnTransferPosListener { _, position ->
            mViewModel.singleSelected(position)
        }

        /**删除图片的点击函数*/
        val deletePhoto = View.OnClickListener {
            mViewModel.deletePhoto(this@SlimmingPhotoScreenActivity)
        }

        //查看大图
        val previewClick = OnItemClickListener { _, _, position ->
            startPreviewPager(mViewModel.screenShots.value!!, position, ChannelScreen)
        }
    }

    override fun onBackKeyDown() {
        super.onBackKeyDown()
        // Runs after the base back handling, so the previous page receives the paths deleted on
        // this screen.
        addEventLiveData("result_delete_photo", mViewModel.deletePath)
    }
}
