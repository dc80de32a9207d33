/*
 * Drives a check-in widget. getLocalDataByAppWidgetId resolves a widget id to its data entity and
 * publishes it in widget2DataEntity. performClocking then changes that same entity in place, saves
 * it and sets checkInStatus, so the load has to run first.
 */
package cn.i4.mobile.widget2.viewmodel

import cn.i4.mobile.widget2.data.room.database.Widget2Database
import cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity

import com.blankj.utilcode.util.TimeUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch

/**
 * 打卡桌布小部件
 */
class PunchClockingViewModel : BaseViewModel() {

    /**
     * 桌布小部件数据实体
     */
    val widget2DataEntity : cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<Widget2DataEntity> by lazy { cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<Widget2DataEntity>().apply { value =
        Widget2DataEntity()
    } }
    /**
     * 当前打卡状态 true：打卡成功
     */
    val checkInStatus : UnPeekLiveData<Boolean> = UnPeekLiveData()

    /**
     * 获取桌布小部件数据
     */
    fun getLocalDataByAppWidgetId(appWidgetId : Int, success : () -> Unit = {}){
        launch({
            val desktopWidgetData = Widget2Database.getInstance().widget2DataDao().findDesktopWidgetDataEntityByAppWidgetId(appWidgetId)
            // The lookup takes two steps: appWidgetId finds the desktop link row, and its
            // recordCreatorId is used as the homeId of the entity. With no link row the result is
            // null, and widget2DataEntity becomes null.
            if(desktopWidgetData == null) null else{
                Widget2Database.getInstance().widget2DataDao().findWidgetDataEntityByHomeId(desktopWidgetData.recordCreatorId)
            }
        },{
            widget2DataEntity.value = it
            success()
        })
    }

    /**
     * 打卡
     */
    fun performClocking(){
        launch({
            //打卡数据
            widget2DataEntity.value?.run {
                // checkDays is stored as text and null counts as "0", so null becomes "1" and "4"
                // becomes "5".
                this.checkDays = ((this.checkDays ?: "0").toInt() + 1).toString()
                this.checkInTime = TimeUtils.getNowMills()
                this.inARowDays += 1//连续打卡加一
                //如果当前次数为最高的则自动更新
                if(this.inARowDays > this.highestInARowDays){
                    this.highestInARowDays = this.inARowDays
                }
                Widget2Database.getInstance().widget2DataDao().updateWidgetDataEntity(this)
            }

        },{
            //自动更新界面ui
            widget2DataEntity.value = widget2DataEntity.value
            checkInStatus.value = true
        })
    }
}
