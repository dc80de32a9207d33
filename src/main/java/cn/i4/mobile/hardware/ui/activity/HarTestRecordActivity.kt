/*
 * Lists the saved hardware test records in a data-bound RecyclerView, wraps the list in a
 * load-state view and adds a footer that shows the total number of records. initView binds the
 * view model and a new adapter, then creates the load service and the footer, in that order.
 * initData starts the first fetch, and createObserver turns each emitted list into a load state
 * and a footer count. Tapping a row opens HarTestDetailsActivity with that record's id.
 */
package cn.i4.mobile.hardware.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.setTileBackImageColor
import cn.i4.mobile.commonsdk.app.ext.setTileColor
import cn.i4.mobile.commonsdk.app.ext.showLoading
import cn.i4.mobile.commonsdk.app.ext.showSuccess
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.hardware.R
import cn.i4.mobile.hardware.data.room.entity.HarTestRecord
import cn.i4.mobile.hardware.databinding.HarTestRecordActivityBinding
import cn.i4.mobile.hardware.ui.adapter.HarTestRecordAdapter
import cn.i4.mobile.hardware.viewmodel.HarTestRecordViewModel
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

class HarTestRecordActivity : BaseActivity<HarTestRecordViewModel, HarTestRecordActivityBinding>() {
    /**
     * Created in initView, and the retry lambda passed to loadServiceInit reads it back through
     * this field.
     */
    private var loadsir: LoadService<Any>? = null
    /**
     * Inflated once and kept so that the observer can rewrite its count text on every emission.
     */
    private var footerView: View? = null

    override fun layoutId(): Int {
        return R.layout.har_test_record_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //状态栏透明和间距处理
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.public_color_transparent)
            statusBarDarkFont(false)
            navigationBarColor(R.color.public_color_10142A)
            navigationBarDarkIcon(false)
            // The public_bar_view from the layout is used as the status bar spacer, so content
            // lays out below the transparent bar.
            statusBarView(findViewById(R.id.public_bar_view))
            keyboardEnable(false)
        }.init()
    }

    @Point(pid = 90007.0, value = "进入检测记录页面")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val titleBar = mDatabind.harTestRecordInclude
        titleBar.setTileColor(titleBar.resources.getColor(R.color.public_white))
        titleBar.setBackgroundColor(titleBar.resources.getColor(R.color.public_color_transparent))
        titleBar.setTileBackImageColor(R.color.public_color_99686C86)
        mDatabind.viewModel = mViewModel
        mDatabind.adapter = HarTestRecordAdapter()
        // The lambda shows the loading state and fetches the records again. It uses this field
        // rather than a local, so it depends on this assignment having finished.
        loadsir = loadServiceInit(mDatabind.harTestRecordRv) {
            loadsir?.showLoading()
            mViewModel.getHarTestRecord()
        }
        // This runs after the adapter is bound, because addFooterView reaches the adapter through
        // a safe call and would silently add nothing if the adapter were null.
        addFooterView()
    }

    private fun addFooterView() {
        footerView = View.inflate(this, R.layout.har_test_record_item_footer, null)
        footerView?.let {
            mDatabind.adapter?.addFooterView(it)
        }
    }

    override fun initData() {
        mViewModel.getHarTestRecord()
    }

    override fun createObserver() {
        mViewModel.harTestRecords.observe(this) {
            // Passes whether the list is null or empty.
            loadsir?.showSuccess(it.isNullOrEmpty())
            footerView?.findViewById<AppCompatTextView>(R.id.har_test_record_item_footer_tv)
                ?.let {
                    val allRecord = StringUtils.getString(R.string.har_all_record)
                    // Reads the count again from the LiveData value, so five records put 5 into
                    // the format string, and a null value puts 0.
                    it.text = String.format(allRecord, mViewModel.harTestRecords.value?.size ?: 0)
                }
        }
    }

    override fun initEvent() {
        mDatabind.adapter?.setOnItemClickListener { adapter, view, position ->
            val harTestRecord = adapter.getItem(position) as HarTestRecord
            startActivity(
                Intent(this, HarTestDetailsActivity::class.java)
                    .putExtrasParams("id" to harTestRecord.harTestRecordId)
            )
        }
    }
}
