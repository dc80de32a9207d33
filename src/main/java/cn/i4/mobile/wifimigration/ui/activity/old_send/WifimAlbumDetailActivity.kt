/*
 * Shows one photo album's images in a three-column grid and keeps group ticks and selected byte
 * totals in step as the user ticks whole groups or single images. The album arrives as a sticky
 * LiveEventBus post under "wifim_image_album_detail_data" and goes to the view model for sorting.
 * Adapter callbacks land in nodeCheckClick1 and nodeCheckClick2, which update node flags and then
 * ask the view model to recheck the all-selected state and the size totals. The toolbar end text
 * follows selectAll. On destroy it posts "refresh_data_image" so the album list page refreshes its
 * album states.
 */
package cn.i4.mobile.wifimigration.ui.activity.old_send

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.data.bean.PhotoAlbumNew
import cn.i4.mobile.commonsdk.app.ext.initRight
import cn.i4.mobile.commonsdk.app.ui.adapter.WifimImageNodeAdapter
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode1
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2
import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.databinding.WifimAlbumDetailActivityBinding
import cn.i4.mobile.wifimigration.viewmodel.WifimAlbumDetailViewModel

import com.chad.library.adapter.base.entity.node.BaseNode
import com.jeremyliao.liveeventbus.LiveEventBus

class WifimAlbumDetailActivity : BaseActivity<WifimAlbumDetailViewModel,
        WifimAlbumDetailActivityBinding>(), NodeAdapterProxyClick {

    override fun layoutId(): Int =
        R.layout.wifim_album_detail_activity

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.wifimAlbumDetailInclude?.initRight(
            endTvInt = R.string.public_select_all
        ) {
            mViewModel.dispatchVideoCheckAll()
        }
    }

    override fun initData() {
        mDatabind.viewModel = mViewModel
        mDatabind.rvAudio.layoutManager = GridLayoutManager(this, 3)
        mDatabind.wifimImageNodeAdapter =
            WifimImageNodeAdapter(this)
        mDatabind.click = ProxyClick()
        // observeSticky matters here because the album list page starts this activity before it
        // posts the album, so the album is only received through sticky replay; a null album is
        // ignored.
        LiveEventBus.get("wifim_image_album_detail_data", PhotoAlbumNew::class.java)
            .observeSticky(this) {
                it?.let {
                    mViewModel.dispatchAlbumDetailSort(it)
                }
            }
    }

    override fun createObserver() {
        mViewModel.selectAll.observe(this) {
            mDatabind.wifimAlbumDetailInclude.findViewById<TextView>(R.id.public_toolbar_end_tv).text =
                getString(if (it) R.string.public_reverse_election else R.string.public_select_all)
        }
    }

    inner class ProxyClick {
        fun buttonSure() {
            finish()
        }
    }

    /**
     * 点击图片类型 第一个type类型 时触发
     */
    override fun nodeCheckClick1(entity: BaseNode) {
        // Toggles the group, then copies its new state onto every child that has data; placeholder
        // children (hasEmptyData) are left as they are.
        if (entity is ImageNode1) {
            entity.check = !entity.check
            var sum = 0L
            entity.childNode?.forEach {
                if (it is ImageNode2) {
                    if (!it.hasEmptyData) {
                        it.check = entity.check
                        sum += it.imageSize
                    }
                }
            }
            // Every real child now shares the group's state, so allCheck simply mirrors check; the
            // flags and size are set before each view model call so the view model reads the
            // updated values.
            entity.allCheck = entity.check
            //判断列表项是否全选
            mViewModel.checkAllSelected()
            entity.allSelectFileSize = sum
            //判断全选大小是否改变
            mViewModel.getCurrentAllSelectSize()
        }
    }

    //点击图片类型 第二个type
    override fun nodeCheckClick2(entity1: BaseNode, entity2: BaseNode) {
        if (entity1 is ImageNode1 && entity2 is ImageNode2) {
            // Placeholder images cannot be toggled and do not change the group.
            if (entity2.hasEmptyData) return
            entity2.check = !entity2.check
            // checkAll starts true and drops at the first unticked real image, check rises at the
            // first ticked one; for example three real images with two ticked of sizes 100 and 200
            // give check true, checkAll false, allSelect 300.
            var checkAll = true
            var check = false
            var allSelect = 0L
            entity1.albumData?.forEach {
                if (it is ImageNode2) {
                    if (!it.hasEmptyData) {
                        if (it.check) {
                            allSelect += it.imageSize
                            if (!check) check = true
                        }
                        if (checkAll && !it.check) checkAll = false
                    }
                }
            }
            // A group shows ticked when any image is ticked, but allCheck holds only when every
            // real image is; with no real images check stays false and checkAll stays true.
            entity1.check = check
            entity1.allCheck = checkAll
            //判断列表项是否全选
            mViewModel.checkAllSelected()
            entity1.allSelectFileSize = allSelect
            //判断全选大小是否改变
            mViewModel.getCurrentAllSelectSize()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get<String>("refresh_data_image").post("refresh_data_image")
    }

}
