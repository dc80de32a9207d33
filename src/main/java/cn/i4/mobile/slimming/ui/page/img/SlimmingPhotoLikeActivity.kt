/*
 * Shows groups of similar photos as a two-level list in which each group and each image can be
 * checked, previewed and deleted. initView hands the view model, adapter and click holder to the
 * layout binding, and createObserver sends bus events and PhotoPage.likeEvent pages into the view
 * model. Check taps change the entities first and then let the view model recompute the select-all
 * state. On back, the view model's deletePath is posted under "result_delete_photo" once the base
 * back handling has run.
 */
package cn.i4.mobile.slimming.ui.page.img

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeChildItemClick
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.mode.SimilarEntity
import cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoLikeBinding
import cn.i4.mobile.slimming.state.PhotoLikeViewModel
import cn.i4.mobile.slimming.ui.adapter.img.SliPhotoSimilarAdapter
import cn.i4.mobile.slimming.utils.PhotoPage
import cn.i4.mobile.slimming.utils.getSimilarPreviewData
import cn.i4.mobile.slimming.utils.observerStateSlimming
import cn.i4.mobile.slimming.utils.startPreviewPager
import cn.i4.mobile.slimming.utils.ChannelLike
import com.chad.library.adapter.base.entity.node.BaseNode

class SlimmingPhotoLikeActivity : BaseActivity<PhotoLikeViewModel, SlimmingActivityPhotoLikeBinding>(),
    NodeAdapterProxyClick, NodeChildItemClick {

    override fun layoutId() = R.layout.slimming_activity_photo_like

    @Point(pid = 48018.0, value = "进入相似图片")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        mDatabind.likeAdapter = SliPhotoSimilarAdapter(this, this)
        mDatabind.click = PhotoProxyClick()
        // The `!!` throws if the binding has no slimmingVideoRv when this runs.
        observerStateSlimming(mDatabind.slimmingVideoRv!!, mViewModel.adapterData, true)
    }


    override fun createObserver() {
        // Data under "next_photo_like" goes to dispatchGroupName and data under
        // "result_preview_delete" goes to notifyDeletePhoto; the two registrations pass different
        // trailing flags.
        addEventLiveData("next_photo_like", this, Observer(mViewModel::dispatchGroupName), true)
        addEventLiveData("result_preview_delete", this, Observer(mViewModel::notifyDeletePhoto), false)
        PhotoPage.likeEvent.observe(this) {
            mViewModel.newPage(it)
        }
    }

    override fun onBackKeyDown() {
        super.onBackKeyDown()
        // The paths are posted after the base back handling, so whoever listens for this key
        // receives what was deleted on this page.
        addEventLiveData("result_delete_photo", mViewModel.deletePath)
    }

    override fun nodeCheckClick1(entity: BaseNode) {
        // The casts throw ClassCastException if the adapter passes any node other than a
        // SimilarEntity group.
        val group = entity as SimilarEntity
        // The group's current flag picks the direction: a checked group clears all its children,
        // and an unchecked one checks them all.
        group.setChildAllCheck(!group.check)
        mViewModel.notifyCurrentAllSelectState()
    }

    override fun nodeCheckClick2(entity1: BaseNode, entity2: BaseNode) {
        val child = entity2 as ImageChild
        val group = entity1 as SimilarEntity
        // Only the tapped image flips, and the group then rebuilds its own flag from its children.
        child.check = !child.check
        group.notifyCurrentAllSelectState()
        //父类状态更新之后 再刷新全选状态
        mViewModel.notifyCurrentAllSelectState()
    }

    override fun nodeItemClick(fatherEntity: BaseNode, childEntity: BaseNode) {
        // With no similarPicture value the tap does nothing; otherwise the preview list and the
        // tapped image's position are built and the pager opens on that position.
        val similarGroup = mViewModel.similarPicture.value
        similarGroup?.let {
            similarGroup.getSimilarPreviewData(
                childEntity,
            ) { position, previewData ->
                this.startPreviewPager(
                    previewData,
                    position,
                    ChannelLike
                )
            }
        }
    }



    inner class PhotoProxyClick{
        val backClick = View.OnClickListener {
            onBackKeyDown()
        }

        val onSelected = View.OnClickListener {
            // Flips the shared flag, for example false to true, and then pushes the new value to
            // every group; the `!!` throws if isAllSelect has never been set.
            mViewModel.isAllSelect.value = !mViewModel.isAllSelect.value!!
            mViewModel.similarPicture.value?.forEach {
                it.setChildAllCheck(mViewModel.isAllSelect.value!!)
            }
        }

        val deletePhoto = View.OnClickListener {
            mViewModel.deletePhotoSelect(this@SlimmingPhotoLikeActivity)
        }
    }
}
