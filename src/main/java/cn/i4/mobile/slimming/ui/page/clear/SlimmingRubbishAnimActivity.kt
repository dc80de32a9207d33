/*
 * Runs the cleaning step and its finish screen. It receives the selected rubbish groups posted
 * under "next_clear_source", stores them in the view model and starts clearing the cache. When the
 * view model's stateChange turns true, either from that work or from a "success" extra read in
 * initData, the groups are copied and recounted through QueryRubbish. The back key and both click
 * handlers go through onBackKeyDown, which closes the screen only once stateChange is true.
 */
package cn.i4.mobile.slimming.ui.page.clear

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.getExtrasBoolean
import cn.i4.mobile.commonsdk.app.ext.setToolBarBackColor
import cn.i4.mobile.commonsdk.app.ext.setToolBarTitleColor
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.RubbishFather
import cn.i4.mobile.slimming.data.source.QueryRubbish
import cn.i4.mobile.slimming.databinding.SlimmingActivityRubbishAnimBinding
import cn.i4.mobile.slimming.state.RubbishViewModel

class SlimmingRubbishAnimActivity :
    BaseActivity<RubbishViewModel, SlimmingActivityRubbishAnimBinding>() {

    override fun layoutId(): Int = R.layout.slimming_activity_rubbish_anim

    @Point(pid = 48009.0, value = "快速清理")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        mDatabind.click = RubbishProxyClick()
        mDatabind.sliRubbishTitle.apply {
            root.setToolBarTitleColor(R.color.public_white)
            root.setToolBarBackColor(R.color.public_white)

        }
    }

    override fun initData() {
        // A true "success" extra marks the clean as already done, which at once enables the back
        // key and triggers the recount observer.
        val success = getExtrasBoolean("success")
        mViewModel.apply {
            if (success) {
                stateChange.value = true
            }

        }
    }

    override fun createObserver() {
        addEventLiveData(
            "next_clear_source",
            this,
            Observer<MutableList<RubbishFather>> {
                //接收清理详情
                mViewModel.rubbishSource.value = it
                // The groups are stored before startClearCache runs, so the clearing works on the
                // list just received.
                mViewModel.startClearCache()
            },
            true
        )

        // Only a true value triggers the recount. The observer dereferences rubbishSource with !!,
        // so the groups must be set before stateChange becomes true.
        mViewModel.stateChange.observe(this, Observer {
            if (it) {
                // Builds a new list holding the same group objects, so againCount is handed its
                // own list rather than the one held by the LiveData.
                val list = arrayListOf<RubbishFather>()
                list.addAll(mViewModel.rubbishSource.value!!)
                //再次设置不同数量
                QueryRubbish.againCount(list)
            }
        })
    }

    override fun onBackKeyDown() {
        // Back presses are ignored while stateChange is false. stateChange must already hold a
        // non-null value here.
        if (mViewModel.stateChange.value!!) {
            finishAfterTransition()
        }
    }

    inner class RubbishProxyClick {

        fun success() {
            onBackKeyDown()
        }

        val back = View.OnClickListener {
            onBackKeyDown()
        }
    }
}
