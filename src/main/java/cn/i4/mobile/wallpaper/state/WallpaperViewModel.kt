/*
 * Holds the wallpaper type, topic and page-binding lists as observable data for the screens and
 * fills the first two from network requests. The init step binds the annotated fields and then
 * seeds each one with an empty list, so observers get a list rather than null. A failed type
 * request schedules its own retry five seconds later, and that pending timer is dropped on
 * success, on the next failure and when the model is cleared. A topic request reports success or
 * failure once to its callback.
 */
package cn.i4.mobile.wallpaper.state

import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWiredProcess
import cn.i4.mobile.wallpaper.data.mode.WallpaperTopic
import cn.i4.mobile.wallpaper.data.mode.WallpaperType
import cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding
import cn.i4.mobile.wallpaper.network.wallpaperApiService

import io.reactivex.disposables.Disposable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WallpaperViewModel : BaseViewModel() {

    @AutoWired
    lateinit var wallpaperTypeInfo: UnPeekLiveData<MutableList<WallpaperType>>

    @AutoWired
    lateinit var wallpaperTopicInfo: UnPeekLiveData<MutableList<WallpaperTopic>>

    @AutoWired
    lateinit var wallpaperPageBinding: UnPeekLiveData<MutableList<WallpaperPageBinding>>

    var wallpaperDisposable:Disposable? = null

    init {
        //初始化页面动态绑定
        AutoWiredProcess.bind(this)
        // The fields are lateinit, so these writes rely on the bind call above having assigned
        // them first.
        wallpaperPageBinding.value = arrayListOf()
        wallpaperTypeInfo.value = arrayListOf()
        wallpaperTopicInfo.value = arrayListOf()
    }

    fun getWallpaperTypeData(error: (Throwable) -> Unit = {}) {
        requestLaunchMain({
            wallpaperApiService.getWallpaperTypePager()
        },{
            wallpaperTypeInfo.value = it.data
            RxUtils.disConnect(wallpaperDisposable)
        },{
            Logger.d("ring request error info >>>>>>> $it")
            error(it)
            RxUtils.disConnect(wallpaperDisposable)
            // Dropping the previous timer first keeps at most one retry pending. The retry passes
            // no callback, so the caller's error handler runs only on the first failure.
            wallpaperDisposable = Observable.timer(5,TimeUnit.SECONDS)
                .subscribe {
                    getWallpaperTypeData()
                }
        })
    }

    override fun onCleared() {
        // Without this, a pending timer could fire the request again after the model is gone.
        RxUtils.disConnect(wallpaperDisposable)
        super.onCleared()
    }

    fun getWallpaperTopicData(result: (Boolean) -> Unit = {}) {
        requestLaunchMain({
            wallpaperApiService.getWallpaperTopicPager()
        },{
            wallpaperTopicInfo.value = it.data
            result(true)
        },{
            Logger.d("ring request error info >>>>>>> $it")
            // Topic loading has no retry, so the callback must decide what to do on false.
            result(false)
        })
    }

}
