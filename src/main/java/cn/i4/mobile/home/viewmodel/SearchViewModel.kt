/*
 * Drives the search screen: it loads history from a local database, builds the result tabs, runs
 * paged ringtone and wallpaper searches over the network, filters tools locally and produces
 * suggestion words. The `type` value decides which tabs exist and which searches goToSearch
 * starts. It must be set before searchViewPagerData is first read, because the tab list is built
 * only once. Results go straight into the tab fragments through setData, and each tab is found by
 * its position in searchViewPagerData. History and suggestions are exposed as UnPeekLiveData,
 * while mySearchName holds the term that later paging calls reuse.
 */
package cn.i4.mobile.home.viewmodel

import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean
import cn.i4.mobile.commonsdk.app.data.bean.ListDataUiState
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.home.R
import cn.i4.mobile.home.data.bean.HomeSearchStatus
import cn.i4.mobile.home.data.bean.HomeSearchViewPagerBean
import cn.i4.mobile.home.data.room.database.HomeDatabase
import cn.i4.mobile.home.data.room.entity.SearchHistoryEntity
import cn.i4.mobile.home.network.homeApiService
import cn.i4.mobile.home.ui.fragment.search.HomeSearchRingFragment
import cn.i4.mobile.home.ui.fragment.search.HomeSearchToolFragment
import cn.i4.mobile.home.ui.fragment.search.HomeSearchWallpaperFragment

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.requestNoCheck

/**
 * 功能 : 搜索ViewModel
 */
class SearchViewModel : BaseViewModel() {
    /** 0：全部 1：铃声 2：壁纸 **/
    var type = 0

    // 输入框的文字
    var inputText: String? = null
    /** 搜索的名字 **/
    var mySearchName: String? = null
    /** 热搜adapter **/
    val adapterDatas1 = UnPeekLiveData<List<SearchHistoryEntity>>()
    /** 搜索历史adapter **/
    val adapterDatas2 = UnPeekLiveData<List<SearchHistoryEntity>>().apply {
        // Starting with an empty list gives readers a non-null value before the first database
        // load finishes.
        value = ArrayList()
    }

    /** 视图展示状态 **/
    val viewStatus = HomeSearchStatus()

    /**
     * 工具箱数据
     * 用于匹配工具箱搜索
     */
    val toolsData = UnPeekLiveData<List<HomeToolsBean>>()
    /** 联想词集合 **/
    val relatedData = UnPeekLiveData<MutableList<String>>()

    /**
     * 匹配到的工具箱数据
     */
    val matchToolsData: MutableList<HomeToolsBean> by lazy { ArrayList() }

    /**
     * 搜索结果ViewPager的数据
     */
    val searchViewPagerData: List<HomeSearchViewPagerBean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The list is built on first access and then kept, so type must already hold its final
        // value; a later change to type leaves the tabs and the index lookups below out of step.
        // Example: type 0 gives ring, wallpaper and tool at indices 0, 1 and 2, while type 2 gives
        // only wallpaper at index 0.
        val data = ArrayList<HomeSearchViewPagerBean>()
        if (type == 1 || type == 0) {
            data.add(
                HomeSearchViewPagerBean(
                    StringUtils.getString(R.string.public_name_ring), HomeSearchRingFragment()
                )
            )
        }
        if (type == 2 || type == 0) {
            data.add(
                HomeSearchViewPagerBean(
                    StringUtils.getString(R.string.public_name_wallpaper),
                    HomeSearchWallpaperFragment()
                )
            )
        }
        if (type == 0) {
            data.add(
                HomeSearchViewPagerBean(
                    StringUtils.getString(R.string.public_tool),
                    HomeSearchToolFragment()
                )
            )
        }
        data
    }

    //分页页码
    private var ringPage = 1
    /**
     * Each counter holds the last page requested for its tab. A refresh resets it to 1 and each
     * load-more call adds one before the request is sent, so the third load-more after a refresh
     * asks for page 4.
     */
    private var wallpaperPage = 1


    /**
     * 获取热搜数据
     */
    fun getHotSearchData() {
        //TODO 热搜
        val data = arrayListOf<SearchHistoryEntity>()
        data.add(SearchHistoryEntity().apply {
            name = "哈哈哈"
        })
        data.add(SearchHistoryEntity().apply {
            name = "1212441"
        })
        data.add(SearchHistoryEntity().apply {
            name = "萨达啊"
        })
        data.add(SearchHistoryEntity().apply {
            name = "阿发首付多少讽德诵功"
        })
        data.add(SearchHistoryEntity().apply {
            name = "高合金钢就"
        })
        data.add(SearchHistoryEntity().apply {
            name = "高"
        })
        data.add(SearchHistoryEntity().apply {
            name = "房间里的房间里放假时间分类算法精灵盛典"
        })
        adapterDatas1.value = data
    }

    /**
     * 获取搜索历史数据
     */
    fun getSearchHistoryData() {
        // The result replaces the whole history list rather than appending to it, so repeated
        // calls never duplicate entries.
        launch(
            {
                //最近的10条数据
                HomeDatabase.getInstance().searchHistoryDao().getAllByTimeSize(10)
            },
            { list ->
                adapterDatas2.value = list
            }
        )
    }

    /**
     * 开始搜索
     * @param searchName String?
     */
    fun goToSearch(searchName: String?) {
        // The term is kept even when null or empty, but only a non-empty term is saved and
        // searched. getSearchRing and getSearchWallpaper read the term from this field rather than
        // from a parameter.
        mySearchName = searchName
        //搜索历史存入数据库
        if (!searchName.isNullOrEmpty()) {
            launch({
                val entity = SearchHistoryEntity()
                entity.name = searchName
                entity.lastTime = System.currentTimeMillis()
                HomeDatabase.getInstance().searchHistoryDao().insertAll(entity)

            }, {
                //获取搜索历史
                getSearchHistoryData()
            })
            // Each enabled tab is searched from page 1. The history list is reloaded once the
            // new term is stored.
            requestNoCheck({
                // These conditions mirror how searchViewPagerData was built, so each search runs
                // only when its tab exists. getSearchTools reads index 2, which exists only for
                // type 0.
                if (type == 1 || type == 0) {
                    getSearchRing(true)
                }
                if (type == 2 || type == 0) {
                    getSearchWallpaper(true)
                }
                if (type == 0) {
                    getSearchTools()
                }
            }, {
            }, {
                LogUtils.e("出错", "it==" + it.errorLog)
            }, true)
        }
    }

    /**
     * 搜索铃声
     * @param isRefresh Boolean
     */
    fun getSearchRing(isRefresh: Boolean) {
        // The ringtone tab is at index 0 whenever it exists, because it is added first for types 0
        // and 1.
        val fragment = searchViewPagerData[0].fragment as HomeSearchRingFragment
        ringPage = if (isRefresh) 1 else ringPage + 1

        requestNoCheck({
            // With no term, the block yields null, the null check in the success handler skips it,
            // and the fragment is left unchanged.
            mySearchName?.let {
                homeApiService.getRingtoneSearch(it, ringPage, 20)
            }
        }, { baseListData ->
            baseListData?.let {
                // hasMore compares the returned count with the requested page size of 20: a page
                // of 20 allows another load, while a page of 12 marks the last page. isFirstEmpty
                // is set only when a refresh returns nothing, which separates an empty search from
                // simply running out of pages.
                val uiState = ListDataUiState(
                    isSuccess = baseListData.code == 0,
                    isRefresh = isRefresh,
                    isEmpty = baseListData.isEmpty(),
                    hasMore = it.data?.list?.size ?: 0 >= 20,
                    isFirstEmpty = isRefresh && baseListData.isEmpty(),
                    listData = baseListData.data?.list ?: ArrayList()
                )

                fragment.setData(uiState)
            }
        }, {
            //拦截异常
            val uiState = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = ArrayList<RingtoneItem>()
            )
            // On failure, the fragment still receives a state with an empty list and the error
            // message, carrying the same refresh flag, so it can tell a failed first load from a
            // failed load-more.
            fragment.setData(uiState)

        })
    }

    /**
     * 搜索壁纸
     * @param isRefresh Boolean
     */
    fun getSearchWallpaper(isRefresh: Boolean) {
        //全部搜索时壁纸页在铃声页之后
        val fragment = searchViewPagerData[if(type == 0) 1 else 0].fragment as HomeSearchWallpaperFragment
        // The same paging rule applies as for ringtones, but with a page size of 15, so hasMore is
        // true only when at least 15 items come back.
        wallpaperPage = if (isRefresh) 1 else wallpaperPage + 1

        requestNoCheck({
            mySearchName?.let { homeApiService.getWallpaperSearch(it, wallpaperPage, 15) }
        }, { baseListData ->
            baseListData?.let {
                val uiState = ListDataUiState(
                    isSuccess = baseListData.code == 0,
                    isRefresh = isRefresh,
                    isEmpty = baseListData.isEmpty(),
                    hasMore = it.data?.list?.size ?: 0 >= 15,
                    isFirstEmpty = isRefresh && baseListData.isEmpty(),
                    listData = baseListData.data?.list ?: ArrayList()
                )

                fragment.setData(uiState)
            }
        }, {
            //拦截异常
            val uiState = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = ArrayList<WallpaperItem>()
            )

            fragment.setData(uiState)

        })
    }

    /**
     * 获取搜索匹配到的工具箱
     */
    fun getSearchTools() {
        // Matching is a plain, case-sensitive substring test on toolName: the term "ab" matches
        // "Xab" but not "AB". Each call clears and refills the same matchToolsData list before
        // handing it to the fragment. If toolsData has no value yet, the fragment receives an
        // empty list.
        mySearchName?.let { name ->
            matchToolsData.clear()
            toolsData.value?.forEach {
                if (it.toolName.contains(mySearchName ?: "")) {
                    matchToolsData.add(it)
                }
            }
            val fragment = searchViewPagerData[2].fragment as HomeSearchToolFragment
            fragment.setData(data = matchToolsData)
        }
    }

    /**
     * 清空搜索历史
     */
    fun deleteAllHistory() {
        //直接清空
        launch(
            {
                HomeDatabase.getInstance().searchHistoryDao().deleteAll()
            },
            {
                // Reloading after deletion pushes the now-empty list to observers. The toast is
                // shown only on this success path.
                getSearchHistoryData()
                ToastUtils.showShort(R.string.home_clear_history_success)
            }
        )
    }

    /**
     * 搜索联想词
     */
    fun textRelatedData(s: String) {
        // Blank or whitespace-only input is ignored, and earlier suggestions stay in place.
        if (s.trim().length > 0) {
            // This makes sure a list exists and then empties it in place, so old suggestions
            // disappear before the new request returns.
            if (relatedData.value.isNullOrEmpty()) {
                relatedData.value = ArrayList()
            }
            relatedData.value?.clear()
            requestNoCheck({
                val list = ArrayList<String>()
                // Suggestions are gathered in this order: ringtone names, then wallpaper names,
                // then matching tool names. A source whose code is not 0 adds nothing, and
                // duplicates are kept.
                val ringtones = homeApiService.getRingtoneSearch(s)
                if (ringtones.code == 0) {
                    ringtones.data?.list?.forEach {
                        list.add(it.name)
                    }
                }
                val wallpapers = homeApiService.getWallpaperSearch(s)
                if (wallpapers.code == 0) {
                    wallpapers.data?.list?.forEach {
                        list.add(it.name)
                    }
                }
                toolsData.value?.forEach {
                    if (it.toolName.contains(s)) {
                        list.add(it.toolName)
                    }
                }
                // If the input box has been emptied by the time the results arrive, null is posted
                // instead, so late replies show no suggestions for cleared text. Errors are
                // ignored and leave the emptied list.
                list
            }, { list ->
                relatedData.value = if (inputText.isNullOrEmpty()) null else list
            }, {

            })
        }

    }
}
