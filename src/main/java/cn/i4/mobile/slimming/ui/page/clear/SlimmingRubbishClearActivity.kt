/*
 * Shows the scanned rubbish groups as an expandable list with a header, lets the user tick whole
 * groups or single files, and passes the selection on to cleaning or to a new scan. The list and
 * its header share one view model and one click object, and the view model's select-all state is
 * recomputed after every tick. Clearing starts SlimmingRubbishAnimActivity, posts the view model's
 * groups under "next_clear_source" and closes this screen. Rescanning posts "result_again_scan"
 * and opens SlimmingRubbishSearchActivity. Size changes reported by QueryRubbish.fileChange are
 * copied into the view model's clearSize.
 */
package cn.i4.mobile.slimming.ui.page.clear

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.RubbishEntity
import cn.i4.mobile.slimming.data.mode.RubbishFather
import cn.i4.mobile.slimming.data.source.QueryRubbish
import cn.i4.mobile.slimming.databinding.SlimmingActivityRubbishClearBinding
import cn.i4.mobile.slimming.databinding.SlimmingIncludeRubbishHeaderBinding
import cn.i4.mobile.slimming.state.RubbishViewModel
import cn.i4.mobile.slimming.ui.adapter.rubbish.SlimmingRubbishAdapter

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode

import me.hgj.jetpackmvvm.ext.util.getBindingView

import java.io.File

class SlimmingRubbishClearActivity :
    BaseActivity<RubbishViewModel, SlimmingActivityRubbishClearBinding>(),
    NodeAdapterProxyClick {

    /*** 子布局控制器*/
    var headerBinding: SlimmingIncludeRubbishHeaderBinding? = null

    override fun layoutId(): Int = R.layout.slimming_activity_rubbish_clear

    @Point(pid = 48003.0, value = "进入垃圾清理")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        mDatabind.click = RubbishProxyClick()
        mDatabind.rubbishAdapter = SlimmingRubbishAdapter(this)
        addHeaderView()
    }

    private fun addHeaderView() {
        //添加头布局
        mDatabind.rubbishAdapter?.apply {
            // The header gets its own binding so that it can bind the same view model and click
            // object as the activity. The !! below relies on initView setting mDatabind.click
            // before this runs.
            val binding =
                getBindingView<SlimmingIncludeRubbishHeaderBinding>(R.layout.slimming_include_rubbish_header)
            binding.apply {
                data = mViewModel
                lifecycleOwner = this@SlimmingRubbishClearActivity
                click = mDatabind.click!!
            }
            headerBinding = binding
            // Index 0 places the header first among the adapter's headers.
            addHeaderView(headerBinding!!.root, 0)
        }
    }

    override fun createObserver() {
        QueryRubbish.apply {
            fileChange.observe(this@SlimmingRubbishClearActivity, Observer {
                //清理的信息
                mViewModel.clearSize.value = it
            })

            // Inside the apply block, rubbishSource refers to QueryRubbish's list, which must be
            // non-null when it is handed to the view model's filterNullFather.
            mViewModel.filterNullFather(rubbishSource.value!!)
        }
    }

    override fun onBackKeyDown() {
        finishAfterTransition()
    }

    inner class RubbishProxyClick {
        val back = View.OnClickListener {
            onBackKeyDown()
        }

        fun clearRubbish() {
            // When nothing is selected, the toast is shown and the screen stays open.
            if (mViewModel.detectCurrentSelect()) {
                startActivity(
                    Intent(this@SlimmingRubbishClearActivity, SlimmingRubbishAnimActivity::class.java)
                        .putExtrasParams()
                )
                // Posted after the animation screen is started. That screen receives the groups
                // through its own "next_clear_source" observer.
                addEventLiveData("next_clear_source", mViewModel.rubbishSource.value)
                finish()
            } else {
                ToastUtils.showShort(R.string.slimming_rubbish_select)
            }
        }

        val onSelected = View.OnClickListener {
            mViewModel.apply {
                // Flips the select-all flag and passes the new value to setAllSelect; for example,
                // false becomes true and setAllSelect(true) is called. The flag must be non-null.
                allSelect.value = !allSelect.value!!
                setAllSelect(allSelect.value!!)
            }
        }

        fun againScanning() {
            // Runs only once the header binding exists. It restarts the QueryRubbish search, posts
            // "result_again_scan" and opens the search screen in place of this one.
            headerBinding.apply {
                if (this != null) {
                    QueryRubbish.againSearch()
                    addEventLiveData("result_again_scan", true)
                    startActivity(
                        Intent(this@SlimmingRubbishClearActivity, SlimmingRubbishSearchActivity::class.java)
                            .putExtrasParams()
                    )
                    finish()
                }
            }
        }
    }

    override fun nodeCheckClick1(entity: BaseNode) {
        val rubbishBeanFather = entity as RubbishFather
        //点击具体父布局
        rubbishBeanFather.apply {
            // setChildAllCheck receives the opposite of the group's current check: a ticked group
            // passes false and an unticked one passes true.
            setChildAllCheck(!check)
            //刷新选择或取消
            mViewModel.notifyCurrentAllSelectState()
        }
    }

    override fun nodeCheckClick2(entity1: BaseNode, entity2: BaseNode) {
        val rubbishEntity: RubbishEntity = entity2 as RubbishEntity
        val rubbishFather = entity1 as RubbishFather
        rubbishEntity.apply {
            //切换状态
            check = !check
            //判断文件是否被删除
            if (check && !File(filePath).exists()) {
                ToastUtils.showShort(R.string.slimming_rubbish_already)
            }
        }

        // First refreshes the file's group, then the view model's select-all state, both from the
        // tick just changed.
        rubbishFather.notifyCurrentAllSelectState()
        //刷新选择或取消
        mViewModel.notifyCurrentAllSelectState()
    }
}
