/*
 * Lets the user pick photos, grouped by album, for compression, and shows a second list of photos
 * already compressed. initView binds the view model, the click handler and two adapters, starts
 * observing both lists and then runs both queries. Checkbox clicks flip album or child check flags
 * and ask the view model to recount the page-wide select-all state and the selected count.
 * compress() starts the progress screen for result code 200 and publishes the selection as an
 * event; when that screen returns, the compressed list is reloaded, selection is reset and the
 * pager moves to page 1.
 */
package cn.i4.mobile.slimming.ui.page.compress

import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.ResultFragment
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.mode.PhotoAlbum
import cn.i4.mobile.slimming.databinding.SlimmingActivityCompressPhotoBinding
import cn.i4.mobile.slimming.databinding.SlimmingIncludeCompressHeadBinding
import cn.i4.mobile.slimming.state.CompressPhotoViewModel
import cn.i4.mobile.slimming.ui.adapter.img.SliCompressPhotoAdapter
import cn.i4.mobile.slimming.ui.adapter.img.SliPhotoAdapter
import cn.i4.mobile.slimming.utils.observerStateSlimming

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode

import me.hgj.jetpackmvvm.ext.util.getBindingView

class SlimmingCompressPhotoActivity : BaseActivity<CompressPhotoViewModel, SlimmingActivityCompressPhotoBinding>() {
    override fun layoutId(): Int = R.layout.slimming_activity_compress_photo


    @Point(pid = 48024.0, value = "进入图片压缩页面")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        mDatabind.click = CompressPhotoClick()
        // Relies on click being assigned on the line above; the !! would throw if it were still
        // null.
        mDatabind.compressibleAdapter = SliCompressPhotoAdapter(mDatabind.click!!.compressibleNodeClick)
        mDatabind.compressedAdapter = SliPhotoAdapter().apply {
            // The header is bound to the same view model and inserted at index 0, above the
            // compressed photos.
            addHeaderView(getBindingView<SlimmingIncludeCompressHeadBinding>(R.layout.slimming_include_compress_head, this@SlimmingCompressPhotoActivity).apply {
                data = mViewModel
            }.root, 0)
        }
        observerStateSlimming(
            mDatabind.slimmingCompressPage1.sliCompressPhotoRv1,
            mViewModel.compressibleAdapterData)
        observerStateSlimming(
            mDatabind.sliCompressPhotoRv2, mViewModel.compressedData, true)
        // Both queries run after the observers are registered, so their results reach the two
        // lists.
        mViewModel.queryDatabasePhoto()
        mViewModel.queryAlreadyCompressedPhoto()
    }



    inner class CompressPhotoClick {
        val backClick = View.OnClickListener {
            finish()
        }

        val compressibleNodeClick = object : NodeAdapterProxyClick {
            // Album checkbox: every child takes the inverse of the album's current flag, then
            // page-wide totals are recomputed.
            override fun nodeCheckClick1(entity: BaseNode) {
                (entity as PhotoAlbum).setChildAllCheck(!entity.check)
                mViewModel.notifyCurrentAllSelectState()
                mViewModel.notifySelectedLength()
            }

            // entity1 is the album and entity2 the photo inside it; the photo is toggled first so
            // the album's own all-checked state is recomputed from its updated children.
            override fun nodeCheckClick2(entity1: BaseNode, entity2: BaseNode) {
                (entity2 as ImageChild).check = !entity2.check
                (entity1 as PhotoAlbum).notifyCurrentAllSelectState()
                mViewModel.notifyCurrentAllSelectState()
                mViewModel.notifySelectedLength()
            }
        }

        /**
         * Flips the select-all flag and pushes the new value to every album; the !! throws if
         * isAllSelect holds no value yet.
         */
        fun selectedClick() {
            mViewModel.isAllSelect.value = !mViewModel.isAllSelect.value!!
            mViewModel.compressibleData.value?.forEach {
                it.setChildAllCheck(mViewModel.isAllSelect.value!!)
            }
            mViewModel.notifySelectedLength()
        }

        fun compress() {
            val selectedPhoto = mViewModel.getSelectedPhoto()
            // With an empty selection only the toast is shown and no screen is started; otherwise
            // the elvis branch runs.
            selectedPhoto.takeIf { it.size <= 0 }?.let {
                ToastUtils.showShort(R.string.slimming_img_select_null)
            } ?: ResultFragment.getResultFragment(this@SlimmingCompressPhotoActivity, 200) { _, _ ->
                mViewModel.queryAlreadyCompressedPhoto()
                mViewModel.initSelectState()
                mDatabind.sliCompressPhotoViewPager.currentItem = 1
            }.startActivityForResult(Intent(this@SlimmingCompressPhotoActivity, SlimmingCompressPhotoProgressActivity::class.java).putExtrasParams(), 200).also {
                // Publishes the selection under the key the progress screen listens on to start
                // compressing.
                addEventLiveData("next_compress_photo", selectedPhoto)
            }
        }
    }

}
