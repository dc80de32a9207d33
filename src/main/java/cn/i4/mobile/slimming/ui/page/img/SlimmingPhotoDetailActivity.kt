/*
 * Shows photos grouped under parent nodes with child photo nodes, and lets the user select,
 * delete, move, copy and preview them. Photo lists arrive through the "next_album_data" event and
 * go to the view model for sorting. The view model also takes updates from preview deletions and
 * recycle-bin restores. Checkbox and item taps reach this activity through the two node click
 * interfaces. Selection state is kept in the view model's isAllSelect and on each ImageFather and
 * ImageChild, so every toggle is followed by a recompute of the overall state.
 */
package cn.i4.mobile.slimming.ui.page.img

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.ResultFragment
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeChildItemClick
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.mode.ImageFather
import cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoDetailBinding
import cn.i4.mobile.slimming.state.PhotoDetailViewModel
import cn.i4.mobile.slimming.ui.adapter.img.SliImageAdapter
import cn.i4.mobile.slimming.utils.getPreviewData
import cn.i4.mobile.slimming.utils.observerStateSlimming
import cn.i4.mobile.slimming.utils.startPreviewPager
import cn.i4.mobile.slimming.utils.ChannelAlbumDetail

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode

class SlimmingPhotoDetailActivity : BaseActivity<PhotoDetailViewModel, SlimmingActivityPhotoDetailBinding>(),NodeAdapterProxyClick,
    NodeChildItemClick {

    override fun layoutId(): Int {
        return R.layout.slimming_activity_photo_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        // The activity is passed twice because it implements both NodeAdapterProxyClick and
        // NodeChildItemClick.
        mDatabind.videoAdapter = SliImageAdapter(this,this)
        mDatabind.click = PhotoProxyClick()
        observerStateSlimming(
            mDatabind.slimmingVideoRv,
            mViewModel.adapterData
        )
    }

    /**
     * 监听相册数据、预览删除与回收站恢复事件
     */
    override fun createObserver() {
        // Only this registration passes true as the last flag; the two below pass false.
        addEventLiveData(
            "next_album_data", this, Observer<MutableList<ImageChild>> { t -> mViewModel.dispatchImageDataSort(t) }, true
        )
        addEventLiveData(
            "result_preview_delete", this, Observer<MutableList<String>> { t -> mViewModel.notifyDeletePhoto(t) }, false
        )
        // A null or empty restore list is ignored, so notifyAddPhoto only runs when at least one
        // RecycleTable came back.
        addEventLiveData(
            "result_recycle_photo_restore", this, Observer<MutableList<RecycleTable>> { t ->
                if (t != null && t.size > 0) mViewModel.notifyAddPhoto(t)
            }, false
        )
    }

    override fun onBackKeyDown() {
        super.onBackKeyDown()
        // After the base back handling, the view model's deletePath is posted under
        // "result_delete_album" for listeners of that key.
        addEventLiveData("result_delete_album",mViewModel.deletePath)
    }

    inner class PhotoProxyClick {
        /**
         * 返回
         */
        val backClick = View.OnClickListener { onBackKeyDown() }

        val onSelected = View.OnClickListener {
            // Uses !!, so isAllSelect must already hold a value before this click.
            mViewModel.isAllSelect.value = !mViewModel.isAllSelect.value!!
            mViewModel.dateSortList.value?.forEach {
                it.setChildAllCheck(mViewModel.isAllSelect.value!!)
            }
        }

        /**
         * 删除
         */
        fun deletePhotoSelect() {
            mViewModel.deletePhotoSelect(this@SlimmingPhotoDetailActivity)
        }

        /**
         * 复制或移动，isCopy 为 true 时复制，否则移动
         */
        @Point(pid = 48035.0,value = "移动或复制图片")
        fun movePhotoSelect(isCopy:Boolean) {
            val selectList = mViewModel.getSelectedPhoto()
            if(selectList.size > 0){
                // The same request code, 200, is given to ResultFragment and to
                // startActivityForResult. On RESULT_OK, a copy only quits selection mode, while a
                // move refreshes the adapter list.
                ResultFragment.getResultFragment(this@SlimmingPhotoDetailActivity, 200) {result,_->
                    if(result == RESULT_OK){
                        if(isCopy){
                            mViewModel.quitSelect()
                        }else{
                            mViewModel.notifyAdapterList()
                        }
                    }

                }.startActivityForResult(Intent(this@SlimmingPhotoDetailActivity, SlimmingPhotoMoveOrCopyActivity::class.java).putExtrasParams("isCopy" to isCopy),200)
                // The selection is posted after the launch under "next_photo_detail_select", for
                // the move or copy screen.
                addEventLiveData("next_photo_detail_select",selectList)
            }else{
                ToastUtils.showShort(R.string.slimming_img_select_null)
            }
        }
    }

    override fun nodeCheckClick1(entity: BaseNode) {
        // Level-one checkbox taps must carry an ImageFather, or the cast throws.
        val parent = entity as ImageFather
        parent.setChildAllCheck(!parent.check)
        mViewModel.notifyCurrentAllSelectState()
    }

    override fun nodeCheckClick2(
        entity1: BaseNode,
        entity2: BaseNode
    ) {
        val child = entity2 as ImageChild
        val parent = entity1 as ImageFather
        child.check = !child.check
        // The parent recomputes its own check state first, so the view model then reads an
        // up-to-date group state.
        parent.notifyCurrentAllSelectState()
        mViewModel.notifyCurrentAllSelectState()
    }

    override fun nodeItemClick(
        fatherEntity: BaseNode,
        childEntity: BaseNode
    ) {
        // If dateSortList is null, the tap does nothing. Otherwise getPreviewData supplies the
        // clicked child's index and list for the preview pager.
        mViewModel.dateSortList.value?.let {
            it.getPreviewData(childEntity) { index, list ->
                this.startPreviewPager(list,index,ChannelAlbumDetail)
            }
        }
    }
}
