/*
 * Lists search results split into five document kinds (word, excel, ppt, pdf, txt), each in its
 * own list with its own adapter, all backed by one DocViewModel. initView binds the view model,
 * adapters and click handlers, starts the search, then connects each list to its matching data.
 * Item events on the "document_scroll" channel update the scroll index and recompute the
 * select-all flag.
 */
package cn.i4.mobile.slimming.ui.page.doc

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.databinding.SlimmingActivityDocBinding
import cn.i4.mobile.slimming.state.DocViewModel
import cn.i4.mobile.slimming.ui.adapter.SliDocAdapter
import cn.i4.mobile.slimming.utils.observerStateSlimming

class SlimmingDocActivity : BaseActivity<DocViewModel, SlimmingActivityDocBinding>() {
    override fun layoutId(): Int = R.layout.slimming_activity_doc

    @Point(pid = 48008.0, value = "进入文档清理")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        // Each kind gets a separate adapter instance, but all share mViewModel, so selection and
        // deletion act on one common state.
        mDatabind.docAdapter = SliDocAdapter(mViewModel)
        mDatabind.excelAdapter = SliDocAdapter(mViewModel)
        mDatabind.pptAdapter = SliDocAdapter(mViewModel)
        mDatabind.pdfAdapter = SliDocAdapter(mViewModel)
        mDatabind.txtAdapter = SliDocAdapter(mViewModel)
        mDatabind.click = DocProxyClick()

        mViewModel.runSearch()

        //配置 mDatabind关联adapter的监听与数据监听
        this.observerStateSlimming(mDatabind.sliDocWordRv, mViewModel.docData, isPost = true)
        this.observerStateSlimming(mDatabind.sliDocExcelRv, mViewModel.excelData, isPost = true)
        this.observerStateSlimming(mDatabind.sliDocPptRv, mViewModel.pptData, isPost = true)
        this.observerStateSlimming(mDatabind.sliDocPdfRv, mViewModel.pdfData, isPost = true)
        this.observerStateSlimming(mDatabind.sliDocTxtRv, mViewModel.txtData, isPost = true)
    }

    /**
     * Declared inner so the listeners can call the activity's finish() and reach mViewModel.
     */
    inner class DocProxyClick {
        val backClick = View.OnClickListener {
            finish()
        }

        val onSelectClick = View.OnClickListener {
            mViewModel.onClickSelected()
        }

        val delDocument = View.OnClickListener {
            mViewModel.delDocument(this@SlimmingDocActivity)
        }
    }

    override fun createObserver() {
        //针对item事件的监听与回调，更新选中状态，事件编号为：document_scroll
        addEventLiveData("document_scroll", this, Observer<Int> {
            mViewModel.scrollIndex.value = it
            // Recomputed on every item event so the select-all state follows changes made to
            // single items.
            mViewModel.isAllSelect.value = mViewModel.forSelectState()
        }, false)
    }

}
