/*
 * Lists groups of similar images, each with a checkbox for the group and one for each image, plus
 * controls to select all, toggle intelligent selection and delete. Groups arrive through the
 * "next_photo_repeat" event, and more pages come from PhotoPage.repeatEvent. Tapping an image
 * opens the preview in the repeat channel. Paths deleted there come back as
 * "result_preview_delete" and are removed from the list. On exit the view model's deleted paths
 * are posted as "result_delete_photo".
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
import cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoRepeatBinding
import cn.i4.mobile.slimming.state.PhotoRepeatViewModel
import cn.i4.mobile.slimming.ui.adapter.img.SliPhotoSimilarAdapter
import cn.i4.mobile.slimming.utils.PhotoPage
import cn.i4.mobile.slimming.utils.getSimilarPreviewData
import cn.i4.mobile.slimming.utils.observerStateSlimming
import cn.i4.mobile.slimming.utils.startPreviewPager
import cn.i4.mobile.slimming.utils.ChannelRepeat
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 重复图片列表页面
 */
class SlimmingPhotoRepeatActivity :
    BaseActivity<PhotoRepeatViewModel, SlimmingActivityPhotoRepeatBinding>(),
    NodeAdapterProxyClick, NodeChildItemClick {
    override fun layoutId(): Int {
        return R.layout.slimming_activity_photo_repeat
    }

    @Point(pid = 48028.0, value = "进入重复图片清理")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mDatabind.apply {
            setData(mViewModel)
            // The activity is passed as both click interfaces, so the adapter's check and item
            // taps land in nodeCheckClick1, nodeCheckClick2 and nodeItemClick below.
            setRepeatAdapter(SliPhotoSimilarAdapter(this@SlimmingPhotoRepeatActivity, this@SlimmingPhotoRepeatActivity))
            click = PhotoProxyClick()
        }

        observerStateSlimming(
            mDatabind.slimmingVideoRv,
            mViewModel.adapterData,
            true
        )
    }

    override fun createObserver() {
        //跳转重复图片列表
        addEventLiveData(
            "next_photo_repeat",
            this@SlimmingPhotoRepeatActivity,
            Observer<MutableList<SimilarEntity>> {
                // Each delivery hands the whole group list to the view model, which builds the
                // adapter's nodes from it.
                mViewModel.dispatchGroupName(it)
            },
            true
        )

        //回调预览结果
        addEventLiveData(
            "result_preview_delete",
            this@SlimmingPhotoRepeatActivity,
            Observer<List<String>> {
                mViewModel.notifyDeletePhoto(it)
            },
            false
        )

        //分页回调
        PhotoPage.repeatEvent.observe(this@SlimmingPhotoRepeatActivity) {
            // Each page emitted by PhotoPage is added to the groups already shown.
            mViewModel.newPage(it)
        }
    }

    override fun onBackKeyDown() {
        super.onBackKeyDown()
        //退出页面触发返回事件
        addEventLiveData("result_delete_photo", mViewModel.deletePath)
    }

    override fun nodeCheckClick1(entity: BaseNode) {
        val group = entity as SimilarEntity
        // The group's children all take the opposite of the group's current state. A checked group
        // therefore clears all its images, and the page-wide select-all state is then recomputed.
        group.setChildAllCheck(!group.check)
        mViewModel.notifyCurrentAllSelectState()
    }

    override fun nodeCheckClick2(entity1: BaseNode, entity2: BaseNode) {
        val child = entity2 as ImageChild
        val group = entity1 as SimilarEntity
        child.check = !child.check
        // The group's own state is refreshed first, before the page-wide state and the intelligent
        // switch that are derived after it.
        group.notifyCurrentAllSelectState()
        mViewModel.notifyCurrentAllSelectState()
        mViewModel.notifyIntelligentSwitch()
    }

    override fun nodeItemClick(fatherEntity: BaseNode, childEntity: BaseNode) {
        //点击当前相似组图片进入详情
        mViewModel.similarPicture.value?.getSimilarPreviewData(childEntity) { i: Int, data: List<ImageChild> ->
            startPreviewPager(data, i, ChannelRepeat)
        }
    }

    inner class PhotoProxyClick {
        val backClick = View.OnClickListener {
            onBackKeyDown()
        }

        /**
         * 选择所有
         */
        val onSelected = View.OnClickListener {
            // isAllSelect must already hold a value. The flipped value is then applied to every
            // group's children.
            mViewModel.isAllSelect.value = mViewModel.isAllSelect.value!!.not()
            mViewModel.similarPicture.value?.forEach {
                it.setChildAllCheck(mViewModel.isAllSelect.value!!)
            }
        }

        val deletePhoto = View.OnClickListener {
            mViewModel.deletePhotoSelect(this@SlimmingPhotoRepeatActivity)
        }

        fun intelligentSelectOrClose() {
            mViewModel.switchSelectOrClose()
        }
    }
}
