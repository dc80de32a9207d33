/*
 * Shows one home-screen widget's punch-clock card for the appWidgetId passed in the launching
 * intent, and lets the user clock in, edit the widget's style or close the screen. initData
 * refreshes existing widgets, binds the view model and loads the widget's stored entity, then
 * inflates the item layout that entity selects into the frame container. Clocking in goes through
 * the view model, and each checkInStatus emission refreshes the widget and shows a centred toast.
 * Editing opens Widget2AddStyleEditActivity with request code 700, and on RESULT_OK the entity is
 * reloaded and rebound to the already inflated layout.
 */
package cn.i4.mobile.widget2.ui

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.ResultFragment
import cn.i4.mobile.commonsdk.app.ext.extraAct
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.utils.SvgUtils
import cn.i4.mobile.widget2.BR
import cn.i4.mobile.widget2.R
import cn.i4.mobile.widget2.appWidget.i4widget.i4AppWidgetManager
import cn.i4.mobile.widget2.databinding.Widget2PunchClockBinding
import cn.i4.mobile.widget2.model.AddEditWidgetTag
import cn.i4.mobile.widget2.model.getWidget2ItemId
import cn.i4.mobile.widget2.model.startTimeService
import cn.i4.mobile.widget2.viewmodel.PunchClockingViewModel
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class PunchClockingActivity : BaseActivity<PunchClockingViewModel, Widget2PunchClockBinding>() {

    /**
     * Binding of the item layout inflated in initHeadStyleView; it stays null until the entity
     * loads, so the later rebinds use safe calls and do nothing before then.
     */
    var mDatabindContent: ViewDataBinding? = null

    /**
     * Falls back to 0 when the intent has no "appWidgetId" extra.
     */
    val appWidgetId by extraAct("appWidgetId", 0)

    override fun layoutId(): Int = R.layout.widget2_punch_clock

    override fun initData() {
        if (i4AppWidgetManager.haveAppWidget) {
            i4AppWidgetManager.initAllWidget()
            startTimeService()
        }
        mDatabind.viewModel = mViewModel
        // Inflation waits for this callback because the layout resource comes from the loaded
        // entity.
        mViewModel.getLocalDataByAppWidgetId(appWidgetId) {
            initHeadStyleView()
        }
        SvgUtils.changeSvgColor(
                mDatabind.widget2PunchClockClose,
                R.drawable.widget2_svg_home_close,
                R.color.public_color_B8C0D4
        )
    }

    private fun initHeadStyleView() {
        mViewModel.widget2DataEntity.value?.also {
            // attachToRoot is true, so the inflated view is added straight into
            // widget2PunchClockFl.
            mDatabindContent = DataBindingUtil.inflate(LayoutInflater.from(this), it.getWidget2ItemId(),
                    mDatabind.widget2PunchClockFl, true)
            // Needed so LiveData used in the item layout's binding expressions updates the view.
            mDatabindContent?.lifecycleOwner = this
            mDatabindContent?.setVariable(BR.m, it)
        }
    }

    override fun createObserver() {
        mViewModel.checkInStatus.observe(this) {
            // With no loaded entity, neither the widget refresh nor the toast happens.
            mViewModel.widget2DataEntity.value?.also {
                i4AppWidgetManager.updateAllWidget(Utils.getApp(), appWidgetId)
                showPunchClockSuccessfully()
            }
        }
    }

    override fun initEvent() {
        mDatabind.widget2PunchClockClose.clickNoRepeat {
            finish()
        }
        mDatabind.widget2PunchClockModify.clickNoRepeat {
            ResultFragment.getResultFragment(this@PunchClockingActivity, 700) { resultCode, data ->
                if (resultCode == RESULT_OK) {
                    mViewModel.getLocalDataByAppWidgetId(appWidgetId) {
                        // Only the bound variable changes; the existing view is kept and no new
                        // layout is inflated.
                        mDatabindContent?.setVariable(BR.m, mViewModel.widget2DataEntity.value)
                    }
                }
            }.startActivityForResult(Intent(
                this@PunchClockingActivity, Widget2AddStyleEditActivity::class.java,

                ).putExtrasParams("appWidgetId" to appWidgetId,
                    "addEditWidgetTag" to AddEditWidgetTag.EDIT.VALUE),
                700)
        }
        mDatabind.widget2PunchClockPunchClock.clickNoRepeat {
            // Comparing with != true also lets a null entity reach performClocking.
            if (mViewModel.widget2DataEntity.value?.haveClockInToday() != true) {
                mViewModel.performClocking()
            }
        }

    }

    private fun showPunchClockSuccessfully() {
        val view = LayoutInflater.from(this@PunchClockingActivity)
            .inflate(R.layout.widget2_snackbar_custom, mDatabind.widget2PunchClockCl, false)
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(view)
    }
}
