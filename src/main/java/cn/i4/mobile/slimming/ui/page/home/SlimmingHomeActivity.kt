/*
 * Runs the slimming home screen. It binds the view model and a click proxy to the layout, and
 * turns the shared QueryRubbish scan results into a numeric scan state held by the view model.
 * initView either reuses a finished scan or resets QueryRubbish. createObserver then maps updates
 * to fileChange and allSuccess onto states 2 or 3. HomeProxyClick holds the listeners used by the
 * layout and the adapter, and each one either starts a scan or opens the search or clear page with
 * shared-element transitions.
 */
package cn.i4.mobile.slimming.ui.page.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.addAnimView
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.startNewActivity
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.source.QueryRubbish
import cn.i4.mobile.slimming.data.source.RecycleManage
import cn.i4.mobile.slimming.databinding.SlimmingActivityHomeBinding
import cn.i4.mobile.slimming.state.SliHomeViewModel
import cn.i4.mobile.slimming.ui.adapter.SliHomeAdapter
import cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishClearActivity
import cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishSearchActivity
import cn.i4.mobile.slimming.ui.page.recycle.SlimmingRecycleActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemClickListener
import android.content.Intent

// scanState: 0 idle, 1 scanning, 2 finished with rubbish found, 3 finished with nothing found
class SlimmingHomeActivity : BaseActivity<SliHomeViewModel, SlimmingActivityHomeBinding>() {
    override fun layoutId(): Int = R.layout.slimming_activity_home

    @Point(pid = 48000.0, value = "进入应用瘦身模块")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        mDatabind.run {
            data = mViewModel
            click = HomeProxyClick()
            val adapter = SliHomeAdapter()
            // The `!!` cannot fail here because click was assigned just above.
            adapter.setOnItemClickListener(click!!.onItem)
            homeAdapter = adapter
        }
        mViewModel.apply {
            initHomeMode()
        }

        // The first lambda calls RecycleManage.recoverInsertClone and the second finishes this
        // activity; DialogShow decides which dialog outcome runs each one.
        DialogShow.sendAgreementPermissionDialog(this,
            { RecycleManage.recoverInsertClone() },
            { finish() }
        )

        // This needs allSuccess to already hold a value, because `!!` throws on null. If a
        // previous scan finished with bytes found, the screen jumps to state 2 without scanning
        // again; otherwise the shared scan data is reset.
        if (QueryRubbish.allSuccess.value!! && QueryRubbish.accumulateSize > 0) {
            mViewModel.scanState.value = 2
        } else {
            QueryRubbish.initData()
        }
    }

    override fun createObserver() {
        // A true event only marks the state as scanning (1); this observer does not call runSearch
        // itself.
        addEventLiveData("result_again_scan", this, Observer<Boolean> {
            if (it) {
                mViewModel.scanState.value = 1
            }
        }, false)

        QueryRubbish.run {
            fileChange.observe(this@SlimmingHomeActivity) {
                mViewModel.scanSize.value = it
                // If the reported size drops to 0L while rubbish is shown, the state changes from
                // 2 to 3. For example, a state of 2 followed by fileChange emitting 0 gives 3.
                if (mViewModel.scanState.value == 2 && it == 0L
                ) {
                    mViewModel.scanState.value = 3
                }
            }
            allSuccess.observe(this@SlimmingHomeActivity) {
                if (it) {
                    // A null fileChange value is not equal to 0L, so it also produces state 2.
                    mViewModel.scanState.value =
                        if (fileChange.value != 0L) 2
                        else 3
                }
            }
        }
        mViewModel.scanState.observe(this) {
            Logger.d("扫描状态===>$it")
        }
    }

    override fun onBackKeyDown() {
        super.onBackKeyDown()
        // Pressing back while a scan is running (state 1) stops the shared search after the base
        // back handling has run.
        if (mViewModel.scanState.value == 1) {
            QueryRubbish.stopSearch()
        }
    }

    inner class HomeProxyClick {
        var index: Int = 0
        var onBack = View.OnClickListener {
            onBackKeyDown()
        }
        val joinRecycle = View.OnClickListener {
            startActivity(
                Intent(this@SlimmingHomeActivity, SlimmingRecycleActivity::class.java).putExtrasParams()
            )
        }
        /**
         * Position 3 is the scan entry. Every other position opens the target of the homeMode
         * entry at that index, which requires initHomeMode to have filled the list; a null target
         * does nothing.
         */
        val onItem = OnItemClickListener { _, _, position ->
            if (position == 3) {
                //扫描垃圾
                joinSearchPager(mViewModel.scanState.value == 2)
            } else {
                mViewModel.homeMode.value!![position].target?.let {
                    this@SlimmingHomeActivity.startNewActivity(it)
                }
            }
        }

        fun searchRubbish() {
            // States 0 and 3 start a new scan; state 1 goes to the search page and state 2 to the clear page.
            if (mViewModel.scanState.value != 0 && mViewModel.scanState.value != 3) {
                joinSearchPager(mViewModel.scanState.value == 2)
            } else {
                mViewModel.scanState.value = 1
                QueryRubbish.runSearch()
            }
        }

        private fun joinSearchPager(isSuccess: Boolean) {
            // Pairs the lottie and size views with the shared-element names "rubbish_lottie" and
            // "rubbish_size" for the page transition.
            val transitionOptions = this@SlimmingHomeActivity.addAnimView(
                mDatabind.sliHomeLottie to "rubbish_lottie",
                mDatabind.sliHomeSize to "rubbish_size"
            )
            if (isSuccess) {
                startActivity(
                    Intent(this@SlimmingHomeActivity, SlimmingRubbishClearActivity::class.java).putExtrasParams(),
                    transitionOptions
                )
            } else {
                // From state 0 or 3 a new scan starts before the search page opens. In state 1 the
                // scan already running continues, so opening the page again does not restart it.
                if (mViewModel.scanState.value == 0) {
                    mViewModel.scanState.value = 1
                    QueryRubbish.runSearch()
                } else if (mViewModel.scanState.value == 3) {
                    mViewModel.scanState.value = 1
                    QueryRubbish.runSearch()
                }
                startActivity(
                    Intent(this@SlimmingHomeActivity, SlimmingRubbishSearchActivity::class.java).putExtrasParams(),
                    transitionOptions
                )
            }
        }
    }
}
