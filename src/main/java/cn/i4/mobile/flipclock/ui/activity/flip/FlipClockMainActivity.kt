/*
 * Runs a full-screen flip clock screen that opens only after the user accepts an agreement and
 * permission dialog; acceptance keeps the screen on and asks the view model to load the stored
 * clock settings. Each new flipClockEntity value rebuilds the clock: it inflates one of six style
 * layouts into widgetFlipClockContents, re-attaches the click handlers, then applies the day/night
 * colours, the background and the layout data. Tapping anywhere toggles isShowButton, which drives
 * the visibility of the settings and day/night buttons and of the system bars. The style layout
 * must be inflated before data is applied, because later steps cast the stored content binding by
 * style.
 */
package cn.i4.mobile.flipclock.ui.activity.flip

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.utils.SvgUtils
import cn.i4.mobile.commonsdk.app.utils.picture.GlideEngine
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.flipclock.R
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout1Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout2Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout3Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout4Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout5Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout6Binding
import cn.i4.mobile.flipclock.databinding.WidgetFlipClockMainActivityBinding
import cn.i4.mobile.flipclock.viewmodel.FlipClockMainViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.jessyan.autosize.internal.CustomAdapt

@Route(path = "/flipclock/FlipClockMainActivity")
class FlipClockMainActivity :
    BaseActivity<FlipClockMainViewModel, WidgetFlipClockMainActivityBinding>(), CustomAdapt {
    /**
     * The flag is set on every call, before the base resources are returned.
     */
    override fun getResources(): Resources {
        // 设置此值，重写resource会走此值的返回
        needSelfSet = true
        return super.getResources()
    }

    override fun layoutId(): Int = R.layout.widget_flip_clock_main_activity

    /**
     * Transparent bars in full-screen mode, with public_bar_view standing in for the status bar
     * height so content is not drawn under it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 修改状态栏
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.public_color_transparent)
            statusBarDarkFont(false)
            navigationBarColor(R.color.public_color_transparent)
            navigationBarDarkIcon(false)
            //增加状态栏距离
            fullScreen(true)
            statusBarView(findViewById(R.id.public_bar_view))
            keyboardEnable(false)
            init()
        }
    }

    @Point(pid = 70001.0, value = "进入桌面时钟主页")
    override fun initView(savedInstanceState: Bundle?) {
        // initBinding runs only from the accept callback; declining closes the activity, so no
        // clock data is ever loaded without consent.
        ARouter.getInstance().inject(this)
        DialogShow.sendAgreementPermissionDialog(this, { initBinding() }) {
            finish()
        }
        super.initView(savedInstanceState)
    }

    /**
     * Gates the reload in onResume, so returning to the foreground never loads data before the
     * dialog has been accepted.
     */
    private var agreementAccepted = false

    fun initBinding() {
        agreementAccepted = true
        // 设置允许屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initMyData()
    }

    /**
     * Binding of whichever style layout was inflated last; its concrete class always matches the
     * current style, which the casts in setLightChange and setData rely on.
     */
    private var mDatabindContent: ViewDataBinding? = null

    override fun onResume() {
        super.onResume()
        // Once the agreement is accepted, reloads on every return to the foreground, for example
        // after FlipClockSetActivity, so changed settings are shown.
        if (agreementAccepted) {
            mViewModel.getLocalClockData()
        }
    }

    private fun initMyData() {
        mViewModel.getLocalClockData()
    }

    override fun createObserver() {
        //数据库数据监听
        mViewModel.flipClockEntity.observe(this) {
            //显示数据
            initClock()
        }
        //是否显示设置按钮
        mViewModel.isShowButton.observe(this) {
            // The day/night button shows only when buttons are shown and the background picture is
            // null or empty: a picture of "" gives VISIBLE, any non-empty path gives INVISIBLE,
            // and hiding buttons makes both INVISIBLE and also hides the system bars.
            it?.let { isShow ->
                mDatabind.widgetFlipClockLight.visibility = if (isShow) {
                    //如果有背景图，白天黑夜按钮就不显示
                    mViewModel.flipClockEntity.value?.backgroundPicture?.run {
                        if (isEmpty()) View.VISIBLE else View.INVISIBLE
                    } ?: View.VISIBLE
                } else View.INVISIBLE
                mDatabind.widgetFlipClockSet.visibility =
                    if (isShow) View.VISIBLE else View.INVISIBLE
                setHideBar(isShow)
            }
        }
    }

    /**
     * 隐藏状态栏和虚拟按键
     */
    private fun setHideBar(isShow: Boolean = true) {
        ImmersionBar.with(this, false).apply {
            // Bars follow the buttons: true shows the status and navigation bars, false hides them
            // so the clock fills the screen.
            hideBar(if (isShow) BarHide.FLAG_SHOW_BAR else BarHide.FLAG_HIDE_BAR)
            init()
        }
    }

    override fun initEvent() {
        // Called again from initClock after every rebuild, because onConfigurationChanged replaces
        // mDatabind and its views lose the old listeners.
        mDatabind.root.clickNoRepeat {
            showSetLight()
        }
        mDatabind.widgetFlipClockSet.clickNoRepeat {
            startActivity(Intent(this, FlipClockSetActivity::class.java).putExtrasParams())
        }
        mDatabind.widgetFlipClockLight.clickNoRepeat {
            // The view model is updated first; setLightChange then reads dayAndNightMode from
            // flipClockEntity to pick the icons and colours.
            mViewModel.setDayAndNightMode()
            setLightChange()
        }
    }

    /**
     * 显示设置项和黑夜白天切换按钮
     */
    private fun showSetLight() {
        // A null value counts as hidden, so the first tap shows the buttons.
        if (mViewModel.isShowButton.value == true) {
            //显示时再次点击隐藏
            mViewModel.isShowButton.value = false
        } else {
            //显示按钮
            mViewModel.isShowButton.value = true
            //设置按钮显示，开始计时
            mViewModel.openShowButTicker()
        }
    }

    private fun setLightChange() {
        val value = mViewModel.flipClockEntity.value
        // A missing entity or mode falls back to false. With isNight true the settings icon is
        // tinted black and the outer background becomes FBFBFB; otherwise the icon uses 09C9B6 and
        // the background 111111.
        val isNight = value?.dayAndNightMode ?: false
        //图片切换
        SvgUtils.changeSvgColor(
            mDatabind.widgetFlipClockSet,
            R.drawable.widget_svg_clock_set,
            if (isNight) R.color.public_black else R.color.public_color_09C9B6
        )
        // 获取样式
        val style = value?.style
        val backgroundPicture = value?.backgroundPicture
        // With no picture (null or ""), the image is cleared first so a previously loaded picture
        // does not cover the solid colour; with a picture, only the day/night button is hidden and
        // the image is loaded through Glide.
        if (backgroundPicture.isNullOrEmpty()) {
            //显示白天黑夜按钮
            mDatabind.widgetFlipClockLight.visibility = View.VISIBLE
            //显示设置按钮
            mDatabind.widgetFlipClockSet.visibility = View.VISIBLE
            mDatabind.widgetFlipClockLight.setImageResource(
                if (isNight) R.drawable.widget_svg_clock_dark else R.drawable.widget_svg_clock_light
            )
            //根据颜色修改最外层背景颜色
            mDatabind.widgetFlipClockBg.setImageDrawable(null)
            mDatabind.widgetFlipClockBg.setBackgroundColor(
                ColorUtils.getColor(if (isNight) R.color.public_color_FBFBFB else R.color.public_color_111111)
            )

        } else {
            //隐藏白天黑夜按钮
            mDatabind.widgetFlipClockLight.visibility = View.INVISIBLE

            //图片切换
            GlideEngine.createGlideEngine()?.loadBgImage(this, backgroundPicture, mDatabind.widgetFlipClockBg)

        }

        // Skipped when no style layout has been inflated yet. The style mapping matches
        // initViewContent, so each cast hits the binding type that was inflated; a null or unknown
        // style falls through to layout 1.
        mDatabindContent?.let {
            when (style) {
                2 -> mViewModel.setLightChange2(
                    it as WidgetFlipClockLayout2Binding,
                    isNight
                )

                3 -> mViewModel.setLightChange3(
                    it as WidgetFlipClockLayout3Binding,
                    isNight
                )

                4 -> mViewModel.setLightChange4(
                    it as WidgetFlipClockLayout4Binding,
                    isNight
                )

                5 -> mViewModel.setLightChange5(
                    it as WidgetFlipClockLayout5Binding,
                    isNight
                )

                6 -> mViewModel.setLightChange6(
                    it as WidgetFlipClockLayout6Binding,
                    isNight
                )

                else -> mViewModel.setLightChange1(
                    it as WidgetFlipClockLayout1Binding,
                    isNight
                )
            }
        }
    }

    /**
     * 初始化时钟
     */
    private fun initClock() {
        //开启计时
        mViewModel.openShowButTicker()
        //切换布局
        initViewContent()
        //初始化view事件
        initEvent()
        //设置数据
        setData()
    }


    /**
     * 根据数据库内容初始化View
     */
    private fun initViewContent() {
        // Clears the previous style layout so only one clock layout is attached at a time.
        mDatabind.widgetFlipClockContents.removeAllViews()
        //获取时钟样式
        val style = mViewModel.flipClockEntity.value?.style
        val styleLayout = when (style) {
            2 -> R.layout.widget_flip_clock_layout2
            3 -> R.layout.widget_flip_clock_layout3
            4 -> R.layout.widget_flip_clock_layout4
            5 -> R.layout.widget_flip_clock_layout5
            6 -> R.layout.widget_flip_clock_layout6
            else -> R.layout.widget_flip_clock_layout1
        }
        // Inflated with attachToParent false and then added explicitly, so the binding is kept in
        // mDatabindContent for later casts.
        mDatabindContent = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            styleLayout,
            mDatabind.widgetFlipClockContents,
            false
        )
        mDatabindContent?.let {
            mDatabind.widgetFlipClockContents.addView(it.root)
        }
    }

    /**
     * 设置时钟数据
     */
    private fun setData() {
        //黑夜白天切换
        setLightChange()
        mDatabindContent?.run {
            // 初始化第几套样式
            when (mViewModel.flipClockEntity.value?.style) {
                2 -> mViewModel.setLayoutData2(this as WidgetFlipClockLayout2Binding)
                3 -> mViewModel.setLayoutData3(this as WidgetFlipClockLayout3Binding)
                4 -> mViewModel.setLayoutData4(this as WidgetFlipClockLayout4Binding)
                5 -> mViewModel.setLayoutData5(this as WidgetFlipClockLayout5Binding)
                6 -> mViewModel.setLayoutData6(this as WidgetFlipClockLayout6Binding)
                else -> mViewModel.setLayoutData1(this as WidgetFlipClockLayout1Binding)
            }
        }
    }

    /**
     * 屏幕方向改变时重新布局
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // True in portrait and false in landscape.
        mViewModel.horizontalAndVerticalScreen = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        //切换样式
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        ImmersionBar.with(this, false).apply {
            statusBarView(findViewById(R.id.public_bar_view))
            init()
        }
        //重新获取控件
        initClock()
    }

    /**
     * AutoSize scales by screen width in portrait and by height in landscape, in both cases
     * against a 360 dp design size.
     */
    override fun isBaseOnWidth(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    override fun getSizeInDp(): Float {
        return 360f
    }
}
