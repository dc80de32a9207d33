/*
 * Shows a three-column grid of either dial styles or background images, chosen by the tag
 * argument, and opens FlipClockSelectDialActivity from a tap. Both modes start by loading local
 * clock data. When the shared view model publishes the clock entity, the observer asks it to build
 * the dial list or the background list. A tapped dial sends its style number. A tapped background
 * sends its image path. The view-type-7 item instead requests storage permission, opens a cropping
 * gallery, and forwards the cropped path when request 188 returns OK.
 */
package cn.i4.mobile.flipclock.ui.activity.flip.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.utils.permission.requestStorage
import cn.i4.mobile.commonsdk.app.utils.picture.GlideEngine
import cn.i4.mobile.commonsdk.app.utils.picture.ImageCropEngine
import cn.i4.mobile.commonsdk.app.utils.picture.createDefaultSelectorStyle
import cn.i4.mobile.flipclock.R
import cn.i4.mobile.flipclock.data.bean.FlipClockSetBgBean
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockSetFragmentBinding
import cn.i4.mobile.flipclock.ui.activity.flip.FlipClockSelectDialActivity
import cn.i4.mobile.flipclock.ui.adapter.FlipClockSetAdapter
import cn.i4.mobile.flipclock.ui.adapter.FlipClockSetBgAdapter
import cn.i4.mobile.flipclock.viewmodel.FlipClockSetViewModel

import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.isCropDragSmoothToCenter

/**
 * A tag of 1 shows the dial list. Any other value shows the background list. The tag is kept in
 * the arguments, so the fragment manager can recreate the fragment with the no-argument constructor.
 */
class FlipClockSetFragment() :
    BaseFragment<FlipClockSetViewModel, WidgetFlipClockSetFragmentBinding>() {

    constructor(tag: Int) : this() {
        arguments = Bundle().apply { putInt("tag", tag) }
    }

    /**
     * This getter reads the arguments on each use, after the constructor has set them;
     * requireArguments throws if the fragment has no arguments at all.
     */
    private val tag: Int get() = requireArguments().getInt("tag")

    /**
     * Only one adapter is created per instance, so the other stays null and the safe calls in
     * initEvent skip its listener.
     */
    private var flipClockSetAdapter: FlipClockSetAdapter? = null
    private var flipClockSetBgAdapter: FlipClockSetBgAdapter? = null

    override fun layoutId(): Int {
        return R.layout.widget_flip_clock_set_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.widgetFlipClockSetRv.layoutManager = GridLayoutManager(context, 3)
        if (tag == 1) {
            flipClockSetAdapter = FlipClockSetAdapter()
            mDatabind.adapter = flipClockSetAdapter
        } else {
            flipClockSetBgAdapter = FlipClockSetBgAdapter()
            mDatabind.adapter = flipClockSetBgAdapter
        }
    }

    override fun initData() {
        // The result comes back through flipClockEntity, which createObserver watches, rather than
        // as a return value.
        mViewModel.getLocalClockData()
    }

    override fun createObserver() {
        // Each new entity rebuilds the list for this fragment's mode, so the grid follows later
        // changes to the clock data.
        mViewModel.flipClockEntity.observe(this) {
            if (tag == 1) {
                mViewModel.generateDialData()
            } else {
                mViewModel.getBgImages()
            }
        }
    }

    override fun initEvent() {
        // The style number is 1-based, so the first item (position 0) sends dialStyle 1;
        // isDialBackground 0 marks dial mode.
        flipClockSetAdapter?.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(context, FlipClockSelectDialActivity::class.java)
                    .putExtrasParams(
                        Pair("isDialBackground", 0),
                        Pair("dialStyle", position + 1)
                    )
            )
        }

        flipClockSetBgAdapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter.getItemViewType(position) == 7) {
                activity?.let {
                    // startAlbum runs only from the permission callback; if the fragment has no
                    // activity, the tap does nothing.
                    requestStorage(it) {
                        startAlbum()
                    }
                }
            } else {
                val item = adapter.getItem(position)
                // Every other item is treated as a FlipClockSetBgBean, and its bg path, possibly
                // null, is passed on.
                goFlipClockSelectDialActivity((item as FlipClockSetBgBean).bg)
            }

        }
    }

    private fun startAlbum() {
        // The user picks a single image with cropping, and the result returns to onActivityResult
        // under request code 188.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(createDefaultSelectorStyle())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCropEngine(ImageCropEngine().apply {
                // The crop frame can be resized freely; the frame and bottom controls are shown,
                // and the grid is hidden.
                buildOptions(UCrop.Options().apply {
                    setFreeStyleCropEnabled(true)
                    setHideBottomControls(false)
                    isCropDragSmoothToCenter(false)
                    setShowCropFrame(true)
                    setShowCropGrid(false)
                })
            })
            .forResult(188)
    }

    //去自定义表盘页面
    private fun goFlipClockSelectDialActivity(bgPath: String?) {
        // isDialBackground 1 marks background mode, and bgPath carries the chosen image path.
        startActivity(
            Intent(context, FlipClockSelectDialActivity::class.java)
                .putExtrasParams(
                    Pair("isDialBackground", 1),
                    Pair("bgPath", bgPath)
                )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    val list = PictureSelector.obtainSelectorList(data)
                    LogUtils.e(TAG, "result==$list")
                    if (!list.isNullOrEmpty()) {
                        // Because a crop engine was set, cutPath of the single selection holds the
                        // cropped image path; a null or empty list skips navigation.
                        goFlipClockSelectDialActivity(list[0].cutPath)
                    }
                }
            }
        }
    }


}
