/*
 * Builds one page of a wallpaper list: it inflates its own data-bound layout, fetches wallpaper
 * items page by page, and shows them in a three-column grid with pull-to-refresh and load-more.
 * Every request goes through getWallpaperTemplateData, which merges results into
 * wallpaperTemplateInfo, keeps or resets pagerNum and sets loadState. The observer registered at
 * construction turns that state into the content or error view. The first load happens only when
 * the owner calls scrollNotifyData, which on success creates the grid adapter that later refreshes
 * reuse. Tapping an item opens the detail screen and posts the current list as an event.
 */
package cn.i4.mobile.wallpaper.data.page

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.i4.mobile.commonsdk.app.data.bean.ResultData
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.isNetwork
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.view.ViewTouch
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.decoration.WallpaperItemDecoration
import cn.i4.mobile.commonsdk.app.utils.view.smartRefreshLayout.I4ClassicsFooter
import cn.i4.mobile.commonsdk.app.utils.view.smartRefreshLayout.I4ClassicsHeader
import cn.i4.mobile.wallpaper.R
import cn.i4.mobile.wallpaper.databinding.WallpaperIncludePageShowBinding
import cn.i4.mobile.wallpaper.network.wallpaperApiService
import cn.i4.mobile.wallpaper.ui.adapter.WallpaperModeShowAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * mContext must be an AppCompatActivity, because registerUINotifyEvent casts it to one to observe
 * loadState, and a failed cast throws during construction. index picks the data source, and typeId
 * feeds the template source and the detail screen.
 */
class WallpaperPageBinding (
    var index: Int,
    var titleText: String,
    var mContext: Activity,
    var typeId: Int = 0,
    var childView: View? = null
):OnTransferPosListener{

    /**
     * Assigned only in setAdapter, so updateAdapter relies on a successful scrollNotifyData having
     * run before any refresh or load-more reaches it.
     */
    private lateinit var wallpaperModeShowAdapter: WallpaperModeShowAdapter

    private var wallpaperTemplateInfo: MutableList<WallpaperItem> = ArrayList()

    // 0: 加载中, 1: 加载成功, 2: 加载失败
    private val loadState = UnPeekLiveData<Int>().apply { value = 0 }

    private val binding : WallpaperIncludePageShowBinding

    /**
     * Page counter: load-more raises it before the request and lowers it again on failure, and a
     * successful first-page load resets it to 1.
     */
    private var pagerNum: Int

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.wallpaper_include_page_show, null, false)
        pagerNum = 1
        // A view passed in by the caller is kept; otherwise the inflated root becomes the page's
        // view.
        if (childView == null) {
            childView = binding.root
        }
        wallpaperTemplateInfo = ArrayList()
        bindView()
        registerUINotifyEvent()
    }

    /**
     * DataBinding的UI事件响应
     */
    inner class ProxyClick {

        /**
         * 刷新回调
         */
        var onRefreshHeader = OnRefreshListener {
            isNetwork()
            // A refresh always asks for page 1, and finishRefresh gets the result so the header
            // ends in its success or failure state.
            getWallpaperTemplateData(pagerNum = 1) {
                if (it) {
                    updateAdapter(it)
                }
                binding.ringRefreshTemplate.finishRefresh(it)
            }
        }

        /**
         * 加载回调
         */
        var onLoadFooter = OnLoadMoreListener {
            isNetwork()
            // Example: with pages 1 and 2 loaded, this requests page 3; if that fails the counter
            // drops back to 2, so the next attempt asks for page 3 again.
            pagerNum++
            getWallpaperTemplateData(pagerNum = pagerNum) {
                if (!it) {
                    --pagerNum
                } else {
                    updateAdapter(it)
                }
                binding.ringRefreshTemplate.finishLoadMore(it)
            }
        }

        fun scrollToTop(){
            binding.ringRvTemplate.scrollToPosition(0)
            binding.backToTop.visibility = View.INVISIBLE
        }
    }

    /**
     * 绑定对象(View)和绑定数据
     */
    private fun bindView() {
        binding.templateAdapter = WallpaperModeShowAdapter()
        binding.templateData = wallpaperTemplateInfo
        binding.click = ProxyClick()
        binding.ringRefreshTemplate.setRefreshHeader(I4ClassicsHeader(mContext))
        binding.ringRefreshTemplate.setRefreshFooter(I4ClassicsFooter(mContext))
        //动态监听,滚动到顶部
        ViewTouch.moveTopOnEvent(binding.ringRvTemplate,binding.backToTop)
    }

    /**
     * 按类型切换壁纸数据来源
     */
    private suspend fun switchDataSource(type: Int, pager: Int): ResultData<ArrayList<WallpaperItem>>{
        // Types 0 and 1 call getWallpaperPager with fixed numbers; any other value calls the
        // template endpoint with typeId. getWallpaperTemplateData passes the page's index as the
        // type.
        if (type == 0){
           return wallpaperApiService.getWallpaperPager(23, pager)
        }else if (type == 1){
            return wallpaperApiService.getWallpaperPager(3, pager)
        }
        return wallpaperApiService.getTemplateWallpaperPager(typeId, pager)
    }

    /**
     * 获取壁纸数据
     *
     * @param [pagerNum] 请求页码
     * @param [notifyData] 请求的回调
     */
    private fun getWallpaperTemplateData(pagerNum: Int, notifyData: (Boolean) -> Unit = { }) {
        // The parameter pagerNum shadows the field, so this.pagerNum below refers to the field.
        requestLaunchMain({
            switchDataSource(index, pagerNum)
        }, {
            //网络请求成功后的操作
            if (pagerNum == 1) {
                // A null or empty first page keeps the current list: a refresh that returns
                // nothing while 20 items are shown leaves those 20, and the state becomes 1.
                if (it.data.isNullOrEmpty().not()) wallpaperTemplateInfo = it.data!!
                this.pagerNum = 1
            } else {
                // Later pages append; an empty page still reports success, so pagerNum keeps its
                // raised value.
                if (it.data.isNullOrEmpty().not()) wallpaperTemplateInfo.addAll(it.data!!)
            }
            if (pagerNum == 1){
                // Only first-page loads choose between content (1) and error (2); load-more never
                // changes loadState.
                loadState.value = if (wallpaperTemplateInfo.size == 0) 2 else 1
            }
            notifyData(true)
        }, {
            //网络请求失败后的操作
            Logger.d("ring topic request error info >>>>>>> $it")
            // A failed first page shows the error view only when nothing has been loaded yet;
            // otherwise the existing list stays visible.
            if (pagerNum == 1 && wallpaperTemplateInfo.size == 0) loadState.value =
                2
            notifyData(false)
        })
    }

    /**
     * UI数据加载
     */
    private fun registerUINotifyEvent() {
        // 加载状态布局切换
        loadState.observe(mContext as AppCompatActivity) {
            // The value 0 matches neither branch, but the loading view is hidden for every value
            // delivered.
            when {
                it == 1 -> {
                    binding.ringRefreshTemplate.visibility = View.VISIBLE
                    binding.pageError.visibility = View.GONE
                }
                it == 2 -> {
                    binding.ringRefreshTemplate.visibility = View.GONE
                    binding.pageError.visibility = View.VISIBLE
                }
            }
            binding.pageLoading.visibility = View.GONE
        }
        // error重试响应
        binding.ringRefreshCl.findViewById<AppCompatTextView>(R.id.common_page_retry_tv).setOnClickListener {
            binding.pageLoading.visibility = View.VISIBLE
            binding.pageError.visibility = View.GONE
            // The retry goes through scrollNotifyData, which returns at once if items are already
            // loaded.
            scrollNotifyData()
        }
    }

    /**
     * 刷新adapter数据
     */
    private fun updateAdapter(loaded: Boolean) {
        if (loaded) {
            wallpaperModeShowAdapter.setList(wallpaperTemplateInfo)
            wallpaperModeShowAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 设置adapter数据
     */
    private fun setAdapter() {
        // The decoration is added only before the first adapter exists, so repeated setAdapter
        // calls do not stack spacing.
        if (!::wallpaperModeShowAdapter.isInitialized) {
            binding.ringRvTemplate.addItemDecoration(WallpaperItemDecoration(4))
        }
        //一行三个
        binding.ringRvTemplate.layoutManager = GridLayoutManager(mContext, 3)
        // A new adapter is created on each call, with this page as its item-click listener so that
        // taps reach OnPosition.
        wallpaperModeShowAdapter = WallpaperModeShowAdapter().setOnWallpaperItemClickListener(this)
        binding.ringRvTemplate.adapter = wallpaperModeShowAdapter
        wallpaperModeShowAdapter.setList(wallpaperTemplateInfo)
    }

    /**
     * 提供子对象刷新当前页面的数据的接口
     */
    fun scrollNotifyData() {
        // Acts only on an empty list, so a page that already has items sends no request.
        if (wallpaperTemplateInfo.size > 0) return
        getWallpaperTemplateData(1) {
            if (it) {
                //设置adapter的数据
                setAdapter()
            }
        }
    }

    /*
    * 点击图片跳转到壁纸详情页
    * */
    override fun OnPosition(view: View, pos: Int) {
        // Sends the tapped position, the current page counter and typeId, then posts the whole
        // list under the event key.
        ARouter.getInstance().build("/wallpaper/WallpaperDetailActivity")
            .withInt("index",pos)
            .withInt("page",pagerNum)
            .withInt("type",typeId)
            .navigation()
        addEventLiveData("wallpaper_data_detail",wallpaperTemplateInfo)
    }
}
