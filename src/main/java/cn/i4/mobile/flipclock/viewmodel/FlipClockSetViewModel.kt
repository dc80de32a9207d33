/*
 * Loads the flip-clock settings row from the local database and publishes it through
 * flipClockEntity. It creates and inserts a default row first when none exists. It also builds the
 * selectable items shown in dialData, either six dial styles or the background images.
 * generateDialData reads the current flipClockEntity value, so a style is marked only after
 * getLocalClockData has delivered the entity. getBgImages saves freshly fetched images onto the
 * entity and the database; when the request fails, it rebuilds the list from images stored
 * earlier.
 */
package cn.i4.mobile.flipclock.viewmodel

import cn.i4.mobile.flipclock.data.bean.FlipClockSetBean
import cn.i4.mobile.flipclock.data.bean.FlipClockSetBgBean
import cn.i4.mobile.flipclock.data.room.database.WidgetDatabase
import cn.i4.mobile.flipclock.data.room.entity.FlipClockEntity
import cn.i4.mobile.flipclock.network.widgetApiService
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch

class FlipClockSetViewModel : BaseViewModel() {

    val dialData = UnPeekLiveData<List<MultiItemEntity>>()

    var flipClockEntity = UnPeekLiveData<FlipClockEntity>()


    fun generateDialData() {
        val list = ArrayList<MultiItemEntity>()
        val style = flipClockEntity.value?.style
        // Item types run 1 to 6, and only the one equal to the saved style is selected; for
        // example, style 3 selects the third bean, and a null style selects none.
        for (i in 1..6) {
            val bean = FlipClockSetBean(
                itemType = i, select =
                style != null && i == style
            )
            list.add(bean)
        }
        dialData.value = list
    }

    fun getLocalClockData() {
        // The first lambda does the database work, and the second receives the entity it returns.
        launch({
            var clockEntity: FlipClockEntity? =
                WidgetDatabase.getInstance().flipClockDao().findFlipClockEntity()
            if (clockEntity == null) {
                clockEntity = FlipClockEntity()
                WidgetDatabase.getInstance().flipClockDao().insertAll(clockEntity)
                // the row's generated id, so later update() calls find the row
                clockEntity.id = WidgetDatabase.getInstance().flipClockDao().findFlipClockEntity().id
            }
            clockEntity
        }, {
            LogUtils.e(TAG, "本地数据==$it")
            flipClockEntity.value = it

        })
    }

    fun getBgImages() {
        launch({
            val result= widgetApiService.getImages()
            // Images are stored only for code 0 with a non-empty list, and only when an entity is
            // already loaded; otherwise nothing is persisted.
            if (result.code==0 && !result.data.isNullOrEmpty()){
                flipClockEntity.value?.images=result.data
                flipClockEntity.value?.let {
                    WidgetDatabase.getInstance().flipClockDao().update(it)

                }
            }
            result
        }, {
            // On any non-zero code the current dialData stays as it was.
            if (it.code==0 && !it.data.isNullOrEmpty()){
                val list= mutableListOf<MultiItemEntity>()
                val background= flipClockEntity.value?.backgroundPicture
                it.data?.forEach {data->
                    val bean=FlipClockSetBgBean(8,select = data==background,bg = data)
                    list.add(bean)
                }
                // The type 7 item always leads the list and is selected when no background is set,
                // so a null background selects it and leaves every image unselected.
                val firstBean= FlipClockSetBgBean(7, select = background.isNullOrEmpty())
                list.add(index = 0,element =  firstBean)
                dialData.value=list
            }

        },{
            // The fallback uses images saved on the entity earlier; with none saved, the list
            // holds only the type 7 item.
            val list= mutableListOf<MultiItemEntity>()
            val background= flipClockEntity.value?.backgroundPicture
            flipClockEntity.value?.images?.forEach {data->
                val bean= FlipClockSetBgBean(8,select = data==background,bg = data)
                list.add(bean)
            }
            val firstBean= FlipClockSetBgBean(7, select = background.isNullOrEmpty())
            list.add(index = 0,element =  firstBean)
            dialData.value=list
        } )
    }


}
