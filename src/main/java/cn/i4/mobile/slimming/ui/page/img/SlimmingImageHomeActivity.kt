/*
 * Image cleaning home screen. It binds the view model and a click proxy to the layout, then starts
 * the search. It forwards deleted, restored and added photos from the event buses, plus PhotoPage
 * like and repeat events, to the view model. Tapping a category stores its position in the view
 * model, opens that category's target page and posts the category's data on its target bus. Fast
 * clear opens the preview pager on the Photo_Album entry's images.
 */
package cn.i4.mobile.slimming.ui.page.img

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.startNewActivity
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.mode.SimilarEntity
import cn.i4.mobile.slimming.databinding.SlimmingActivityImgHomeBinding
import cn.i4.mobile.slimming.state.ImageHomeViewModel
import cn.i4.mobile.slimming.ui.adapter.img.SliImageMainAdapter
import cn.i4.mobile.slimming.ui.page.recycle.SlimmingRecycleActivity
import cn.i4.mobile.slimming.utils.PhotoPage
import cn.i4.mobile.slimming.utils.startPreviewPager
import cn.i4.mobile.slimming.utils.ChannelFastClear

/**
 * Des: 图片清理主页
 */
class SlimmingImageHomeActivity :
    BaseActivity<ImageHomeViewModel, SlimmingActivityImgHomeBinding>() {

    override fun layoutId(): Int = R.layout.slimming_activity_img_home

    @Point("进入图片清理", pid = 48004.0)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        // The click proxy must be set before the adapter is built, because the next line reads it
        // with !!.
        mDatabind.click = PhotoProxyClick()
        mDatabind.homeImageAdapter = SliImageMainAdapter(mDatabind.click!!)
        mViewModel.runSearch()
    }

    /**
     * Restored recycle entries are forwarded only when the list is not empty; deleted and added
     * path lists are passed on as received.
     */
    override fun createObserver() {
        //删除图片观察者
        addEventLiveData("result_delete_photo", this, Observer<List<String>> { list ->
            mViewModel.notifyDeletePhoto(list)
        }, false)

        //回收站恢复图片观察者
        addEventLiveData("result_recycle_photo_restore", this, Observer<MutableList<RecycleTable>> { list ->
            if (list.size > 0) mViewModel.notifyAddPhoto(list)
        }, false)

        //添加图片观察者
        addEventLiveData("result_add_photo", this, Observer<MutableList<String>> { list ->
            mViewModel.notifyAddPhotoMove(list)
        }, false)

        // Like and repeat events are appended to the view model's lists rather than replacing
        // them.
        PhotoPage.likeEvent.observe(this) {
            mViewModel.likeLiveBus.addAll(it)
        }

        PhotoPage.repeatEvent.observe(this) {
            mViewModel.repeatLiveBus.addAll(it)
        }

    }

    inner class PhotoProxyClick {
        val back = View.OnClickListener { finish() }

        /**
         * pos indexes the current imageObserver list, so a result must already be posted or !!
         * throws.
         */
        fun onItem(pos: Int) {
            mViewModel.pagePosition = pos
            val item = mViewModel.imageObserver.value!![pos]
            // A category with no images or no target does nothing; otherwise the page is started
            // first and its data is posted on targetBus afterwards.
            if (item.imageChild.size > 0 && item.target != null) {
                startNewActivity(item.target!!)
                addEventLiveData(item.targetBus, mViewModel.getLiveBugData(pos))
            }
        }

        val pageRecycle = View.OnClickListener {
            startActivity(
                Intent(this@SlimmingImageHomeActivity, SlimmingRecycleActivity::class.java).putExtrasParams()
            )
        }

        /**
         * This works only on the Photo_Album entry and only when it holds images; the preview
         * starts at index 0 and passes ChannelFastClear.
         */
        fun fastClear() {
            if (mViewModel.imageObserver.value!![ImageHomeViewModel.Photo_Album].imageChild.size > 0) {
                mViewModel.pagePosition = ImageHomeViewModel.Photo_Album
                startPreviewPager(
                    mViewModel.imageObserver.value!![ImageHomeViewModel.Photo_Album].imageChild,
                    0,
                    ChannelFastClear
                )
            }
        }
    }
}
