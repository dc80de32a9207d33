/*
 * Lists the entries of the view model's albumData and lets the user open one of them on the video
 * page. initView binds the view model and click handlers into the layout, hooks the list observer
 * and then starts runSearch. A tap records the position and opens SlimmingVideoActivity for
 * result. It then posts the tapped entry on the "next_video" event. Returned work comes back as
 * events, not through the result callback. Deleted paths and restored recycle records are passed
 * to the view model to update albumData.
 */
package cn.i4.mobile.slimming.ui.page.video

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.ResultFragment
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.databinding.SlimmingActivityVideoAlbumBinding
import cn.i4.mobile.slimming.state.VideoAlbumViewModel
import cn.i4.mobile.slimming.ui.adapter.SliVideoAlbumAdapter
import cn.i4.mobile.slimming.ui.page.recycle.SlimmingRecycleActivity
import cn.i4.mobile.slimming.utils.observerStateSlimming
import com.chad.library.adapter.base.listener.OnItemClickListener

class SlimmingVideoAlbumActivity :BaseActivity<VideoAlbumViewModel, SlimmingActivityVideoAlbumBinding>() {
    /**
     * 返回layout
     */
    override fun layoutId(): Int = R.layout.slimming_activity_video_album
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        mDatabind.click = VideoAlbumProxyClick()
        // The adapter's item listener is read from mDatabind.click, so the click object must be
        // assigned on the line above first. If it were not, the let block would be skipped and
        // taps would do nothing.
        mDatabind.videoAlbumAdapter = SliVideoAlbumAdapter().apply {
            //监听
            mDatabind.click?.let {
                setOnItemClickListener(it.onItem)
            }
        }


        // Observation of albumData is set up before runSearch starts filling it.
        observerStateSlimming(mDatabind.sliVideoAlbumRv, mViewModel.albumData)
        mViewModel.runSearch()
    }

    /**
     * 点击事件绑定
     */
    inner class VideoAlbumProxyClick(){
        val onItem=  OnItemClickListener { adapter, view, position->
            mViewModel.setSaveAlbumPosition(position)
            // Request code 200 is given both to the result fragment and to startActivityForResult.
            // The result callback is empty, so anything the next page returns arrives only through
            // the event observers in createObserver.
            ResultFragment.getResultFragment(this@SlimmingVideoAlbumActivity, 200) { resultCode, data ->

            }.startActivityForResult(
                Intent(this@SlimmingVideoAlbumActivity, SlimmingVideoActivity::class.java).putExtrasParams(),
                200
            )
            //储存当前视频，传给下一页使用
            addEventLiveData("next_video",mViewModel.albumData.value!![position])
        }

        /**
         * 进入视频回收页面
         */
        val joinRecyclePage=   View.OnClickListener {
            startActivity(Intent(this@SlimmingVideoAlbumActivity, SlimmingRecycleActivity::class.java).putExtrasParams())
        }

        val backClick= View.OnClickListener {finish()}
    }

    /**
     * 编辑视频回来刷新
     */
    override fun createObserver() {
        // Only non-empty lists reach the view model, so an empty result causes no refresh.
        addEventLiveData("result_video", this, Observer<List<String>> { data->
            if(data.size>0){
                mViewModel.notifyDeleteData(data)
            }
        }, false)
        //监听视频恢复
        addEventLiveData("result_recycle_video_restore", this, Observer<List<RecycleTable>> { data->
            if(data.size>0){
                // Restored recycle records are handed to notifyAddVideo, so albumData can grow
                // again after entries were deleted.
                mViewModel.notifyAddVideo(data)
            }
        }, false)

    }



}
