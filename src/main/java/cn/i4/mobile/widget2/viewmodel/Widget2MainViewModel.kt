/*
 * Keeps the home screen's added widgets and the remote background and font settings in step with
 * the Room database, and splits the stored style settings into per-type lists for the picker
 * dialogs. Each method hands its work to launch: the first lambda does the database or network
 * work, and its result goes to the second lambda, which sets LiveData or calls the caller's
 * callback. getSmallComponents sets needWidget2BgFontEntity, which updateWidget2BgFontEntity
 * needs, so it must finish first. getHomeData fills localAddData, which updateWidget2DataEntity
 * writes back.
 */
package cn.i4.mobile.widget2.viewmodel

import cn.i4.mobile.widget2.data.room.database.Widget2Database
import cn.i4.mobile.widget2.data.room.entity.DesktopWidgetDataEntity
import cn.i4.mobile.widget2.data.room.entity.Widget2BgFontEntity
import cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity
import cn.i4.mobile.widget2.model.getWidget2StyleData
import cn.i4.mobile.widget2.network.widget2ApiService
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch

class Widget2MainViewModel : BaseViewModel() {
    /**
     * 需要远程下载字体的
     */
    var needWidget2BgFontEntity: Widget2BgFontEntity? = null

    /**
     * 本地已添加的组件
     */
    val localAddData: UnPeekLiveData<List<Widget2DataEntity>> by lazy {
        // Starts as an empty list, not null, so updateWidget2DataEntity still runs, with zero
        // rows, before getHomeData has loaded anything.
        UnPeekLiveData<List<Widget2DataEntity>>().also { it.value = arrayListOf() }
    }

    /**
     * 获取多个model数据
     */
    val dialogClockData: UnPeekLiveData<List<Widget2DataEntity>> by lazy {
        UnPeekLiveData()
    }
    val dialogCountData: UnPeekLiveData<List<Widget2DataEntity>> by lazy {
        UnPeekLiveData()
    }
    val dialogAnnData: UnPeekLiveData<List<Widget2DataEntity>> by lazy {
        UnPeekLiveData()
    }

    val dialogHabitData: UnPeekLiveData<List<Widget2DataEntity>> by lazy {
        UnPeekLiveData()
    }

    val dialogCalendarData: UnPeekLiveData<List<Widget2DataEntity>> by lazy {
        UnPeekLiveData()
    }

    val dialogPhotoData: UnPeekLiveData<List<Widget2DataEntity>> by lazy {
        UnPeekLiveData()
    }

    /**
     * 首页初始化数据
     */
    fun getHomeData() {
        launch({
            Widget2Database.getInstance().widget2DataDao().getAllWidget2DataEntity()
        }, {
            localAddData.value = it
        })
    }

    /**
     * 拉取组件基础信息
     */
    fun getSmallComponents(nullOrUpdateOrResume: (Int) -> Unit) {
        launch({
            // The callback gets 0 when there is nothing to do, 1 when a newer remote entity was
            // stored, and 2 when a stored font download must resume. The third lambda, the failure
            // path, also reports 0.
            val data = widget2ApiService.getSmallComponents()
            var result: Int = 0
            val remoteEntity = data.data
            if (data.code == 0 && remoteEntity != null) {
                // This is set whenever the response is usable, even when the result stays 0.
                needWidget2BgFontEntity = remoteEntity
                val widget2BgFontEntity =
                    Widget2Database.getInstance().widget2BgFontDao().getWidget2BgFontEntity()
                //数据库最后的数据比需要比对的远程数据还要大，不需要替换了
                if (widget2BgFontEntity != null && widget2BgFontEntity.date >= remoteEntity.date) {
                    //如果下载任务id不为空就需要恢复下载
                    if (widget2BgFontEntity.downloadFontTaskID != null) {
                        result = 2
                        needWidget2BgFontEntity?.downloadFontTaskID =
                            widget2BgFontEntity.downloadFontTaskID
                    }
                } else {
                    Widget2Database.getInstance().widget2BgFontDao().insertAll(remoteEntity)
                    result = 1
                }
            }
            return@launch result
        }, {
            nullOrUpdateOrResume(it)
        }, {
            nullOrUpdateOrResume(0)
        })
    }

    /**
     * 更新字体，下载的id写入数据库
     */
    fun updateWidget2BgFontEntity(taskId: Long? = null, success: () -> Unit = {}) {
        // If getSmallComponents has not yet set the entity, nothing is written and success is
        // never called.
        needWidget2BgFontEntity?.also {
            launch({
                it.downloadFontTaskID = taskId
                // the server's entity carries no row id: the update goes to the latest stored row
                it.id = Widget2Database.getInstance().widget2BgFontDao().getWidget2BgFontEntity()?.id ?: it.id
                Widget2Database.getInstance().widget2BgFontDao().update(it)
            }, {
                success()
            })
        }
    }


    /**
     * 查询本地数据，处理组件
     */
    fun splitCombinedData(complete: () -> Unit) {
        // These locals are filled inside the background block and read in the success block. That
        // works because the success block runs only after the first block returns. Types other
        // than 1 to 6 are ignored, and any type with no data leaves its dialog LiveData set to
        // null.
        var clockData: List<Widget2DataEntity>? = null
        var countData: List<Widget2DataEntity>? = null
        var annData: List<Widget2DataEntity>? = null
        var habitData: List<Widget2DataEntity>? = null
        var calendarData: List<Widget2DataEntity>? = null
        var photoData: List<Widget2DataEntity>? = null
        launch({
            val widget2BgFontEntity =
                Widget2Database.getInstance().widget2BgFontDao().getWidget2BgFontEntity()
            if (widget2BgFontEntity != null) {
                // The callback is called once for each style type found in the entity. A repeated
                // type overwrites the earlier list.
                widget2BgFontEntity.getWidget2StyleData { type, data ->
                    when (type) {
                        1 -> clockData = data
                        2 -> countData = data
                        3 -> annData = data
                        4 -> habitData = data
                        5 -> calendarData = data
                        6 -> photoData = data
                    }
                }
            }
            widget2BgFontEntity
        }, {
            dialogClockData.value = clockData
            dialogCountData.value = countData
            dialogAnnData.value = annData
            dialogHabitData.value = habitData
            dialogCalendarData.value = calendarData
            dialogPhotoData.value = photoData
            complete()

        })
    }

    /**
     * 本地数据库进行添加组件
     */
    fun insertWidget2DataEntity(model: Widget2DataEntity, success: () -> Unit = {}) {
        launch({
            // Only the model's homeId is carried over, as recordCreatorId. The rest of the model
            // is not stored by this call.
            Widget2Database.getInstance().widget2DataDao().insertDesktopWidgetDataEntity(
                DesktopWidgetDataEntity(
                    recordCreatorId = model.homeId
                )
            )
        }, {
            success()
        })
    }

    /**
     * 本地数据的删除
     */
    fun deleteData(widget2DataEntity: Widget2DataEntity, success: () -> Unit = {}) {
        launch({
            Widget2Database.getInstance().widget2DataDao().deleteWidgetDataEntity(widget2DataEntity)
        }, {
            success()
        })
    }

    /**
     * 更新桌面数据
     */
    fun updateWidget2DataEntity(success: () -> Unit = {}) {
        // Writes back every entity currently in localAddData in one update call. If the value is
        // null, nothing runs and success is not called.
        localAddData.value?.also {
            launch({
                Widget2Database.getInstance().widget2DataDao()
                    .updateWidgetDataEntity(*it.toTypedArray())
            }, {
                success()
            })
        }
    }

}
