/*
 * Supplies the add/edit screen for a desktop widget with its color and font choices, and saves or
 * loads one Widget2DataEntity through the Room database. The screen edits the entity held in
 * widget2DataEntity, sets addEditWidgetTag to choose insert or update, and for check-in widgets
 * stores the day count it started with in oldCheckInDays. addWidget2DataEntity then fills defaults
 * and writes the entity. getFontData and getLocalDataByAppWidgetId each run a database read in
 * launch and hand the result to a callback.
 */
package cn.i4.mobile.widget2.viewmodel

import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.widget2.R
import cn.i4.mobile.widget2.data.bean.Widget2AddEditStyleBean
import cn.i4.mobile.widget2.data.room.database.Widget2Database
import cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity
import cn.i4.mobile.widget2.model.AddEditWidgetTag
import cn.i4.mobile.widget2.model.Widget2Type
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Locale
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch

/**
 * 新增（编辑）桌面小组件
 */
class Widget2AddStyleEditViewModel : BaseViewModel() {

    /**
     * Check-in day count the entity had before editing; in the edit path it is compared with the
     * current checkDays, so if it is left null, any non-null checkDays counts as a change.
     */
    var oldCheckInDays :String?=null
    /**
     * Starts with a fresh empty entity, so the screen can fill fields at once;
     * addWidget2DataEntity silently skips the write if the value is later set to null.
     */
    val widget2DataEntity: UnPeekLiveData<Widget2DataEntity> by lazy {
        UnPeekLiveData<Widget2DataEntity>().apply {
            this.value = Widget2DataEntity()
        }
    }
    /**
     * Has no initial value; any value other than AddEditWidgetTag.ADD.VALUE, null included, makes
     * addWidget2DataEntity update rather than insert.
     */
    val addEditWidgetTag: UnPeekLiveData<Int> by lazy { UnPeekLiveData<Int>() }

    /**
     * 获取颜色列表
     * [backgroundOrText] true：背景色
     */
    fun getColorData(backgroundOrText: Boolean): List<Widget2AddEditStyleBean> {
        // Builds a fixed list of seventeen color resources in display order; backgroundOrText is
        // copied into every entry unchanged.
        val colors = mutableListOf<Widget2AddEditStyleBean>()

        colors.add(
            Widget2AddEditStyleBean(
            R.color.public_black,
            backgroundOrText = backgroundOrText
        )
        )
        // The white entry is the only one built with positional arguments, passing false and a
        // trailing true where every other entry keeps the constructor defaults.
        colors.add(
            Widget2AddEditStyleBean(
            R.color.public_white,
            false,
            backgroundOrText,
            true
        ))
        colors.add(
            Widget2AddEditStyleBean(
            R.color.public_color_DFE0E5,
            backgroundOrText = backgroundOrText
        ))
        colors.add(
            Widget2AddEditStyleBean(
            R.color.public_color_EA3E3E,
            backgroundOrText = backgroundOrText
        ))
        colors.add(
            Widget2AddEditStyleBean(
            R.color.public_color_FE883A,
            backgroundOrText = backgroundOrText
        ))
        colors.add(
            Widget2AddEditStyleBean(
            R.color.public_color_FEE93A,
            backgroundOrText = backgroundOrText
        ))
        colors.add(
            Widget2AddEditStyleBean(
            R.color.public_color_60D47B,
            backgroundOrText = backgroundOrText
        ))
        colors.add(
            Widget2AddEditStyleBean(
            R.color.public_color_42DAFB,
            backgroundOrText = backgroundOrText
        ))
        colors.add(
            Widget2AddEditStyleBean(
            R.color.public_color_4295FB,
            backgroundOrText = backgroundOrText
        ))
        colors.add(
            Widget2AddEditStyleBean(
            R.color.public_color_815C94,
            backgroundOrText = backgroundOrText
        ))
        colors.add(
            Widget2AddEditStyleBean(
            R.color.public_color_11659A,
            backgroundOrText = backgroundOrText
        ))
        colors.add(
            Widget2AddEditStyleBean(
            R.color.public_color_5698C3,
            backgroundOrText = backgroundOrText
        ))
        colors.add(
            Widget2AddEditStyleBean(
            R.color.public_color_29B7CB,
            backgroundOrText = backgroundOrText
        ))
        colors.add(
            Widget2AddEditStyleBean(
            R.color.public_color_12A182,
            backgroundOrText = backgroundOrText
        ))
        colors.add(
            Widget2AddEditStyleBean(
            R.color.public_color_BEC936,
            backgroundOrText = backgroundOrText
        ))
        colors.add(
            Widget2AddEditStyleBean(
            R.color.public_color_F9BD10,
            backgroundOrText = backgroundOrText
        ))
        colors.add(
            Widget2AddEditStyleBean(
            R.color.public_color_F19790,
            backgroundOrText = backgroundOrText
        ))
        return colors
    }

    /**
     * 获取字体列表
     */
    fun getFontData(success: (List<Widget2AddEditStyleBean>) -> Unit) {
        // The first lambda reads the font record from the database; the second receives that
        // result.
        launch({
            //加载本地数据库
            Widget2Database.getInstance().widget2BgFontDao().getWidget2BgFontEntity()
        }, {
            // When no font record exists, success is never called, so the caller gets no list at
            // all rather than an empty one.
            it?.let { widget2BgFontEntity ->
                val fonts = mutableListOf<Widget2AddEditStyleBean>()
                // Each entry looks up a font by exact name; a name missing from the record still
                // adds an entry, with a null fontPath.
                fonts.add(
                    Widget2AddEditStyleBean(
                    fontPath =  widget2BgFontEntity.font?.find { it?.name == "\u5b57\u4f53\u5708\u6b23\u610f\u51a0\u9ed1\u4f533.0" }?.downloadPath
                )
                )
                fonts.add(Widget2AddEditStyleBean(fontPath =  widget2BgFontEntity.font?.find { it?.name == "\u7ad9\u9177\u4ed3\u8033\u6e14\u9633\u4f53-W04" }?.downloadPath))
                fonts.add(Widget2AddEditStyleBean(fontPath =  widget2BgFontEntity.font?.find { it?.name == "\u534e\u5eb7\u5a03\u5a03\u4f53\u7b80W5" }?.downloadPath))
                fonts.add(Widget2AddEditStyleBean(fontPath =  widget2BgFontEntity.font?.find { it?.name == "\u534e\u5eb7\u5c11\u5973\u5b57\u4f53" }?.downloadPath))
                fonts.add(Widget2AddEditStyleBean(fontPath =  widget2BgFontEntity.font?.find { it?.name == "\u521b\u827a\u7b80\u7ec6\u5706" }?.downloadPath))
                fonts.add(Widget2AddEditStyleBean(fontPath =  widget2BgFontEntity.font?.find { it?.name == "\u4ed3\u8033\u8212\u5706\u4f53W04" }?.downloadPath))
                fonts.add(Widget2AddEditStyleBean(fontPath =  widget2BgFontEntity.font?.find { it?.name == "ZhanKuWenYiTi-2" }?.downloadPath))
                fonts.add(Widget2AddEditStyleBean(fontPath =  widget2BgFontEntity.font?.find { it?.name == "ZhanKuKuaiLeTi2016XiuDingBan-2" }?.downloadPath))
                fonts.add(Widget2AddEditStyleBean(fontPath =  widget2BgFontEntity.font?.find { it?.name == "YangRenDongZhuShiTi-Medium-2" }?.downloadPath))
                fonts.add(Widget2AddEditStyleBean(fontPath =  widget2BgFontEntity.font?.find { it?.name == "\u80e1\u6653\u6ce2\u7537\u795e\u4f53" }?.downloadPath))

                // From here on the nine entries are marked vip, after the ten entries above that
                // keep the default.
                fonts.add(
                    Widget2AddEditStyleBean(
                    fontPath =  widget2BgFontEntity.font?.find { it?.name == "MISTRAL" }?.downloadPath, vip = true
                )
                )
                fonts.add(Widget2AddEditStyleBean(fontPath =  widget2BgFontEntity.font?.find { it?.name == "Helvetica-BoldOblique" }?.downloadPath, vip = true))
                fonts.add(Widget2AddEditStyleBean(fontPath =  widget2BgFontEntity.font?.find { it?.name == "LCALLIG" }?.downloadPath, vip = true))
                fonts.add(Widget2AddEditStyleBean(fontPath =  widget2BgFontEntity.font?.find { it?.name == "HoboStd" }?.downloadPath, vip = true))
                fonts.add(Widget2AddEditStyleBean(fontPath =  widget2BgFontEntity.font?.find { it?.name == "GOTHIC" }?.downloadPath, vip = true))
                fonts.add(Widget2AddEditStyleBean(fontPath =  widget2BgFontEntity.font?.find { it?.name == "GOTHICB" }?.downloadPath, vip = true))
                fonts.add(Widget2AddEditStyleBean(fontPath =  widget2BgFontEntity.font?.find { it?.name == "GOTHICI" }?.downloadPath, vip = true))
                fonts.add(Widget2AddEditStyleBean(fontPath =  widget2BgFontEntity.font?.find { it?.name == "GOTHICBI" }?.downloadPath, vip = true))
                fonts.add(Widget2AddEditStyleBean(fontPath =  widget2BgFontEntity.font?.find { it?.name == "6px2bus" }?.downloadPath, vip = true))
                // The list always holds nineteen entries in this fixed order, whatever the record
                // contains.
                success(fonts)
            }
        })
    }

    /**
     * 新增（更新）桌面小组件
     */
    fun addWidget2DataEntity(success: () -> Unit) {
        // success runs after the block finishes, also when the entity is null and nothing was
        // written.
        launch({
            widget2DataEntity.value?.apply {
                // Insert path: new widgets get a position, a creation time and type-specific
                // defaults before the insert.
                if(addEditWidgetTag.value==AddEditWidgetTag.ADD.VALUE){
                    //新增
                    val allWidget2DataEntity =
                        Widget2Database.getInstance().widget2DataDao().getAllWidget2DataEntity()
                    // On a null or empty list, itemPosition keeps whatever value the entity
                    // already has.
                    allWidget2DataEntity?.let {
                        if(it.isNotEmpty()){
                            //添加到最后一个
                            val last = it.last()
                            // Places the new widget one past the last row returned, e.g. a last
                            // itemPosition of 3 gives 4; this assumes the query returns rows in
                            // position order.
                            itemPosition = last.itemPosition+1
                        }
                    }
                    // Creation time is set only on insert; edits keep the stored time.
                    creationTime = TimeUtils.getNowMills()



                    // Types not listed here are inserted without any defaults.
                    when(widget2Type){
                        Widget2Type.USEDTOPUNCHIN.VALUE ->{
                            // An unset day count is stored as "0" rather than null or empty.
                            if(checkDays.isNullOrEmpty()){
                                checkDays = "0"
                            }
                        }
                        Widget2Type.COUNTDOWNDAYS.VALUE->{
                            // Defaults to today in yyyy/MM/dd form, the same pattern used for the
                            // anniversary start date below.
                            if(endDate.isNullOrEmpty()){
                                endDate = TimeUtils.getNowString(SimpleDateFormat("yyyy/MM/dd", Locale.CHINA))
                            }
                        }
                        Widget2Type.ANNIVERSARYDAYS.VALUE->{
                            if(startDate.isNullOrEmpty()){
                                startDate = TimeUtils.getNowString(SimpleDateFormat("yyyy/MM/dd", Locale.CHINA))
                            }
                        }
                    }

                    Widget2Database.getInstance().widget2DataDao().insertWidgetDataEntity(this)
                }else{
                    //编辑
                    if(widget2Type == Widget2Type.USEDTOPUNCHIN.VALUE){
                        //用于打卡类的，如果新的打卡天数和之前不一样，清空（修改）打卡日期 和 连续打卡天数
                        if(oldCheckInDays !=checkDays){
                            // Changing the day count resets the stored check-in time and
                            // consecutive-day count; widgets of other types never reach this
                            // reset.
                            checkInTime = 0L
                            inARowDays = 0
                        }
                    }
                    // Update path: writes the edited entity back as it is, with no defaults
                    // filled.
                    Widget2Database.getInstance().widget2DataDao().updateWidgetDataEntity(this)
                }

            }
        },{
            success()
        })
    }

    /**
     * 根据appWidgetId查询数据
     */
    fun getLocalDataByAppWidgetId(appWidgetId:Int,success:(Widget2DataEntity?) -> Unit){
        // Two lookups in order: the desktop record for appWidgetId gives recordCreatorId, which is
        // then matched against homeId; if the first lookup finds nothing, the result is null.
        launch({
            // 根据 appWidgetId  在DesktopWidgetDataEntity中找到 recordCreatorId
            Widget2Database.getInstance().widget2DataDao().findDesktopWidgetDataEntityByAppWidgetId(appWidgetId)?.let {
                //根据 recordCreatorId 在Widget2DataEntity匹配 homeId
                Widget2Database.getInstance().widget2DataDao().findWidgetDataEntityByHomeId(it.recordCreatorId)
            }
        },{
            // The callback is called even when no entity was found, so it must handle null.
            success(it)
        })
    }
}
