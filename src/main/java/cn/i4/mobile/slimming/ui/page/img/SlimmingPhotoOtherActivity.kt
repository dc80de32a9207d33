/*
 * Shows the "other" photos for cleanup, with PhotoOtherViewModel as state and data binding for the
 * layout. initView puts the click proxy on the binding before building the adapter, because the
 * adapter takes its listeners from that object. createObserver keeps otherSource in step with
 * app-wide events: the incoming photo list, deletions made in preview and restores from the
 * recycle bin. On back, after the base handling, deletePath is posted as the result_delete_photo
 * event.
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
import cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoOtherBinding
import cn.i4.mobile.slimming.databinding.SlimmingIncludePhotoOtherBinding
import cn.i4.mobile.slimming.state.PhotoOtherViewModel
import cn.i4.mobile.slimming.ui.adapter.img.SliPhotoScreenAdapter
import cn.i4.mobile.slimming.utils.observerStateSlimming
import cn.i4.mobile.slimming.utils.startPreviewPager
import cn.i4.mobile.slimming.utils.ChannelOther
import com.chad.library.adapter.base.listener.OnItemClickListener
import me.hgj.jetpackmvvm.ext.util.getBindingView

/**
 * Description：其他
 */
class SlimmingPhotoOtherActivity :
    BaseActivity<PhotoOtherViewModel, SlimmingActivityPhotoOtherBinding>() {
    override fun layoutId() = R.layout.slimming_activity_photo_other

    @Point(value = "进入其他图片清理", pid = 48029.0)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        // This must come before the apply block: the adapter and its item listener are read from
        // click with !!, which throws while click is null.
        mDatabind.click = PhotoOtherProxyClick()
        mDatabind.apply {
            otherAdapter = SliPhotoScreenAdapter(click!!.singleSelected).apply {
                setOnItemClickListener(mDatabind.click!!.previewClick)
            }
            val observerState =
                this@SlimmingPhotoOtherActivity.observerStateSlimming(sliScreenRv, mViewModel.otherSource)
            // The check runs after the RecyclerView's pending layout. It passes true when
            // otherSource holds zero items and assumes otherSource already holds a list.
            sliScreenRv.post {
                observerState.showSuccess(mViewModel.otherSource.value!!.size == 0)
            }
            val headerBinding = getBindingView<SlimmingIncludePhotoOtherBinding>(
                R.layout.slimming_include_photo_other,
                this@SlimmingPhotoOtherActivity
            )
            headerBinding.data = mViewModel
            // Index 0 places the header above the photo rows.
            otherAdapter!!.addHeaderView(headerBinding.root, 0)
        }
    }

    inner class PhotoOtherProxyClick {
        val back = View.OnClickListener {
            onBackKeyDown()
        }
        val onItem = View.OnClickListener {
            mViewModel.allSelected()
        }
        val singleSelected = OnTransferPosListener { v, position ->
            mViewModel.singleSelected(position)
        }
        val deletePhoto = View.OnClickListener {
            mViewModel.deletePhoto(this@SlimmingPhotoOtherActivity)
        }
        /**
         * Preview opens on the whole otherSource list at the tapped position, tagged with
         * ChannelOther.
         */
        val previewClick = OnItemClickListener { _, view, position ->
            startPreviewPager(mViewModel.otherSource.value!!, position, ChannelOther)
        }
    }

    override fun createObserver() {
        // Every received item has its check cleared, so the list arrives with nothing selected.
        // The same list is then set as otherSource.
        addEventLiveData("next_photo_other", this, Observer<MutableList<ImageChild>> {
            mViewModel.otherSource.value = it.apply {
                forEach {
                    it.check = false
                }
            }
        }, true)
        addEventLiveData("result_preview_delete", this, Observer<List<String>> {
            mViewModel.notifyDeletePhoto(it)
        }, false)
        addEventLiveData("result_recycle_photo_restore", this, Observer<MutableList<RecycleTable>> {
            // An empty restore list is dropped, so notifyAddPhoto only sees at least one row.
            if (it.size > 0)
                mViewModel.notifyAddPhoto(it)
        }, false)
    }

    override fun onBackKeyDown() {
        super.onBackKeyDown()
        addEventLiveData("result_delete_photo", mViewModel.deletePath)
    }

}
