/*
 * Shows a list of oversized images that the user can select, delete, sort and preview one at a
 * time, with the view model holding the list in bigSource. initView binds the view model and one
 * PhotoBigProxyClick instance to the layout, and the adapter takes its single-select and
 * item-click callbacks from that same object. createObserver fills the list from the
 * "next_photo_big" event and applies deletions or restores reported by other screens. Going back
 * posts deletePath under "result_delete_photo".
 */
package cn.i4.mobile.slimming.ui.page.img

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.showSuccess
import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoBigBinding
import cn.i4.mobile.slimming.state.PhotoBigViewModel
import cn.i4.mobile.slimming.ui.adapter.img.SliPhotoScreenAdapter
import cn.i4.mobile.slimming.utils.observerStateSlimming
import cn.i4.mobile.slimming.utils.sort
import cn.i4.mobile.slimming.utils.startPreviewPager
import cn.i4.mobile.slimming.utils.ChannelBig

import com.chad.library.adapter.base.listener.OnItemClickListener

class SlimmingPhotoBigActivity : BaseActivity<PhotoBigViewModel, SlimmingActivityPhotoBigBinding>() {

    @Point(value = "进入过大图片", pid = 48016.0)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        mDatabind.click = PhotoBigProxyClick()
        // The click object must already be bound here, because the adapter is built with its
        // singleSelected listener.
        val bigAdapter = SliPhotoScreenAdapter(mDatabind.click!!.singleSelected)
        bigAdapter.setOnItemClickListener(mDatabind.click!!.previewClick)
        mDatabind.bigAdapter = bigAdapter
        //状态页配置
        val loadsir = observerStateSlimming(mDatabind.sliBigRv, mViewModel.bigSource)
        // Posted so the check runs later on the UI thread. It passes true when the list is empty,
        // and bigSource must hold a value by then or the !! throws.
        mDatabind.sliBigRv.post {
            loadsir.showSuccess(mViewModel.bigSource.value!!.size == 0)
        }
    }

    override fun layoutId(): Int {
        return R.layout.slimming_activity_photo_big
    }

    /**
     * description：内部类 -> 用于别名触发
     */
    inner class PhotoBigProxyClick {

        //全选点击
        val onItem = View.OnClickListener { mViewModel.allSelected() }
        val back = View.OnClickListener { onBackKeyDown() }

        //单选点击
        val singleSelected = OnTransferPosListener { _, position -> mViewModel.singleSelected(position) }
        //图片删除
        val deletePhoto = View.OnClickListener { mViewModel.deletePhoto(this@SlimmingPhotoBigActivity) }
        //排序方式
        val sortSize = View.OnClickListener { mDatabind.sliBigSortTv.sort(false);mViewModel.sortSizeOrTime(false) }
        val sortTime = View.OnClickListener { mDatabind.sliBigSortTv.sort(true);mViewModel.sortSizeOrTime(true) }
        // 单张大图预览
        val previewClick = OnItemClickListener { _, _, position ->
            startPreviewPager(mViewModel.bigSource.value!!, position, ChannelBig)
        }

        fun showOrHide() {
            // Flips the sort panel's visibility flag. isShowSort must already hold a value, or the
            // !! throws.
            mViewModel.isShowSort.value = mViewModel.isShowSort.value!!.not()
        }

    }

    override fun createObserver() {
        addEventLiveData("next_photo_big", this, Observer<MutableList<ImageChild>> {
            // Clears every check flag so the incoming images start unselected.
            for (image in it) {
                image.check = false
            }
            mViewModel.bigSource.value =it
        }, true)
        addEventLiveData("result_preview_delete", this, Observer<List<String>> {
            mViewModel.notifyDeletePhoto(it)
        }, false)
        addEventLiveData("result_recycle_photo_restore", this, Observer<MutableList<RecycleTable>> {
            // An empty restore list is ignored.
            if (it.size>0){
                mViewModel.notifyAddPhoto(it)
            }
        }, false)
    }

    override fun onBackKeyDown() {
        super.onBackKeyDown()
        // Runs after the base back handling and reports the deleted paths to the screen that
        // receives them.
        addEventLiveData("result_delete_photo", mViewModel.deletePath)
    }

}
