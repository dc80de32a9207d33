/*
 * Screen that shows grouped images from the view model and lets the user check groups or single
 * images, select all, delete, save checked images or open a preview pager. New images arrive
 * through the "next_wechat_photo" event, have their check flags cleared and are passed to the view
 * model for sorting. Deletions made in the preview come back through "result_preview_delete". On
 * back, the view model's deletePath is posted as "result_wechat_photo" before the screen closes.
 * The adapter gets this activity as both click handlers, so node taps land in nodeCheckClick1,
 * nodeCheckClick2 and nodeItemClick.
 */
package cn.i4.mobile.slimming.ui.page.weixin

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
import cn.i4.mobile.slimming.data.mode.ImageFather
import cn.i4.mobile.slimming.databinding.SlimmingActivityWechatImageBinding
import cn.i4.mobile.slimming.state.WxImageViewModel
import cn.i4.mobile.slimming.ui.adapter.img.SliImageAdapter
import cn.i4.mobile.slimming.utils.getPreviewData
import cn.i4.mobile.slimming.utils.observerStateSlimming
import cn.i4.mobile.slimming.utils.startPreviewPager
import cn.i4.mobile.slimming.utils.ChannelWechat
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode

class SlimmingWeChatImageActivity :
    BaseActivity<WxImageViewModel, SlimmingActivityWechatImageBinding>(), NodeAdapterProxyClick,
    NodeChildItemClick {
    override fun layoutId(): Int {
        return R.layout.slimming_activity_wechat_image
    }

    @Point(
        pid = 48031.0,
        value = "进入微信图片清理页面"
    )
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.setData(mViewModel)
        mDatabind.setClick(WeChatImageProxyClick())
        mDatabind.wxImageAdapter = SliImageAdapter(this, this)

        observerStateSlimming(mDatabind.sliWxImgRv, mViewModel.adapterData)
    }

    override fun createObserver() { //注册  获取新需要照片
        addEventLiveData(
            "next_wechat_photo",
            this,
            Observer<MutableList<ImageChild>> {
                // Clear every flag so incoming images start unchecked before they are sorted into
                // groups.
                it.forEach { node ->
                    node.check = false
                }
                mViewModel.dispatchImageDataSort(it)
            },
            true
        )
        //注册  预览界面 删除操作
        addEventLiveData(
            "result_preview_delete",
            this,
            Observer<MutableList<String>> {
                mViewModel.notifyDeletePhoto(it)
            },
            false
        )
    }

    override fun onBackKeyDown() {
        //通知微信清理 界面可以显示 那些照片被删除
        addEventLiveData("result_wechat_photo", mViewModel.deletePath)
        super.onBackKeyDown()
    }

    override fun nodeCheckClick1(entity: BaseNode) {
        // The casts throw ClassCastException if the adapter passes any other node type.
        entity as ImageFather
        // Toggles the whole group: an unchecked group checks all its children, a checked one
        // clears them.
        entity.setChildAllCheck(!entity.check)
        mViewModel.notifyCurrentAllSelectState()
    }

    override fun nodeCheckClick2(entity1: BaseNode, entity2: BaseNode) {
        entity2 as ImageChild
        entity1 as ImageFather
        entity2.check = !entity2.check
        // The group state is recomputed before the screen-wide state, which depends on it.
        entity1.notifyCurrentAllSelectState()
        mViewModel.notifyCurrentAllSelectState()
    }

    override fun nodeItemClick(fatherEntity: BaseNode, childEntity: BaseNode) {
        //获取预览的数据源
        mViewModel.dateSortList.value?.getPreviewData(childEntity) { position, previewData ->
            startPreviewPager(previewData, position, ChannelWechat)
        }
    }

    inner class WeChatImageProxyClick {
        //返回
        val back = View.OnClickListener {
            onBackKeyDown()
        }

        //全选
        val onSelected = View.OnClickListener {
            // The !! throws if isAllSelect was never set. The flag is flipped first and the new
            // value is then applied to every group, so false becomes true and every child image is
            // checked.
            mViewModel.isAllSelect.value = !mViewModel.isAllSelect.value!!
            mViewModel.dateSortList.value?.forEach { fatherImage ->
                fatherImage.setChildAllCheck(mViewModel.isAllSelect.value!!)
            }
        }

        @Point(
            pid = 48033.0,
            value = "点击清理微信图片"
        )
        //删除
        fun deletePhoto() {
            mViewModel.deletePhoto(this@SlimmingWeChatImageActivity)
        }

        @Point(
            pid = 48034.0,
            value = "微信图片保存到相册"
        )
        //保存到相册
        fun savePhotoAlbum() {
            // With nothing checked, only a toast is shown and nothing is saved.
            if (mViewModel.isCheckPhoto())
                mViewModel.savePictureDir()
            else
                ToastUtils.showShort(R.string.slimming_img_select_null)
        }
    }
}
