/*
 * Loads one topic's wallpapers page by page, appends them to wallpaperPageData and keeps loadstate
 * for the screen. wallpaperTopicData must be set before getWallpaperTopicPagerData runs, because
 * its id is read with !! inside the request. A non-empty page sets loadstate to 1. A first-page
 * error with nothing loaded sets it to 2. Other outcomes leave loadstate unchanged.
 */
package cn.i4.mobile.wallpaper.state

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.wallpaper.data.mode.WallpaperTopic
import cn.i4.mobile.wallpaper.network.wallpaperApiService

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 类的介绍：专辑 ViewModel
 */
class WallpaperTopicViewModel : BaseViewModel() {
    // 加载 page
    var loadPagerNum = 1
    // 加载的专辑数据
    var wallpaperTopicData = ObservableField<WallpaperTopic>()
    var wallpaperPageData: UnPeekLiveData<MutableList<WallpaperItem>?> = UnPeekLiveData()
    // 加载状态：0 加载中，1 有内容，2 加载失败
    var loadstate = ObservableInt()

    init {
        loadstate.set(0)
        // Empty initial list so later pages can be appended with addAll.
        wallpaperPageData.value = ArrayList<WallpaperItem>()
    }

    fun getWallpaperTopicPagerData(pager: Int = 1, result: (Boolean) -> Unit) {
        requestLaunchMain(
            {
                wallpaperApiService.getWallpaperTopicDetailPager(wallpaperTopicData.get()!!.id, pager)
            },
            {
                // 成功
                it.data?.let { data ->
                    if (data.isNullOrEmpty().not()) {
                        wallpaperPageData.value?.addAll(data)
                        // Reassigning the same mutated list is what notifies observers.
                        wallpaperPageData.value = wallpaperPageData.value
                        loadstate.set(1)
                    }
                }
                // Reports false for a null or empty page, and in that case leaves both the list
                // and loadstate untouched.
                result.invoke(it.data.isNullOrEmpty().not())
            },
            {
                // 错误
                Logger.d("ring request error info >>>>>>> $it")
                // Only a failed first page with no items yet shows the failed state; a later page
                // failing keeps the items already shown.
                if (pager == 1) {
                    if (wallpaperPageData.value?.size == 0) {
                        loadstate.set(2)
                    }
                }
                result.invoke(false)
            }
        )
    }


}
