/*
 * Shows a live preview of a flip-clock dial over a background image, with a horizontal list in a
 * bottom panel that slides up and down. initData starts loading the local clock data, and each
 * emission of flipClockEntity rebuilds the list and the preview. Depending on the isDialBackground
 * extra, tapping a list item changes either the background path or the dial style. The use button
 * saves both values through the view model, closes this screen and opens FlipClockMainActivity.
 * The click handlers and animations share state through dialStyle, bgPath, bottomViewTag and
 * moveHeight.
 */
package cn.i4.mobile.flipclock.ui.activity.flip

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.extraAct
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.setTileBackImageColor
import cn.i4.mobile.commonsdk.app.ext.setTileColor
import cn.i4.mobile.commonsdk.app.utils.SvgUtils
import cn.i4.mobile.commonsdk.app.utils.picture.GlideEngine
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.flipclock.R
import cn.i4.mobile.flipclock.data.bean.FlipClockSetBean
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout1Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout2Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout3Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout4Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout5Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout6Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockSelectDialActivityBinding
import cn.i4.mobile.flipclock.ui.adapter.FlipClockSelectDialAdapter
import cn.i4.mobile.flipclock.viewmodel.FlipClockSelectDialViewModel
import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class FlipClockSelectDialActivity :
    BaseActivity<FlipClockSelectDialViewModel, WidgetFlipClockSelectDialActivityBinding>() {

    private var flipClockSelectDialAdapter: FlipClockSelectDialAdapter? =
        null
    private var mDatabindContent: ViewDataBinding? = null
    /**
     * Read from the intent, default 0. A value of 0 makes list taps pick a background; any other
     * value makes them pick a dial style.
     */
    private val isDialBackground: Int? by extraAct("isDialBackground", 0)
    /**
     * Default 1. Values 2 to 6 choose layouts 2 to 6, and any other value falls back to layout 1.
     * It is a var so item taps can replace it before saving.
     */
    private var dialStyle: Int? by extraAct("dialStyle", 1)
    /**
     * Has no default. It is read by setLayoutBg and passed to generateData and
     * updateFlipClockEntity.
     */
    private var bgPath: String? by extraAct("bgPath")

    /**
     * Starts true. Each toggle flips it before show or dismiss runs, and rotateArrow reads it to
     * choose the arrow direction.
     */
    private var bottomViewTag: Boolean = true//底部弹出框是否弹出标记

    /**
     * Distance the panel slides down so that only the arrow icon stays visible. For example, a 300
     * px panel with a 60 px icon gives 240. It stays 0 until the posted measurement runs, so an
     * animation before then moves nothing.
     */
    var moveHeight = 0
    override fun layoutId(): Int = R.layout.widget_flip_clock_select_dial_activity

    @Point(
        pid = 70003.0,
        value = "进入桌面时钟选择表盘或者背景页面"
    )
    /**
     * Styles the included title bar with a white title and back icon over a transparent
     * background.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.widgetFlipClockSelectDialInclude.apply {
            setTileBackImageColor(R.color.public_white)
            setTileColor(
                mDatabind.widgetFlipClockSelectDialInclude.resources.getColor(
                    R.color.public_white
                )
            )
            setBackgroundColor(
                mDatabind.widgetFlipClockSelectDialInclude.resources.getColor(
                    R.color.public_color_transparent
                )
            )
        }
    }

    /**
     * Binds the view model, builds the panel and adapter, requests the clock data, then shows the
     * background passed in the intent.
     */
    override fun initData() {
        mDatabind.viewModel = mViewModel
        initBottomView()
        mViewModel.getLocalClockData()
        setLayoutBg()
    }

    override fun createObserver() {
        // Each emission regenerates the list items for the current mode and bgPath, then rebuilds
        // the dial preview.
        mViewModel.flipClockEntity.observe(this, {
            mViewModel.generateData(isDialBackground, bgPath)
            initViewContent()
        })
    }

    override fun initEvent() {
        // Posted so both heights are read after layout, when they are no longer 0.
        mDatabind.widgetBottomViewIv.post {
            moveHeight =
                mDatabind.widgetBottomView.height - mDatabind.widgetBottomViewIv.height
        }
        // Tapping the background and tapping the arrow both toggle the panel in the same way.
        mDatabind.widgetFlipClockSelectDialBg.clickNoRepeat {
            bottomViewTag = !bottomViewTag
            if (bottomViewTag) { //显示
                showBottomView()
            } else {
                dismissBottomView()
            }
        }
        mDatabind.widgetBottomViewIv.clickNoRepeat {
            bottomViewTag = !bottomViewTag
            if (bottomViewTag) { //显示
                showBottomView()
            } else {
                dismissBottomView()
            }
        }
        // The null-safe call attaches this listener only if initRecyclerView has already created
        // the adapter. Exactly the tapped item is marked selected. Position maps to style as
        // position plus one, so position 0 gives style 1 and position 5 gives style 6.
        flipClockSelectDialAdapter?.setOnItemClickListener { adapter, view, position ->
            adapter.data.forEachIndexed { index, any ->
                val flipClockSetBean = any as FlipClockSetBean
                flipClockSetBean.select = (index == position)
            }
            flipClockSelectDialAdapter?.notifyDataSetChanged()
            if (isDialBackground == 0) {
                val flipClockSelectDataBean =
                    adapter.getItem(position) as FlipClockSetBean
                bgPath = flipClockSelectDataBean.bg
                setLayoutBg()
            } else {
                dialStyle = position + 1
                initViewContent()
            }
        }
        mDatabind.widgetFlipClockSelectDialUse.clickNoRepeat {
            // The callback closes this screen before opening the main clock screen.
            mViewModel.updateFlipClockEntity(this.dialStyle, this.bgPath) {
                finish()
                startActivity(
                    Intent(this@FlipClockSelectDialActivity, FlipClockMainActivity::class.java)
                        .putExtrasParams()
                )
            }
        }
    }

    private fun setLayoutBg() {
        LogUtils.e(TAG, "bgPath==" + bgPath)
        // If createGlideEngine returns null, the safe call skips loading and the old background
        // stays.
        GlideEngine.createGlideEngine()
            ?.loadBgImage(this, bgPath, mDatabind.widgetFlipClockSelectDialBg)
    }

    /**
     * 初始化底部弹出框
     */
    private fun initBottomView() {
        SvgUtils.changeSvgColor(
            mDatabind.widgetBottomViewIv,
            R.drawable.public_svg_scroll_top,
            R.color.public_white
        )
        // At this point bottomViewTag is true, so the arrow turns from 0 to 180 degrees to match
        // the open panel.
        rotateArrow()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mDatabind.widgetBottomViewRv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        flipClockSelectDialAdapter =
            FlipClockSelectDialAdapter()
        mDatabind.adapter = flipClockSelectDialAdapter
    }

    /**
     * 向上弹出底部弹出框
     */
    private fun showBottomView() {
        // Slides the panel from its collapsed offset back to its resting position.
        val animator = ObjectAnimator.ofFloat(
            mDatabind.widgetBottomView,
            "translationY",
            moveHeight.toFloat(),
            .0f
        )
        animator.duration = 300
        animator.interpolator = AccelerateInterpolator()
        animator.start()
        // Runs after the tag has flipped, so the arrow matches the new panel state.
        rotateArrow()
    }

    /**
     * 向下收起底部弹出框
     */
    private fun dismissBottomView() {
        // Slides the panel down by moveHeight, leaving the arrow strip visible.
        val animator = ObjectAnimator.ofFloat(
            mDatabind.widgetBottomView,
            "translationY",
            .0f,
            moveHeight.toFloat()
        )
        animator.duration = 300
        animator.interpolator = AccelerateInterpolator()
        animator.start()
        rotateArrow()
    }

    /**
     * 旋转箭头方向
     */
    private fun rotateArrow() {
        // When the tag is true the arrow turns from 0 to 180 degrees, and when false from 180 back
        // to 0, flipping around its horizontal axis.
        ObjectAnimator.ofFloat(
            mDatabind.widgetBottomViewIv,
            "rotationX",
            if (bottomViewTag) 0.0f else 180.0f,
            if (bottomViewTag) 180.0f else 0.0f
        ).apply {
            duration = 300
            interpolator = AccelerateInterpolator()
        }.start()
    }

    private fun initViewContent() {
        // Clears the previous preview so only one dial is shown after a style change.
        mDatabind.widgetFlipClockSelectDialContents.removeAllViews()
        var layoutId: Int = R.layout.widget_flip_clock_layout1
        when (dialStyle) {
            2 -> {
                layoutId = R.layout.widget_flip_clock_layout2
            }
            3 -> {
                layoutId = R.layout.widget_flip_clock_layout3
            }
            4 -> {
                layoutId = R.layout.widget_flip_clock_layout4
            }
            5 -> {
                layoutId = R.layout.widget_flip_clock_layout5
            }
            6 -> {
                layoutId = R.layout.widget_flip_clock_layout6
            }
        }
        // attachToParent is false, so the root is added by hand below. The binding is kept so
        // setDialData can fill it.
        mDatabindContent = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            layoutId,
            mDatabind.widgetFlipClockSelectDialContents,
            false
        )
        if (mDatabindContent != null) {
            mDatabind.widgetFlipClockSelectDialContents.addView(mDatabindContent!!.root)
        }
        setDialData()
    }

    /**
     * 设置布局数据
     */
    private fun setDialData() {
        // The casts below rely on initViewContent inflating the layout that matches the same
        // dialStyle value. Both when blocks must map the same numbers to the same layouts, or the
        // cast throws ClassCastException.
        if (mDatabindContent == null) return
        when (dialStyle) {
            2 -> {
                mViewModel.setLayoutData2(mDatabindContent as WidgetFlipClockLayout2Binding)
            }
            3 -> {
                mViewModel.setLayoutData3(mDatabindContent as WidgetFlipClockLayout3Binding)
            }
            4 -> {
                mViewModel.setLayoutData4(mDatabindContent as WidgetFlipClockLayout4Binding)
            }
            5 -> {
                mViewModel.setLayoutData5(mDatabindContent as WidgetFlipClockLayout5Binding)
            }
            6 -> {
                mViewModel.setLayoutData6(mDatabindContent as WidgetFlipClockLayout6Binding)
            }
            else -> {
                mViewModel.setLayoutData1(mDatabindContent as WidgetFlipClockLayout1Binding)
            }
        }
    }

}
