/*
 * "My albums" screen. The album list arrives on next_photo_album, and the view model applies later
 * deletions, additions and recycle restores to it. Tapping an album records its position, opens
 * the detail activity and posts that album's children and the full album list. Leaving the screen
 * posts deletePath on result_delete_photo, which the image home screen observes.
 */
package cn.i4.mobile.slimming.ui.page.img

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.mode.PhotoAlbum
import cn.i4.mobile.slimming.data.mode.SimilarEntity
import cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoAlbumBinding
import cn.i4.mobile.slimming.state.PhotoAlbumViewModel
import cn.i4.mobile.slimming.ui.adapter.img.SliPhotoAlbumAdapter
import cn.i4.mobile.slimming.utils.observerStateSlimming

import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Des: 我的相册
 */
class SlimmingPhotoAlbumActivity :
    BaseActivity<PhotoAlbumViewModel, SlimmingActivityPhotoAlbumBinding>() {

    override fun layoutId(): Int = R.layout.slimming_activity_photo_album

    @Point("进入我的相册", pid = 48015.0)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        mDatabind.click = PhotoAlbumProxyClick()
        mDatabind.videoAlbumAdapter = SliPhotoAlbumAdapter().apply {
            // The item listener is attached only when the click proxy is present; it is assigned
            // on the line above.
            mDatabind.click?.let { setOnItemClickListener(it.onItem) }
        }
        observerStateSlimming(
            mDatabind.sliPhotoAlbumRv,
            mViewModel.albumData,
            true
        )
    }

    /**
     * Only the next_photo_album subscription passes true as its last argument; the update
     * subscriptions pass false.
     */
    override fun createObserver() {
        //得到单个相册详情
        addEventLiveData("next_photo_album", this, Observer<List<ImageChild>> {
            mViewModel.setNewData(it)
        }, true)

        //删除相册
        addEventLiveData("result_delete_album", this, Observer<List<String>> {
            mViewModel.notifyDeletePhoto(it)
        }, false)

        //添加图片
        addEventLiveData("result_add_photo", this, Observer<MutableList<String>> {
            mViewModel.notifyAddPhoto(it)
        }, false)

        //回收站恢复图片
        addEventLiveData("result_recycle_photo_restore", this, Observer<MutableList<RecycleTable>> {
            // Null or empty restore lists are dropped before they reach the view model.
            if (it == null || it.size <= 0) return@Observer
            mViewModel.notifyAddPhotoRecycle(it)
        }, false)

    }

    //返回时触发
    override fun onBackKeyDown() {
        // deletePath is posted after the base back handling runs, so deletions are reported
        // whenever this screen is left through the back key.
        super.onBackKeyDown()
        //发送通知页，比如图片已删除
        addEventLiveData("result_delete_photo", mViewModel.deletePath)
    }

    inner class PhotoAlbumProxyClick() {
        val backClick = View.OnClickListener {
            // The back button goes through onBackKeyDown, so it reports deletions the same way the
            // system back key does.
            onBackKeyDown()
        }

        val onItem = OnItemClickListener { _, _, position ->
            //开启当前相册详情页
            mViewModel.saveAlbumPosition = position
            startActivity(
                Intent(this@SlimmingPhotoAlbumActivity, SlimmingPhotoDetailActivity::class.java).putExtrasParams()
            )
            // position indexes the current albumData list, which must be set or !! throws; the
            // children go on next_album_data and the whole list on next_album_move.
            addEventLiveData("next_album_data", mViewModel.albumData.value!![position].albumChild)
            addEventLiveData("next_album_move", mViewModel.albumData.value!!)
        }
    }
}
