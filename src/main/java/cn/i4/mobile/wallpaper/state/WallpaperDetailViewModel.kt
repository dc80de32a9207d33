/*
 * Loads paged wallpaper lists for the detail screen and appends each page to the one list held in
 * wallpaperDetailInfo. Callers set type, and id when type is -2, before calling
 * getWallpaperTemplateData. switchDataSource picks the endpoint from type. pageNum,
 * currentScrollPosition, moveIndex and downloadTask are kept here for callers and are not touched
 * by the loading code.
 */
package cn.i4.mobile.wallpaper.state

import androidx.databinding.ObservableField

import cn.i4.mobile.commonsdk.app.data.bean.ResultData
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.wallpaper.network.wallpaperApiService

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 类的介绍：壁纸详情 ViewModel
 */
class WallpaperDetailViewModel : BaseViewModel() {
    // 显示的数据类型：-2 是壁纸专辑详情，0、1 是普通壁纸分类，其他为 cloud 端类型
    var type: Int = 0
    // 壁纸专辑id
    var id: Int = 0
    // 初始默认页数
    var pageNum: Int = 0
    // 当前滚动坐标
    var currentScrollPosition = 0
    // 预览 Item 初始化位置
    var moveIndex = ObservableField<Int>()
    // 下载任务
    var downloadTask = ArrayList<String>()

    // 模版壁纸加载数据存储实体
    var wallpaperDetailInfo: UnPeekLiveData<MutableList<WallpaperItem>?> = UnPeekLiveData()

    /**
     * Starts with an empty list so the success path can append with addAll instead of creating the
     * list.
     */
    init {
        // 初始化壁纸列表
        wallpaperDetailInfo.value = ArrayList<WallpaperItem>()
        moveIndex.set(0)
    }

    // 模版壁纸数据加载，请求使用 page 作为页数
    fun getWallpaperTemplateData(page: Int, result: (Boolean) -> Unit = {}) {
        requestLaunchMain(
            {
                switchDataSource(page)
            },
            {
                // 成功
                it.data?.let { data ->
                    wallpaperDetailInfo.value?.addAll(data)
                    // addAll mutates the list without notifying observers, so reassigning the same
                    // instance is what pushes the whole accumulated list to them.
                    wallpaperDetailInfo.value = wallpaperDetailInfo.value
                    // result fires only when data is non-null; a success carrying null data
                    // invokes neither true nor false.
                    result.invoke(true)
                }
            },
            {
                // 错误
                Logger.d("ring topic request error info >>>>>>> $it")
                // On failure the accumulated list is left as it was.
                result.invoke(false)
            }
        )
    }

    /**
     * type 返回不同的数据源
     */
    private suspend fun switchDataSource(page: Int): ResultData<java.util.ArrayList<WallpaperItem>> {
        // Example: type 5 falls to else and calls getTemplateWallpaperPager(5, page), while type
        // -2 uses id instead of type.
        return when (type) {
            1 -> {  // type 1
                wallpaperApiService.getWallpaperPager(3, page)
            }
            0 -> { // type 0
                wallpaperApiService.getWallpaperPager(23, page)
            }
            -2 -> { // 壁纸专辑详情 id
                wallpaperApiService.getWallpaperTopicDetailPager(id, page)
            }
            else -> { // 其他 cloud 端类型
                wallpaperApiService.getTemplateWallpaperPager(type, page)
            }
        }
    }


}
