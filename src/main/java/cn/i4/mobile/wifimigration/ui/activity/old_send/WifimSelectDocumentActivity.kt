/*
 * Lets the user pick documents spread over six lists in a view pager, each with its own
 * RecyclerView and adapter. A sticky "wifim_doc_data" event passes the whole list to the view
 * model's splitData, and observerStateManage ties each RecyclerView to its own LiveData in the
 * view model. When the tab indicator changes page, it posts the index under "document_scroll". The
 * observer stores that index as scrollIndex, recomputes selectAll for that page and hides the
 * select-all button when the page is empty. Closing the screen posts "wifim_doc_data" on
 * "refresh_data".
 */
package cn.i4.mobile.wifimigration.ui.activity.old_send

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.initRight
import cn.i4.mobile.commonsdk.app.ext.observerStateManage
import cn.i4.mobile.commonsdk.app.ext.setCommonNavigator
import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.databinding.WifimSelectDocumentActivityBinding
import cn.i4.mobile.wifimigration.ui.adapter.WifimSelectDocAdapter
import cn.i4.mobile.wifimigration.ui.adapter.WifimViewPagerAdapter
import cn.i4.mobile.wifimigration.viewmodel.WifimSelectDocumentViewModel
import com.blankj.utilcode.util.StringUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class WifimSelectDocumentActivity :
    BaseActivity<WifimSelectDocumentViewModel, WifimSelectDocumentActivityBinding>() {
    override fun layoutId(): Int {
        return R.layout.wifim_select_document_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // initRight must be called before initIndicator so the toolbar's right button exists
        // before page changes toggle its visibility.
        mDatabind.wifimSelectDocInclude.run {
            initRight(R.string.public_select_all) {
                mViewModel.dispatchCheckAll()
            }
        }
        mDatabind.viewModel = mViewModel
        initIndicator()
    }

    private fun initIndicator() {
        val titles = StringUtils.getStringArray(R.array.wifim_words)
        // A limit of 5 keeps the five neighbouring pages alive beside the visible one, so all six
        // lists stay built while the user swipes between tabs.
        mDatabind.wifimDocViewpager.offscreenPageLimit = 5
        val pagerAdapter = WifimViewPagerAdapter(titles, false)
        mDatabind.wifimDocViewpager.adapter = pagerAdapter
        // The "document_scroll" key given here is the one createObserver listens on, so the two
        // strings must stay equal.
        mDatabind.wifimDocTabIndicator.setCommonNavigator(
            mDatabind.wifimDocViewpager,
            titles, "document_scroll", false
        )
    }

    override fun initData() {
        LiveEventBus.get("wifim_doc_data", List::class.java).observeSticky(this, {
            it?.run {
                // The cast relies on the sender posting DocumentShow items; splitData routes each
                // item into one of the six per-type LiveData lists observed below.
                mViewModel.splitData(it as MutableList<DocumentShow>)
            }
        })
        // Every page gets a separate adapter instance, but all of them share the same view model,
        // so check changes from any page reach one shared state.
        mDatabind.docAdapter = WifimSelectDocAdapter(mViewModel)
        mDatabind.excelAdapter = WifimSelectDocAdapter(mViewModel)
        mDatabind.pptAdapter = WifimSelectDocAdapter(mViewModel)
        mDatabind.pdfAdapter = WifimSelectDocAdapter(mViewModel)
        mDatabind.txtAdapter = WifimSelectDocAdapter(mViewModel)
        mDatabind.apkAdapter = WifimSelectDocAdapter(mViewModel)
        mDatabind.click = DocProxyClick()
        // Each call pairs one page's RecyclerView with the matching list, so the order of these
        // calls does not matter, but each pairing must stay matched.
        observerStateManage(mDatabind.wifimDocWordRv, mViewModel.docData as UnPeekLiveData<List<DocumentShow>>, true)
        observerStateManage(mDatabind.wifimDocExcelRv, mViewModel.excelData as UnPeekLiveData<List<DocumentShow>>, true)
        observerStateManage(mDatabind.wifimDocPptRv, mViewModel.pptData as UnPeekLiveData<List<DocumentShow>>, true)
        observerStateManage(mDatabind.wifimDocPdfRv, mViewModel.pdfData as UnPeekLiveData<List<DocumentShow>>, true)
        observerStateManage(mDatabind.wifimDocTxtRv, mViewModel.txtData as UnPeekLiveData<List<DocumentShow>>, true)
        observerStateManage(mDatabind.wifimDocApkRv, mViewModel.apkData as UnPeekLiveData<List<DocumentShow>>, true)
    }

    override fun createObserver() {
        mViewModel.selectAll.observe(this, Observer {
            mDatabind.wifimSelectDocInclude.findViewById<TextView>(R.id.public_toolbar_end_tv)
                .text = if (it) getString(R.string.public_reverse_election)
            else getString(R.string.public_select_all)
        })
        // Runs on every page change, so select-all state and button visibility always describe the
        // page currently shown.
        addEventLiveData<Int>("document_scroll", this, {
            mViewModel.scrollIndex.value = it
            // forSelectState is read after scrollIndex is set, so it works on the new page and not
            // the previous one.
            mViewModel.selectAll.value =
                mViewModel.forSelectState()
            // For example, if the pdf list is empty, switching to its tab gives size 0, and the
            // select-all button is hidden until a non-empty tab is chosen.
            showTitleRight(mViewModel.getCurrentData(it).size == 0)
        }, false)
    }

    private fun showTitleRight(pageEmpty: Boolean) {
        mDatabind.wifimSelectDocInclude.findViewById<RelativeLayout>(R.id.public_toolbar_end_rl)
            .visibility = if (pageEmpty) View.GONE
        else View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get<String>("refresh_data").post("wifim_doc_data")
    }

    inner class DocProxyClick {
        fun buttonSure() {
            finish()
        }
    }
}
