/*
 * Runs two database jobs through launch: one loads saved style entries of a given size into
 * localAddData, and the other links a home-screen widget id to a creator record. Each database
 * step runs in the first launch block, and its result goes to the second block, which publishes it
 * or calls back.
 */
package cn.i4.mobile.widget2.viewmodel

import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.widget2.data.room.database.Widget2Database
import cn.i4.mobile.widget2.data.room.entity.DesktopWidgetDataEntity
import cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch

/**
 * 桌布小部件设置通用
 */
class BaseWidget2ConfigurationViewModel : BaseViewModel(){
    /**
     * Starts as an empty list, so observers get a value before any load finishes.
     */
    val localAddData : UnPeekLiveData<List<Widget2DataEntity>> by lazy { UnPeekLiveData<List<Widget2DataEntity>>().apply { value = arrayListOf() } }
    /**
     * 获取本地样式数据
     */
    fun getLocalStyleData(typeSize : Int){
        launch({
            val localData = Widget2Database.getInstance().widget2DataDao().findByWidget2Size(typeSize)
            //重置所有item为不可拖拽样式
            localData?.forEach {
                it.itemOrientationDrag = 0
            }
            localData
        },{
            localAddData.value = it
        })
    }

    /**
     *  保存小部件和创建者关系
     */
    fun saveWidgetDataEntity(model : Widget2DataEntity, appWidgetId: Int, success : ()->Unit){
        launch({
            //先关联创建者首页信息
            DesktopWidgetDataEntity(recordCreatorId = model.homeId, appWidgetId = appWidgetId).let {
                val data = Widget2Database.getInstance().widget2DataDao().findDesktopWidgetDataEntityByAppWidgetId(appWidgetId)
                // Works as an upsert keyed by appWidgetId: a new row is inserted only when none
                // exists, otherwise only recordCreatorId of the existing row is overwritten.
                if(data == null){
                    Widget2Database.getInstance().widget2DataDao().insertDesktopWidgetDataEntity(it)
                }else{
                    data.recordCreatorId = model.homeId
                    Widget2Database.getInstance().widget2DataDao().updateDesktopWidgetDataEntity(data)
                }
            }
        },{
            success()
        })

    }
}
