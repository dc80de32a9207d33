/*
 * Shows images in a swipeable pager and lets the user delete one by dragging it onto the trash
 * icon. The list arrives through the "next_photo_preview" event, which also installs the adapter
 * and opens the page chosen by the "pos" extra. The view model keeps the list, the deleted paths
 * and the step of a first-use swipe hint. Leaving the page posts those deleted paths back as
 * events so the calling pages can update their lists.
 */
package cn.i4.mobile.slimming.ui.page.img

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.getExtrasInt
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.ResultFragment
import cn.i4.mobile.commonsdk.app.utils.SvgUtils
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.state.PhotoPreviewViewModel
import cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoPreviewBinding
import cn.i4.mobile.slimming.ui.adapter.PreviewPagerAdapter
import cn.i4.mobile.slimming.ui.page.recycle.SlimmingRecycleActivity
import cn.i4.mobile.slimming.ui.view.ScrollImageView
import cn.i4.mobile.slimming.utils.ChannelFastClear
import cn.i4.mobile.slimming.utils.ChannelRecycle
import com.orhanobut.hawk.Hawk

/**
 * 图片预览页面（首次进入时显示滑动提示指引，点击删除标识跳转到回收站页面）
 */
class SlimmingPhotoPreviewActivity :
    BaseActivity<PhotoPreviewViewModel, SlimmingActivityPhotoPreviewBinding>() {
    override fun layoutId(): Int {
        return R.layout.slimming_activity_photo_preview
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mDatabind.apply {
            setData(mViewModel)
            click = PhotoProxyClick()

            sliPreviewViewpager.apply {
                //预加载(预加载一页 -> 预加载6页)
                offscreenPageLimit = 6
                // The page transformer comes from the adapter's companion, so every preview pager
                // uses the same page animation.
                setPageTransformer(true, PreviewPagerAdapter.pageTransformer)
                // The value the adapter's scroll helper reports is stored in switchPosition, which
                // keeps the view model's current page in step with the pager.
                PreviewPagerAdapter.setViewPagerScroll(this) {
                    //事件监听回调
                    mViewModel.switchPosition.value = it
                }
            }

            SvgUtils.changeSvgColor(
                slimmingPreviewBack,
                R.drawable.public_svg_back_title,
                R.color.public_white
            )

            //修改删除icon着色
            slimmingPreviewRubbishIv.apply {
                SvgUtils.changeSvgColor(this, R.drawable.slimming_svg_delete, R.color.public_white)

                //记录删除图标中心点坐标
                post {
                    // This runs inside post so that x, y, width and height are read after layout;
                    // before layout they would be 0. For example, x = 900 and width = 96 give
                    // TRASH_X = 948. These are static fields, so the trash point ScrollImageView
                    // tests against is the one recorded last.
                    ScrollImageView.TRASH_X =
                        x.toInt() + width / 2;
                    ScrollImageView.TRASH_Y =
                        y.toInt() + height / 2
                }
            }

            //显示滚动提示弹窗
            Hawk.get<Boolean>("slimming_image_preview_scroll_hint").let {
                // Hawk returns null when nothing is stored, and nextSuccess stores the flag. So
                // the hint appears only on first use, and never in the recycle channel.
                if (it != null || getExtrasInt("channel") == ChannelRecycle) return
                // State 1 starts the hint sequence. next2, next3 and nextSuccess then move it to
                // 2, 3 and 4.
                mViewModel.state.value = 1
            }
        }
    }

    /**
     * 滚动监听回调
     */
    private val onScroll =
        ScrollImageView.OnScrollChangedListener { l, t, oldl, onTrash ->
            if (onTrash) {
                // The listener acts only when ScrollImageView reports that the image was released
                // over the trash icon; the scroll offsets are ignored.
                mDatabind.slimmingPreviewRubbishIv.setAnimation(
                    AnimationUtils.loadAnimation(
                        this@SlimmingPhotoPreviewActivity,
                        R.anim.slimming_scale_photo_preview
                    )
                )
                //删除item页面
                mViewModel.notifyDeleteData()
                //判断是否已全部删除，全部删除则返回前页
                if (mViewModel.previewSource.value!!.size == 0) {
                    // When the last image is removed, onBackKeyDown reports the deletions and
                    // finishes the page. The notifyDataSetChanged below still runs, because finish
                    // does not return early.
                    onBackKeyDown()
                }
                //通知刷新页面
                mDatabind.sliPreviewViewpager.adapter?.notifyDataSetChanged()
            }
        }

    override fun createObserver() {
        //跳转预览页面
        addEventLiveData(
            "next_photo_preview",
            this@SlimmingPhotoPreviewActivity,
            Observer<MutableList<ImageChild>> {
                mViewModel.previewSource.value = it
                mViewModel.channelId.value = getExtrasInt("channel")
                // The adapter is rebuilt each time the event delivers a list. Its third argument
                // is true only in the recycle channel.
                mDatabind.sliPreviewViewpager.adapter = PreviewPagerAdapter(
                    mViewModel.previewSource.value!!,
                    onScroll,
                    mViewModel.channelId.value == ChannelRecycle
                )
                // The start page is set after the adapter is attached, because a pager without an
                // adapter has no pages to select.
                mDatabind.sliPreviewViewpager.currentItem = getExtrasInt("pos")
            },
            true
        )
    }

    /**
     * Events are posted only if something was deleted. "result_preview_delete" feeds
     * notifyDeletePhoto on the repeat-image list, and the fast-clear channel also gets
     * "result_delete_photo".
     */
    override fun onBackKeyDown() {
        //退出页面触发返回事件
        if (mViewModel.deletePath.size > 0) {
            addEventLiveData("result_preview_delete", mViewModel.deletePath)
            if (mViewModel.channelId.value == ChannelFastClear) {
                addEventLiveData("result_delete_photo", mViewModel.deletePath)
            }
        }
        finish()
    }

    inner class PhotoProxyClick {
        fun backClick() {
            onBackKeyDown()
        }

        /**
         * 跳转下一页
         */
        fun next2() {
            mViewModel.state.value = 2
        }

        fun next3() {
            mViewModel.state.value = 3
        }

        fun nextSuccess() {
            mViewModel.state.value = 4
            // Storing any value here makes the check in initView skip the hint from then on.
            Hawk.put("slimming_image_preview_scroll_hint", true)
        }

        fun nextRecyclePage() {
            // The result arrives for request code 200, and its arguments are ignored. The delete
            // count is reset, and in the fast-clear channel the preview also closes and reports
            // its deletions.
            ResultFragment.getResultFragment(this@SlimmingPhotoPreviewActivity, 200) { _, _ ->
                mViewModel.deleteCount.value = 0
                if (mViewModel.channelId.value == ChannelFastClear) {
                    onBackKeyDown()
                }
            }.startActivityForResult(
                Intent(this@SlimmingPhotoPreviewActivity, SlimmingRecycleActivity::class.java).putExtrasParams(),
                200
            )
        }
    }
}
