/*
 * Shows wallpaper search results in a three-column grid with load-more paging, and opens the
 * detail screen on tap. Searches are started through the hosting HomeSearchActivity's view model,
 * and their results come back through setData. setData merges them into wallpaperData and updates
 * the load state and refresh layout. initView must run first, since it creates the adapter and the
 * lateinit loadsir.
 */
package cn.i4.mobile.home.ui.fragment.search

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.commonsdk.app.data.bean.ListDataUiState
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.loadListData
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.showLoading
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.decoration.WallpaperItemDecoration
import cn.i4.mobile.commonsdk.app.utils.view.smartRefreshLayout.I4ClassicsFooter
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewWallpaperBinding
import cn.i4.mobile.home.ui.activity.HomeSearchActivity
import cn.i4.mobile.home.ui.adapter.HomeSearchWallpaperAdapter
import cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.kingja.loadsir.core.LoadService

class HomeSearchWallpaperFragment : BaseFragment<HomeSearchFrViewModel, HomeSearchRecyclerViewWallpaperBinding>() {
    private var homeSearchWallpaperAdapter: HomeSearchWallpaperAdapter ? = null
    private lateinit var loadsir: LoadService<Any>

    /**
     * 搜索壁纸数据
     */
    @Point(pid = 43503.0, value = "搜索壁纸数据")
    fun setData(data: ListDataUiState<WallpaperItem>) {
        // Posting defers the update to the refresh layout's message queue. By the time it runs,
        // initView must have set loadsir or the lateinit access throws.
        mDatabind.homeSearchSrWallpaper.post({
            loadListData(data, mViewModel.wallpaperData, loadsir, mDatabind.homeSearchSrWallpaper)
        })
    }

    override fun layoutId(): Int = R.layout.home_search_recycler_view_wallpaper

    override fun initView(savedInstanceState: Bundle?) {
        LogUtils.e(TAG,"初始化 HomeSearchWallpaperFragment 111")
        mDatabind.viewModel = mViewModel
        mDatabind.homeSearchRvWallpaper.layoutManager = GridLayoutManager(context,3)
        mDatabind.homeSearchRvWallpaper.addItemDecoration(WallpaperItemDecoration(4))
        homeSearchWallpaperAdapter = HomeSearchWallpaperAdapter()
        mDatabind.adapter = homeSearchWallpaperAdapter

        context?.let { mDatabind.homeSearchSrWallpaper.setRefreshFooter(I4ClassicsFooter(it)) }

        // The callback is the retry action: it shows loading and re-requests with true, whereas
        // load-more passes false. It can use loadsir inside its own initializer because it only
        // runs later.
        loadsir = mDatabind.homeSearchSrWallpaper.loadServiceInit {
            loadsir.showLoading()
            (activity as HomeSearchActivity).mViewModel.getSearchWallpaper(true)

        }

        LogUtils.e(TAG,"初始化 HomeSearchWallpaperFragment 222")
    }

    override fun initEvent() {
        // The cast requires HomeSearchActivity as host; any other host throws ClassCastException.
        mDatabind.homeSearchSrWallpaper.setOnLoadMoreListener {
            (activity as HomeSearchActivity).mViewModel.getSearchWallpaper(false)
        }
        homeSearchWallpaperAdapter?.setOnItemClickListener { adapter, view, position ->
            LogUtils.e("setOnItemClickListener", "setOnItemClickListener")
            ARouter.getInstance().build("/wallpaper/WallpaperDetailActivity")
                .withInt("index",position)
                .withInt("page",1)
                .withInt("type",-1)
                .navigation()
            // Hands the whole current result list to the detail screen under this event key; the
            // !! throws if wallpaperData has no value yet.
            addEventLiveData("wallpaper_data_detail",mViewModel.wallpaperData.value!!)
        }
    }

}
