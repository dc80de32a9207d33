/*
 * Drives the widget-configuration screen the launcher opens with an app widget id. It reports
 * "cancelled" up front and quits on an invalid id. It then asks the view model for styles of
 * typeSize and shows them in a three-column grid, where any entry that is not small takes two
 * columns. Tapping an entry saves it against the id, redraws the widgets and returns RESULT_OK
 * with that id. A LoadSir overlay covers the list until data arrives. Going to the background,
 * pressing back or picking a style all move the task back and end the screen.
 */
package cn.i4.mobile.widget2.ui

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ui.view.loadCallBack.LoadingCallback
import cn.i4.mobile.commonsdk.app.utils.permission.KeepPermission
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.widget2.R
import cn.i4.mobile.widget2.appWidget.i4widget.i4AppWidgetManager
import cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity
import cn.i4.mobile.widget2.databinding.Widget2ConfigurationActivityBinding
import cn.i4.mobile.widget2.model.Widget2Size
import cn.i4.mobile.widget2.model.getWidget2ItemId
import cn.i4.mobile.widget2.model.startTimeService
import cn.i4.mobile.widget2.utils.Widget2EmptyCallback
import cn.i4.mobile.widget2.viewmodel.BaseWidget2ConfigurationViewModel
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * desc   : 小组件添加类型选择页面
 */
abstract class BaseWidget2ConfigurationActivity<VM : BaseWidget2ConfigurationViewModel>(var typeSize: Int = Widget2Size.SMALL.VALUE) :
    BaseActivity<VM, Widget2ConfigurationActivityBinding>(), Utils.OnAppStatusChangedListener {
    private lateinit var loadsir: LoadService<Any>
    override fun layoutId(): Int = R.layout.widget2_configuration_activity

    /**
     * Stays 0 when the intent has no extras, which equals INVALID_APPWIDGET_ID, so a missing id
     * also ends the screen.
     */
    private var mAppWidgetId = 0

    @Point(pid = 70202.0, value = "从桌面进入小组件配置选择样式页面")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Setting the cancelled result first means any exit before a style is picked tells the
        // launcher not to add the widget.
        setResult(RESULT_CANCELED)
        // 获取传递过来的参数
        intent.extras?.let {
            mAppWidgetId = it.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            )
            LogUtils.e(TAG, "mAppWidgetId==$mAppWidgetId")
        }
        // 如果这个id无效，请结束
        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        // Only when widgets already exist are they reinitialised and the time service started,
        // before any choice is made.
        if (i4AppWidgetManager.haveAppWidget) {
            i4AppWidgetManager.initAllWidget()
            startTimeService()
        }
        // The lambda is LoadSir's reload action, run when the overlay view is tapped: it opens
        // Widget2MainActivity and closes this screen.
        loadsir = LoadSir.Builder()
            .addCallback(LoadingCallback())
            .addCallback(Widget2EmptyCallback())
            .build()
            .register(mDatabind.widget2ConfigurationRv) {
                startActivity(Intent(this, Widget2MainActivity::class.java).putExtrasParams())
                finish()
            }
        initAdapter()
    }

    override fun onStart() {
        super.onStart()
        // Any typeSize other than SMALL gets the large title.
        mDatabind.widget2ConfigurationTitle.setText(
            getString(
                if (typeSize == Widget2Size.SMALL.VALUE)
                    R.string.widget2_configuration_title_small
                else
                    R.string.widget2_configuration_title_large
            )
        )
    }

    override fun initData() {
        // Unregistered in onDestroy, so the listener does not outlive this activity.
        AppUtils.registerAppStatusChangedListener(this)
        mViewModel.getLocalStyleData(typeSize)
    }

    override fun createObserver() {
        mViewModel.localAddData.observe(this) {
            // A null emission changes nothing. An empty list shows the empty overlay, and
            // otherwise the overlay is removed.
            it?.let { list ->
                mDatabind.widget2ConfigurationRv.models = list
                if (list.isEmpty()) {
                    loadsir.showCallback(Widget2EmptyCallback::class.java)
                } else {
                    loadsir.showSuccess()
                }
            }
        }
    }


    private fun initAdapter() {
        mDatabind.widget2ConfigurationRv.apply {
            // With 3 spans, a non-small entity spans 2 and a small one spans 1, so a large item
            // fits beside one small item. A model that is not a Widget2DataEntity also spans 1.
            layoutManager = HoverGridLayoutManager(context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (models != null && (models!![position] as? Widget2DataEntity)
                                .let { it != null && it.widget2Size != Widget2Size.SMALL.VALUE }
                        ) {
                            2
                        } else {
                            1
                        }
                    }
                }
            }
            setup {
                // Each entity picks its own item layout through getWidget2ItemId, so small and
                // large styles render differently.
                addType<Widget2DataEntity> { getWidget2ItemId() }
                onBind {
                    getBinding<ViewDataBinding>().root.apply {
                        val marginLayoutParams =
                            layoutParams as RecyclerView.LayoutParams
                        // These margins are raw pixel values, not dp, and no top margin is set.
                        marginLayoutParams.leftMargin = 10
                        marginLayoutParams.rightMargin = 10
                        marginLayoutParams.bottomMargin = 10
                        layoutParams = marginLayoutParams
                    }
                }
                onClick(R.id.widget2_home_item) {
                    // The battery-optimisation prompt is requested on every tap, before the choice
                    // is saved.
                    KeepPermission.instance
                        .openBatteryOptimization(this@BaseWidget2ConfigurationActivity)
                    val widget2DataEntity = this@setup.getModel<Widget2DataEntity>(modelPosition)
                    // The callback runs after saving: the service starts and the widget for
                    // mAppWidgetId is redrawn before the result is returned.
                    mViewModel.saveWidgetDataEntity(widget2DataEntity, mAppWidgetId) {
                        startTimeService()
                        i4AppWidgetManager.updateAllWidget(Utils.getApp(), mAppWidgetId)
                        //创建AppWidget时如果用户需要配置AppWidget，则系统自动调用此Activity，此时需要将创建结果返回给系统
                        val resultValue = Intent()
                        resultValue.putExtra(
                            AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId
                        )
                        setResult(RESULT_OK, resultValue)
                        // Moving the task back before finishing sends the user to the home screen
                        // instead of an earlier activity of the app.
                        goMoveTaskToBack()
                        finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        AppUtils.unregisterAppStatusChangedListener(this)
        super.onDestroy()
    }

    override fun onBackground(activity: Activity?) {
        // Leaving the app without picking closes the screen, so the launcher gets the cancelled
        // result set in initView.
        finish()
    }

    override fun onForeground(activity: Activity?) {
    }

    override fun onBackPressed() {
        // The task goes to the background first; the default handling then finishes with whatever
        // result is set.
        goMoveTaskToBack()
        super.onBackPressed()
    }

    override fun onBackKeyDown() {
        goMoveTaskToBack()
        super.onBackKeyDown()
    }

    private fun goMoveTaskToBack() {
        // 将当前Activity所在的任务整体移到后台
        moveTaskToBack(true)
    }
}
