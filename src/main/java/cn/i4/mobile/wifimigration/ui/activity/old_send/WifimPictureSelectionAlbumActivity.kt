/*
 * Lists photo albums built from an image list received on the sticky "wifim_image_data" key and
 * lets the user tick whole albums or open one to pick single images. Row ticks go through
 * ProxyClick, which flips an album and all its images and then asks the view model to refresh
 * album state. The same refresh runs whenever "refresh_data_image" arrives, which the detail page
 * posts when it closes. Tapping a row starts WifimAlbumDetailActivity and then posts the chosen
 * album on the detail page's sticky key.
 */
package cn.i4.mobile.wifimigration.ui.activity.old_send

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.data.bean.PhotoAlbumNew
import cn.i4.mobile.commonsdk.app.ext.initRight
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2
import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.databinding.WifimPictureSelectionAlbumActivityBinding
import cn.i4.mobile.wifimigration.ui.adapter.WifimSelectAlbumAdapter
import cn.i4.mobile.wifimigration.viewmodel.WifimPictureSelectionAlbumViewModel

import com.jeremyliao.liveeventbus.LiveEventBus

class WifimPictureSelectionAlbumActivity : BaseActivity<WifimPictureSelectionAlbumViewModel,
        WifimPictureSelectionAlbumActivityBinding>() {

    //适配器
    private var wifimSelectAlbumAdapter: WifimSelectAlbumAdapter? = null

    override fun layoutId(): Int =
        R.layout.wifim_picture_selection_album_activity

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.wifimPictureSelectionAlbumInclude?.initRight(
            endTvInt = R.string.public_select_all
        ) {
            mViewModel.dispatchVideoCheckAll()
        }
        mDatabind.viewModel = mViewModel
        val proxyClick = ProxyClick()
        wifimSelectAlbumAdapter = WifimSelectAlbumAdapter(proxyClick)
        //配置适配器
        mDatabind.wifimSelectAlbumAdapter = wifimSelectAlbumAdapter
        mDatabind.click = proxyClick
    }

    override fun initData() {
        //接收活动传值的方式
        LiveEventBus.get(
            "wifim_image_data",
            MutableList::class.java
        ).observeSticky(this) {
            it?.let {
                // The bus hands over a raw MutableList, which is treated as image nodes before
                // being grouped into albums.
                mViewModel.dispatchPhotoAlbumSort(it as MutableList<ImageNode2>)
            }
        }
        // Being sticky, a refresh posted before observing starts is also replayed once observing
        // starts.
        LiveEventBus.get("refresh_data_image", String::class.java).observeSticky(
            this
        ) {
            //修改列表 album 状态
            mViewModel.changeSelectionAlbumBean()
        }
    }

    override fun createObserver() {
        mViewModel.selectAll.observe(this) {
            mDatabind.wifimPictureSelectionAlbumInclude.findViewById<TextView>(R.id.public_toolbar_end_tv).text =
                getString(if (it) R.string.public_reverse_election else R.string.public_select_all)
        }
    }

    override fun initEvent() {
        super.initEvent()
        //接收适配器单个item监听
        wifimSelectAlbumAdapter?.setOnItemClickListener { adapter, view, position ->
            //跳转页面携带参数方式
            startActivity(Intent(this, WifimAlbumDetailActivity::class.java).putExtrasParams())
            //调用上一页携带参数方式
            LiveEventBus.get<PhotoAlbumNew?>(
                "wifim_image_album_detail_data"
            ).post(
                mViewModel.albumData.value?.get(position)
            )
        }
    }

    inner class ProxyClick {
        /**
         * 确定
         */
        fun buttonSure() {
            finish()
        }

        /**
         * 单个item选择事件
         */
        fun itemChildClick(photoAlbumNew: PhotoAlbumNew) {
            // An album tick forces every image in that album to the album's new state, so
            // per-image ticks made earlier are overwritten.
            photoAlbumNew.isSelect = !photoAlbumNew.isSelect
            //修改这个专辑下图片list的勾选状态
            photoAlbumNew.albumData.forEach {
                it.check = photoAlbumNew.isSelect
            }
            mViewModel.changeSelectionAlbumBean()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get<String>("refresh_data").post("refresh_data_image")
    }

}
