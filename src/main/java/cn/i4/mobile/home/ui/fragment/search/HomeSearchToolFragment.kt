/*
 * Shows tool search results and opens the chosen tool. The host HomeSearchActivity's view model
 * fetches the tools on every resume and on each LoadSir retry. The results come back through
 * setData, which switches LoadSir to the empty or success state and stores the list in toolsData
 * for the bound adapter. A click either launches the scan-connect screen or navigates by the
 * item's route path.
 */
package cn.i4.mobile.home.ui.fragment.search

import android.content.Intent
import android.os.Bundle
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.navigation
import cn.i4.mobile.commonsdk.app.ext.showLoading
import cn.i4.mobile.commonsdk.app.ext.showSearchEmpty
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewToolBinding
import cn.i4.mobile.home.ui.activity.HomeScanConnectActivity
import cn.i4.mobile.home.ui.activity.HomeSearchActivity
import cn.i4.mobile.home.ui.adapter.HomeSearchToolAdapter
import cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel
import com.blankj.utilcode.util.LogUtils
import com.kingja.loadsir.core.LoadService

class HomeSearchToolFragment :
    BaseFragment<HomeSearchFrViewModel, HomeSearchRecyclerViewToolBinding>() {

    private var homeSearchToolAdapter: HomeSearchToolAdapter? = null

    private lateinit var loadsir: LoadService<Any>

    @Point(
        pid = 43505.0,
        value = "搜索工具数据"
    )
    /**
     * Like the ring fragment, this needs initView to have set loadsir first. An empty list shows
     * the search-empty view but is still written to toolsData.
     */
    fun setData(data: MutableList<HomeToolsBean>) {
        if (data.isEmpty()) {
            loadsir.showSearchEmpty()
        } else {
            loadsir.showSuccess()
        }
        mViewModel.toolsData.value = data
    }

    override fun layoutId(): Int = R.layout.home_search_recycler_view_tool

    override fun initView(savedInstanceState: Bundle?) {
        LogUtils.e(TAG, "初始化HomeSearchToolFragment111")
        mDatabind.viewModel = mViewModel
        homeSearchToolAdapter = HomeSearchToolAdapter()
        mDatabind.adapter = homeSearchToolAdapter
        // A retry shows the loading view and fetches the tools again through the host activity,
        // which must be HomeSearchActivity or the cast throws.
        loadsir = mDatabind.homeSearchRvTool.loadServiceInit {
            // 这里的作用是当LoadSir切换到请求以外状态的时候再去请求服务器
            loadsir.showLoading()
            //重试逻辑
            (activity as HomeSearchActivity).mViewModel.getSearchTools()
        }
        LogUtils.e(TAG, "初始化HomeSearchToolFragment222")
    }

    /**
     * The list is refetched on every resume, not only the first, so coming back from a tool screen
     * reloads it.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeSearchActivity).mViewModel.getSearchTools()
    }

    override fun initEvent() {
        homeSearchToolAdapter?.setOnItemClickListener { adapter, view, position ->
            if ((adapter.getItem(position) as HomeToolsBean).routePath == "ScanCode"){
                activity?.let {
                    val intent =
                        Intent(it, HomeScanConnectActivity::class.java)
                    it.startActivityForResult(intent, 100)
                }
            }else{
                val bean: HomeToolsBean = adapter.getItem(position) as HomeToolsBean
                navigation(context, bean.routePath)
            }
        }
    }
}
