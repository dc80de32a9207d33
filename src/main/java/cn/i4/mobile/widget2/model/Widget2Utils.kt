/*
 * Turns style catalogs and stored widget records into layouts, fonts, colors and rendered
 * home-screen widgets. getWidget2StyleData builds one Widget2DataEntity per image URL in each type
 * group and fills it through getWidget2ConfigurationData, which takes font names from getFontName
 * and a color resource from getFontColor. getLocalData matches the incoming appWidgetIds with
 * DesktopWidgetDataEntity rows in Widget2Database and writes the result back. It then inflates
 * each linked record's data-bound layout (chosen by getWidget2ItemId) and loads its background
 * through Glide. It draws that view into a bitmap and pushes it into RemoteViews with a click
 * intent. The Hawk flag "is8AddData" is read once per getLocalData call and then reset to false,
 * and deleteWidget removes rows when widgets are deleted.
 */
package cn.i4.mobile.widget2.model

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.RemoteViews

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.i4.mobile.commonsdk.app.ext.requestLaunch
import cn.i4.mobile.widget2.BR
import cn.i4.mobile.widget2.R
import cn.i4.mobile.widget2.appWidget.i4widget.i4AppWidgetManager
import cn.i4.mobile.widget2.appWidget.widget.AWidget2DesktopClockWidgetProvider1
import cn.i4.mobile.widget2.appWidget.widget.AWidget2DesktopClockWidgetProvider2
import cn.i4.mobile.widget2.data.room.database.Widget2Database
import cn.i4.mobile.widget2.data.room.entity.DesktopWidgetDataEntity
import cn.i4.mobile.widget2.data.room.entity.Widget2BgFontEntity
import cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity
import cn.i4.mobile.widget2.service.Widget2TimerService
import cn.i4.mobile.widget2.ui.PunchClockingActivity
import cn.i4.mobile.widget2.ui.Widget2AddStyleEditActivity
import cn.i4.mobile.widget2.ui.Widget2ConfigurationActivity1
import cn.i4.mobile.widget2.ui.Widget2ConfigurationActivity2
import cn.i4.mobile.widget2.ui.Widget2MainActivity

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns the item layout for this entity in two steps. First the stored widget2Style is folded
 * into a per-type index, then the index picks a layout within the type's group. For example, a
 * clock with style 13 folds to 3 and gives clock_item3, while a punch-in with style 17 folds to 3
 * and gives punchin_item3. An index with no matching branch falls back to item0 of the same type,
 * and an unknown type falls back to clock_item0.
 */
fun Widget2DataEntity.getWidget2ItemId(): Int {
    // Punch-in and photo subtract 14 and the other types subtract 10. The subtraction happens
    // once, so a clock style of 25 becomes 15, matches no branch and lands on the item0 default.
    val itemWidget2Style = if (widget2Type == Widget2Type.USEDTOPUNCHIN.VALUE || widget2Type == Widget2Type.PHOTO.VALUE) {
        if (widget2Style >= 14) {
            widget2Style - 14
        } else {
            widget2Style
        }
    } else {
        if (widget2Style >= 10) {
            widget2Style - 10
        } else {
            widget2Style
        }
    }
    // Both the if-chains and the when below compare against Widget2TypeStyle values, so they
    // behave the same way and either form can be used when adding a style.
    return if (widget2Type == Widget2Type.CLOCK.VALUE) {
        if (itemWidget2Style == Widget2TypeStyle.Style0.VALUE) {
            R.layout.widget2_style_home_clock_item0
        } else if (itemWidget2Style == Widget2TypeStyle.Style1.VALUE) {
            R.layout.widget2_style_home_clock_item1
        } else if (itemWidget2Style == Widget2TypeStyle.Style2.VALUE) {
            R.layout.widget2_style_home_clock_item2
        } else if (itemWidget2Style == Widget2TypeStyle.Style3.VALUE) {
            R.layout.widget2_style_home_clock_item3
        } else if (itemWidget2Style == Widget2TypeStyle.Style4.VALUE) {
            R.layout.widget2_style_home_clock_item4
        } else if (itemWidget2Style == Widget2TypeStyle.Style5.VALUE) {
            R.layout.widget2_style_home_clock_item5
        } else if (itemWidget2Style == Widget2TypeStyle.Style6.VALUE) {
            R.layout.widget2_style_home_clock_item6
        } else if (itemWidget2Style == Widget2TypeStyle.Style7.VALUE) {
            R.layout.widget2_style_home_clock_item7
        } else if (itemWidget2Style == Widget2TypeStyle.Style8.VALUE) {
            R.layout.widget2_style_home_clock_item8
        } else if (itemWidget2Style == Widget2TypeStyle.Style9.VALUE) {
            R.layout.widget2_style_home_clock_item9
        } else {
            R.layout.widget2_style_home_clock_item0
        }
    } else if (widget2Type == Widget2Type.COUNTDOWNDAYS.VALUE) {
        if (itemWidget2Style == Widget2TypeStyle.Style0.VALUE) {
            R.layout.widget2_style_home_countdown_days_item0
        } else if (itemWidget2Style == Widget2TypeStyle.Style1.VALUE) {
            R.layout.widget2_style_home_countdown_days_item1
        } else if (itemWidget2Style == Widget2TypeStyle.Style2.VALUE) {
            R.layout.widget2_style_home_countdown_days_item2
        } else if (itemWidget2Style == Widget2TypeStyle.Style3.VALUE) {
            R.layout.widget2_style_home_countdown_days_item3
        } else if (itemWidget2Style == Widget2TypeStyle.Style4.VALUE) {
            R.layout.widget2_style_home_countdown_days_item4
        } else if (itemWidget2Style == Widget2TypeStyle.Style5.VALUE) {
            R.layout.widget2_style_home_countdown_days_item5
        } else if (itemWidget2Style == Widget2TypeStyle.Style6.VALUE) {
            R.layout.widget2_style_home_countdown_days_item6
        } else if (itemWidget2Style == Widget2TypeStyle.Style7.VALUE) {
            R.layout.widget2_style_home_countdown_days_item7
        } else if (itemWidget2Style == Widget2TypeStyle.Style8.VALUE) {
            R.layout.widget2_style_home_countdown_days_item8
        } else if (itemWidget2Style == Widget2TypeStyle.Style9.VALUE) {
            R.layout.widget2_style_home_countdown_days_item9
        } else {
            R.layout.widget2_style_home_countdown_days_item0
        }
    } else if (widget2Type == Widget2Type.ANNIVERSARYDAYS.VALUE) {
        when (itemWidget2Style) {
            Widget2TypeStyle.Style0.VALUE -> {
                R.layout.widget2_style_home_anniversary_item0
            }
            Widget2TypeStyle.Style1.VALUE -> {
                R.layout.widget2_style_home_anniversary_item1
            }
            Widget2TypeStyle.Style2.VALUE -> {
                R.layout.widget2_style_home_anniversary_item2
            }
            Widget2TypeStyle.Style3.VALUE -> {
                R.layout.widget2_style_home_anniversary_item3
            }
            Widget2TypeStyle.Style4.VALUE -> {
                R.layout.widget2_style_home_anniversary_item4
            }
            Widget2TypeStyle.Style5.VALUE -> {
                R.layout.widget2_style_home_anniversary_item5
            }
            Widget2TypeStyle.Style6.VALUE -> {
                R.layout.widget2_style_home_anniversary_item6
            }
            Widget2TypeStyle.Style7.VALUE -> {
                R.layout.widget2_style_home_anniversary_item7
            }
            Widget2TypeStyle.Style8.VALUE -> {
                R.layout.widget2_style_home_anniversary_item8
            }
            Widget2TypeStyle.Style9.VALUE -> {
                R.layout.widget2_style_home_anniversary_item9
            }
            else -> {
                R.layout.widget2_style_home_anniversary_item0
            }
        }
    } else if (widget2Type == Widget2Type.USEDTOPUNCHIN.VALUE) {
        // Punch-in is the only type with fourteen variants (Style0 to Style13), which matches its
        // fold offset of 14 above.
        if (itemWidget2Style == Widget2TypeStyle.Style0.VALUE) {
            R.layout.widget2_style_home_punchin_item0
        } else if (itemWidget2Style == Widget2TypeStyle.Style1.VALUE) {
            R.layout.widget2_style_home_punchin_item1
        } else if (itemWidget2Style == Widget2TypeStyle.Style2.VALUE) {
            R.layout.widget2_style_home_punchin_item2
        } else if (itemWidget2Style == Widget2TypeStyle.Style3.VALUE) {
            R.layout.widget2_style_home_punchin_item3
        } else if (itemWidget2Style == Widget2TypeStyle.Style4.VALUE) {
            R.layout.widget2_style_home_punchin_item4
        } else if (itemWidget2Style == Widget2TypeStyle.Style5.VALUE) {
            R.layout.widget2_style_home_punchin_item5
        } else if (itemWidget2Style == Widget2TypeStyle.Style6.VALUE) {
            R.layout.widget2_style_home_punchin_item6
        } else if (itemWidget2Style == Widget2TypeStyle.Style7.VALUE) {
            R.layout.widget2_style_home_punchin_item7
        } else if (itemWidget2Style == Widget2TypeStyle.Style8.VALUE) {
            R.layout.widget2_style_home_punchin_item8
        } else if (itemWidget2Style == Widget2TypeStyle.Style9.VALUE) {
            R.layout.widget2_style_home_punchin_item9
        } else if (itemWidget2Style == Widget2TypeStyle.Style10.VALUE) {
            R.layout.widget2_style_home_punchin_item10
        } else if (itemWidget2Style == Widget2TypeStyle.Style11.VALUE) {
            R.layout.widget2_style_home_punchin_item11
        } else if (itemWidget2Style == Widget2TypeStyle.Style12.VALUE) {
            R.layout.widget2_style_home_punchin_item12
        } else if (itemWidget2Style == Widget2TypeStyle.Style13.VALUE) {
            R.layout.widget2_style_home_punchin_item13
        } else {
            R.layout.widget2_style_home_punchin_item0
        }
    } else if (widget2Type == Widget2Type.PHOTO.VALUE) {
        // Photo has only two layouts: a folded value of 0 gives image_item0, and any other value
        // gives image_item1.
        if (itemWidget2Style == Widget2TypeStyle.Style0.VALUE) {
            R.layout.widget2_style_home_image_item0
        } else {
            R.layout.widget2_style_home_image_item1
        }
    } else {
        //异常情况
        R.layout.widget2_style_home_clock_item0
    }
}

/**
 * Builds a template list for each type group from img.type1 to type4 and type6, then hands each
 * list to success with group codes 1, 2, 3, 4 and 6 in that order. success runs five times even
 * when img or a type list is null; in that case it receives an empty list. The default callback
 * ignores the results.
 */
fun Widget2BgFontEntity.getWidget2StyleData(success: (Int, MutableList<Widget2DataEntity>) -> Unit = { _: Int, _: MutableList<Widget2DataEntity> ->

}) {
    //时间显示组件
    var list = mutableListOf<Widget2DataEntity>()
    // Each URL's list index becomes the entity's widget2Style, so a URL's position in type1
    // decides its layout, fonts and color.
    img?.type1?.forEachIndexed { index, s ->
        val entity = Widget2DataEntity()
        entity.itemOrientationDrag = 0
        // Size is chosen from the index folded by 10. Folded values 0, 3, 4, 7 and 8 are large.
        // For example, index 13 folds to 3 and is LARGE, while index 11 folds to 1 and is SMALL.
        entity.widget2Size = when (if (index >= 10) index - 10 else index) {
            0, 3, 4, 7, 8 -> {
                Widget2Size.LARGE
            }
            else -> {
                Widget2Size.SMALL
            }
        }.VALUE
        entity.getWidget2ConfigurationData(Widget2Type.CLOCK.VALUE, this, s, index)
        list.add(entity)
    }
    success(1, list)
    //距离显示组件
    list = mutableListOf<Widget2DataEntity>()
    img?.type2?.forEachIndexed { index, s ->
        val entity = Widget2DataEntity()
        entity.itemOrientationDrag = 0
        entity.widget2Size = when (if (index >= 10) index - 10 else index) {
            0, 3, 4, 7, 8 -> {
                Widget2Size.LARGE
            }
            else -> {
                Widget2Size.SMALL
            }
        }.VALUE
        entity.getWidget2ConfigurationData(Widget2Type.COUNTDOWNDAYS.VALUE, this, s, index)
        list.add(entity)
    }
    success(2, list)
    //纪念日显示组件
    list = mutableListOf<Widget2DataEntity>()
    img?.type3?.forEachIndexed { index, s ->
        val entity = Widget2DataEntity()
        entity.itemOrientationDrag = 0
        entity.widget2Size = when (if (index >= 10) index - 10 else index) {
            0, 3, 4, 7, 8 -> {
                Widget2Size.LARGE
            }
            else -> {
                Widget2Size.SMALL
            }
        }.VALUE
        entity.getWidget2ConfigurationData(Widget2Type.ANNIVERSARYDAYS.VALUE, this, s, index)
        list.add(entity)
    }
    success(3, list)
    //打卡显示组件
    list = mutableListOf<Widget2DataEntity>()
    // Punch-in sizes do not fold: only indices 0 and 14 are LARGE, and every other index,
    // including 13, is SMALL.
    img?.type4?.forEachIndexed { index, s ->
        val entity = Widget2DataEntity()
        entity.itemOrientationDrag = 0
        entity.widget2Size = when (index) {
            0, 14 -> {
                Widget2Size.LARGE
            }
            else -> {
                Widget2Size.SMALL
            }
        }.VALUE
        entity.getWidget2ConfigurationData(Widget2Type.USEDTOPUNCHIN.VALUE, this, s, index)
        list.add(entity)
    }
    success(4, list)
    //图片显示组件
    list = mutableListOf<Widget2DataEntity>()
    // Photo uses the same two-large-indices rule as punch-in. Its group code is 6, and this
    // function reports no group 5.
    img?.type6?.forEachIndexed { index, s ->
        val entity = Widget2DataEntity()
        entity.itemOrientationDrag = 0
        entity.widget2Size = when (index) {
            0, 14 -> {
                Widget2Size.LARGE
            }
            else -> {
                Widget2Size.SMALL
            }
        }.VALUE
        entity.getWidget2ConfigurationData(Widget2Type.PHOTO.VALUE, this, s, index)
        list.add(entity)
    }
    success(6, list)
}

/**
 * Fills a template entity. It sets the type, uses the list index as the style and the URL as the
 * background path. Font paths come from font names matched against widget2BgFontEntity.font, and
 * the text color comes from a color resource.
 */
fun Widget2DataEntity.getWidget2ConfigurationData(myWidget2Type: Int, widget2BgFontEntity: Widget2BgFontEntity, url: String?, index: Int) {
    widget2Type = myWidget2Type
    widget2Style = index
    backgroundPath = url
    /**
     * 字体属性：
     * 一张有可能多个属性
     * 字体名称 + 字体本地路径
     *
     * 字体颜色
     */
    getFontName(myWidget2Type, index) { fontName1, fontName2 ->
        if (fontName1 != null) {
            // The first font entry whose name matches supplies its downloadPath. If no entry
            // matches, or font is null, defFontPath1 becomes null. If the name itself is null, the
            // field keeps its previous value.
            defFontPath1 = widget2BgFontEntity.font?.find {
                it?.name == fontName1
            }?.downloadPath
        }
        if (fontName2 != null) {
            defFontPath2 = widget2BgFontEntity.font?.find {
                it?.name == fontName2
            }?.downloadPath
        }
    }
    // fontColor is written only when getFontColor calls back. ColorUtils.getColor turns the
    // resource id into a color int, so the entity stores the resolved color, not the resource id.
    getFontColor(myWidget2Type, index) {
        if (it != null) {
            fontColor = ColorUtils.getColor(it)
        }
    }
}

/**
 * Calls success at most once, with a color resource id for a few combinations. Unlike getFontName,
 * it compares the raw, unfolded style, so only second-set styles such as clock 10, 13 or 16 can
 * match. Any other combination, including every countdown or photo entity, never calls success and
 * leaves fontColor untouched.
 */
fun getFontColor(widget2Type: Int, widget2Style: Int, success: (Int?) -> Unit) {
    if (widget2Type == Widget2Type.CLOCK.VALUE) {
        if (widget2Style == Widget2TypeStyle.Style10.VALUE) {
            success.invoke(R.color.public_color_005B69)
        } else if (widget2Style == Widget2TypeStyle.Style13.VALUE) {
            success.invoke(R.color.public_color_EBC150)
        } else if (widget2Style == Widget2TypeStyle.Style16.VALUE) {
            success.invoke(R.color.public_color_2F365A)
        }
    } else if (widget2Type == Widget2Type.ANNIVERSARYDAYS.VALUE) {
        if (widget2Style == Widget2TypeStyle.Style14.VALUE) {
            success.invoke(R.color.public_color_A55959)
        }
    } else if (widget2Type == Widget2Type.USEDTOPUNCHIN.VALUE) {
        if (widget2Style == Widget2TypeStyle.Style20.VALUE) {
            success.invoke(R.color.public_color_453773)
        }
    }
}

/**
 * Calls success at most once, with up to two font names after the same fold used by
 * getWidget2ItemId. A null name means that slot gets no font. Photo entities and out-of-range
 * styles get no call at all, so getWidget2ConfigurationData leaves both font paths unset. An
 * explicit (null, null) call has the same effect.
 */
fun getFontName(widget2Type: Int, widget2Style: Int, success: (String?, String?) -> Unit) {
    // The parameter is copied into a var because Kotlin parameters cannot be reassigned, and the
    // fold needs to modify it.
    var widget2Style = widget2Style
    if (widget2Type == Widget2Type.USEDTOPUNCHIN.VALUE || widget2Type == Widget2Type.PHOTO.VALUE) {
        if (widget2Style >= 14) {
            widget2Style -= 14
        }
    } else {
        if (widget2Style >= 10) {
            widget2Style -= 10
        }
    }
    // Clock style 3 and countdown style 3 are the cases here that supply a second font, next to
    // the two-font punch-in styles below.
    if (widget2Type == Widget2Type.CLOCK.VALUE) {
        if (widget2Style == Widget2TypeStyle.Style0.VALUE) {
            success.invoke("YangRenDongZhuShiTi-Regular-2", null)
        } else if (widget2Style == Widget2TypeStyle.Style1.VALUE) {
            success.invoke("创艺简细圆", null)
        } else if (widget2Style == Widget2TypeStyle.Style2.VALUE) {
            success.invoke("Helvetica-BoldOblique", null)
        } else if (widget2Style == Widget2TypeStyle.Style3.VALUE) {
            success.invoke("GOTHICB", "创艺简细圆")
        } else if (widget2Style == Widget2TypeStyle.Style4.VALUE) {
            success.invoke("ZhanKuWenYiTi-2", null)
        } else if (widget2Style == Widget2TypeStyle.Style5.VALUE) {
            success.invoke("创艺简细圆", null)
        } else if (widget2Style == Widget2TypeStyle.Style6.VALUE) {
            success.invoke("LCALLIG", null)
        } else if (widget2Style == Widget2TypeStyle.Style7.VALUE) {
            success.invoke("创艺简细圆", null)
        } else if (widget2Style == Widget2TypeStyle.Style8.VALUE) {
            success.invoke("6px2bus", null)
        } else if (widget2Style == Widget2TypeStyle.Style9.VALUE) {
            success.invoke("HoboStd", null)
        }
    } else if (widget2Type == Widget2Type.COUNTDOWNDAYS.VALUE) {
        if (widget2Style == Widget2TypeStyle.Style0.VALUE) {
            success.invoke("创艺简细圆", null)
        } else if (widget2Style == Widget2TypeStyle.Style1.VALUE) {
            success.invoke("站酷仓耳渔阳体-W04", null)
        } else if (widget2Style == Widget2TypeStyle.Style2.VALUE) {
            success.invoke("创艺简细圆", null)
        } else if (widget2Style == Widget2TypeStyle.Style3.VALUE) {
            success.invoke("GOTHICB", "创艺简细圆")
        } else if (widget2Style == Widget2TypeStyle.Style4.VALUE) {
            success.invoke("ZhanKuWenYiTi-2", null)
        } else if (widget2Style == Widget2TypeStyle.Style5.VALUE) {
            success.invoke(null, null)
        } else if (widget2Style == Widget2TypeStyle.Style6.VALUE) {
            success.invoke("站酷仓耳渔阳体-W04", null)
        } else if (widget2Style == Widget2TypeStyle.Style7.VALUE) {
            success.invoke("站酷仓耳渔阳体-W04", null)
        } else if (widget2Style == Widget2TypeStyle.Style8.VALUE) {
            success.invoke("创艺简细圆", null)
        } else if (widget2Style == Widget2TypeStyle.Style9.VALUE) {
            success.invoke(null, null)
        }
    } else if (widget2Type == Widget2Type.ANNIVERSARYDAYS.VALUE) {
        if (widget2Style == Widget2TypeStyle.Style0.VALUE) {
            success.invoke("胡晓波男神体", null)
        } else if (widget2Style == Widget2TypeStyle.Style1.VALUE) {
            success.invoke("ZhanKuWenYiTi-2", null)
        } else if (widget2Style == Widget2TypeStyle.Style2.VALUE) {
            success.invoke("YangRenDongZhuShiTi-Regular-2", null)
        } else if (widget2Style == Widget2TypeStyle.Style3.VALUE) {
            success.invoke("YangRenDongZhuShiTi-Medium-2", null)
        } else if (widget2Style == Widget2TypeStyle.Style4.VALUE) {
            success.invoke("字体圈欣意冠黑体3.0", null)
        } else if (widget2Style == Widget2TypeStyle.Style5.VALUE) {
            success.invoke("YangRenDongZhuShiTi-Medium-2", null)
        } else if (widget2Style == Widget2TypeStyle.Style6.VALUE) {
            success.invoke("创艺简细圆", null)
        } else if (widget2Style == Widget2TypeStyle.Style7.VALUE) {
            success.invoke("ZhanKuWenYiTi-2", null)
        } else if (widget2Style == Widget2TypeStyle.Style8.VALUE) {
            success.invoke("站酷仓耳渔阳体-W04", null)
        } else if (widget2Style == Widget2TypeStyle.Style9.VALUE) {
            success.invoke("YangRenDongZhuShiTi-Regular-2", null)
        }
    } else if (widget2Type == Widget2Type.USEDTOPUNCHIN.VALUE) {
        // In punch-in style 8 only the second slot is named, so defFontPath1 stays as it was and
        // only defFontPath2 is looked up.
        if (widget2Style == Widget2TypeStyle.Style0.VALUE) {
            success.invoke("华康娃娃体简W5", null)
        } else if (widget2Style == Widget2TypeStyle.Style1.VALUE) {
            success.invoke("ZhanKuKuaiLeTi2016XiuDingBan-2", "华康娃娃体简W5")
        } else if (widget2Style == Widget2TypeStyle.Style2.VALUE) {
            success.invoke("华康娃娃体简W5", "Helvetica-BoldOblique")
        } else if (widget2Style == Widget2TypeStyle.Style3.VALUE) {
            success.invoke("ZhanKuKuaiLeTi2016XiuDingBan-2", "ZhanKuWenYiTi-2")
        } else if (widget2Style == Widget2TypeStyle.Style4.VALUE) {
            success.invoke("华康娃娃体简W5", null)
        } else if (widget2Style == Widget2TypeStyle.Style5.VALUE) {
            success.invoke("仓耳舒圆体W04", "创艺简细圆")
        } else if (widget2Style == Widget2TypeStyle.Style6.VALUE) {
            success.invoke("站酷仓耳渔阳体-W04", null)
        } else if (widget2Style == Widget2TypeStyle.Style7.VALUE) {
            success.invoke("字体圈欣意冠黑体3.0", null)
        } else if (widget2Style == Widget2TypeStyle.Style8.VALUE) {
            success.invoke(null, "创艺简细圆")
        } else if (widget2Style == Widget2TypeStyle.Style9.VALUE) {
            success.invoke("华康娃娃体简W5", null)
        } else if (widget2Style == Widget2TypeStyle.Style10.VALUE) {
            success.invoke(null, null)
        } else if (widget2Style == Widget2TypeStyle.Style11.VALUE) {
            success.invoke("华康娃娃体简W5", null)
        } else if (widget2Style == Widget2TypeStyle.Style12.VALUE) {
            success.invoke("华康娃娃体简W5", null)
        } else if (widget2Style == Widget2TypeStyle.Style13.VALUE) {
            success.invoke("华康娃娃体简W5", null)
        }
    }
}

/**
 * Loads model (a path, color or other source Glide accepts) into imageView and calls success only
 * from onResourceReady. A null model returns at once, and a failed load reaches no callback, so
 * success never runs in either case. getLocalData relies on this: a widget whose background does
 * not load is not redrawn.
 */
fun loadAppWidgetImage(imageView: AppCompatImageView, model: Any?, success: () -> Unit = {}) {
    if (model == null) return
    Glide.with(imageView.context).asDrawable().load(model).into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            imageView.setImageDrawable(resource)
            success()
        }

        // Nothing is done when Glide clears the target, so the drawable already set stays on the
        // off-screen view.
        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

/**
 * Picks the provider class from the size. Only Widget2Size.SMALL maps to the first provider, and
 * LARGE or any other value maps to the second.
 */
fun getWidgetProvider(widget2Size: Int): Class<out AppWidgetProvider> = if (widget2Size == Widget2Size.SMALL.VALUE) {
    AWidget2DesktopClockWidgetProvider1::class.java
} else {
    AWidget2DesktopClockWidgetProvider2::class.java
}

/**
 * Shared log tag for getLocalData and deleteWidget.
 */
private const val TAG = "I4AppWidget.getLocalData"
//初始化桌面和小组件
fun AppWidgetManager.getLocalData(context: Context, appWidgetIds: IntArray) {
    //如果服务没开启，就开启
    startTimeService()

    // Reading and writing the database happens inside this requestLaunch block, while every view
    // and RemoteViews step is wrapped in withContext(Dispatchers.Main). The third lambda receives
    // whatever the block throws and only logs it.
    requestLaunch({
        // While this flag is set, the last id in appWidgetIds is treated as possibly a widget the
        // launcher just placed, and it gets paired with a stored row that has no id yet.
        val is8AddData = Hawk.get<Boolean>("is8AddData", false)
        if (is8AddData) {
            // Only the last id is checked. If it already has a row, no pairing or clean-up takes
            // place.
            val desktopWidget = Widget2Database.getInstance().widget2DataDao().findDesktopWidgetDataEntityByAppWidgetId(appWidgetIds.last())
            if (desktopWidget == null) {
                //由于是系统添加填充，没有传ID，所以获取数据库AppWidgetId是零的
                val allDesktopWidgetDataEntity = Widget2Database.getInstance().widget2DataDao().getAllDesktopWidgetDataEntity()
                // Gathers every row whose appWidgetId is 0. The last one, in the order
                // getAllDesktopWidgetDataEntity returns them, is the one that gets bound.
                val freeDesktopWidget = mutableListOf<DesktopWidgetDataEntity>()
                allDesktopWidgetDataEntity?.forEach {
                    if (it?.appWidgetId == 0) {
                        LogUtils.e(TAG, "find==$it")
                        freeDesktopWidget.add(it)
                    }
                }
                // With no unbound rows, lastFree is null, so nothing is updated and no toast is
                // shown.
                val lastFree = if (freeDesktopWidget.isNotEmpty()) freeDesktopWidget.last() else null
                LogUtils.e(TAG, "last==$lastFree")
                if (lastFree != null) {
                    //真正添加App成果
                    lastFree.appWidgetId = appWidgetIds.last()
                    Widget2Database.getInstance().widget2DataDao().updateDesktopWidgetDataEntity(lastFree)
                    //刷新到UI
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort(R.string.widget2_widget_added_successfully)
                    }
                }
                // The row just bound is removed from the local list so that only the other unbound
                // rows are deleted. For example, with three rows at 0, the third gets the id and
                // the first two are deleted. With exactly one, nothing is deleted.
                if (freeDesktopWidget.size > 1) {
                    freeDesktopWidget.removeLast()
                    Widget2Database.getInstance().widget2DataDao().deleteDesktopWidgetDataEntity(*freeDesktopWidget.toTypedArray())
                }
                LogUtils.e(TAG, "appWidgetIds.last()==" + appWidgetIds.last())
            }
        }
        // The flag is cleared whether or not a row was paired, so later calls skip the pairing
        // step until something sets it again.
        Hawk.put("is8AddData", false)
        //正常填充项，看有没有
        val homeList = mutableListOf<DesktopWidgetDataEntity>()
        // Every id ends up in homeList, as either its stored row or a new entity that carries only
        // the id. homeList keeps the order of appWidgetIds.
        appWidgetIds.forEach {
            LogUtils.e(TAG, "appWidgetIds==$it")
            val widgetDataEntity = Widget2Database.getInstance().widget2DataDao().findDesktopWidgetDataEntityByAppWidgetId(it)
            if (widgetDataEntity == null) {
                homeList.add(DesktopWidgetDataEntity().apply {
                    appWidgetId = it
                })
            } else {
                homeList.add(widgetDataEntity)
            }
        }
        homeList.forEach {
            // A recordCreatorId other than -1L links the desktop row to a Widget2DataEntity, whose
            // content is drawn. Rows with -1L get the configuration placeholder in the else
            // branch.
            if (it.recordCreatorId != -1L) {
                val myWidgetDataEntity = Widget2Database.getInstance().widget2DataDao().findWidgetDataEntityByHomeId(it.recordCreatorId)
                withContext(Dispatchers.Main) {
                    if (myWidgetDataEntity != null) {
                        // isDesktopDisplay is set only on the object loaded here before binding,
                        // and this function does not write it back to the database.
                        myWidgetDataEntity.isDesktopDisplay = true
                        // The layout is inflated without a parent because it is only used to
                        // produce a bitmap and is never attached to a window.
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(context), myWidgetDataEntity.getWidget2ItemId(), null, false
                        )
                        // executePendingBindings applies the binding at once, so the view already
                        // shows the entity's data when it is snapshotted in the Glide callback.
                        binding.setVariable(BR.m, myWidgetDataEntity)
                        binding.executePendingBindings()
                        //加载背景
                        loadAppWidgetImage(
                            binding.root.findViewById(R.id.widget2_style_home_item_bg_iv),
                            myWidgetDataEntity.getBackgroundData(
                                myWidgetDataEntity.backgroundPictureOrSolidColor,
                                myWidgetDataEntity.backgroundPath,
                                myWidgetDataEntity.backgroundColor
                            )
                        ) {
                            //绘制respond
                            val remoteViews = RemoteViews(context.packageName, R.layout.widget2_desktop_common)
                            // The snapshot is taken inside the load callback so the background is
                            // already on the view. The whole item is sent as a single bitmap in
                            // the common layout because RemoteViews can only host a limited set of
                            // views.
                            val bitmap = ImageUtils.view2Bitmap(binding.root)
                            remoteViews.setImageViewBitmap(R.id.widget_desktop_clock_root, bitmap)

                            // The click intent is attached before updateAppWidget, because the
                            // launcher only applies what the RemoteViews holds when it is sent.
                            setupClickEvent(context, remoteViews, myWidgetDataEntity, it.appWidgetId)

                            updateAppWidget(it.appWidgetId, remoteViews)
                        }
                    } else {
                        //组件经过桌面查询可以找到，但是App没有找到，错误情况
                        val widgetInfo = AppWidgetManager.getInstance(Utils.getApp()).getAppWidgetInfo(it.appWidgetId)
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(context), if (widgetInfo.initialLayout == R.layout.widget2_desktop_init_2_2) {
                                R.layout.widget2_desktop_error_2_2
                            } else {
                                R.layout.widget2_desktop_error_4_2
                            }, null, false
                        )
                        binding.executePendingBindings()
                        //绘制respond
                        val remoteViews = RemoteViews(context.packageName, R.layout.widget2_desktop_common)
                        val bitmap = ImageUtils.view2Bitmap(binding.root)
                        remoteViews.setImageViewBitmap(R.id.widget_desktop_clock_root, bitmap)

                        // Error widgets open the main screen instead of an editor, since there is
                        // no record to edit.
                        setupClickEventError(context, remoteViews)

                        updateAppWidget(it.appWidgetId, remoteViews)
                    }
                }
            } else {
                // This widget has no linked record yet. Its row is stored and the provider's
                // initial layout is shown, with a tap opening the configuration activity for this
                // id.
                LogUtils.e(TAG, "主页加入appWidgetId：" + it.appWidgetId)
                //获取小组件信息
                val widgetInfo = AppWidgetManager.getInstance(Utils.getApp()).getAppWidgetInfo(it.appWidgetId)
                // The row is inserted even when it came from the database with -1L; how a
                // duplicate is handled depends on the DAO's insert conflict rule.
                Widget2Database.getInstance().widget2DataDao().insertDesktopWidgetDataEntity(it)
                //刷新到UI，组件没有ID的情况
                withContext(Dispatchers.Main) {
                    //绘制respond
                    val remoteViews = RemoteViews(context.packageName, widgetInfo.initialLayout)
                    LogUtils.e(TAG, "主页加入appWidgetId：" + it.appWidgetId)
                    val activityIntent = Intent(context, if (widgetInfo.initialLayout == R.layout.widget2_desktop_init_2_2) {
                        Widget2ConfigurationActivity1::class.java
                    } else {
                        Widget2ConfigurationActivity2::class.java
                    })
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, it.appWidgetId)
                    // Using appWidgetId as the request code keeps one PendingIntent per widget.
                    // PendingIntent matching ignores extras, so with a shared code
                    // FLAG_UPDATE_CURRENT would overwrite the id extra of every other widget.
                    // FLAG_IMMUTABLE is required for apps that target Android 12 or later.
                    val pendingIntent = PendingIntent.getActivity(context, it.appWidgetId, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    remoteViews.setOnClickPendingIntent(R.id.widget_desktop_clock_root, pendingIntent)

                    updateAppWidget(it.appWidgetId, remoteViews)
                }
            }
        }
    }, { }, {
        // Errors thrown in the block are only logged. Widgets that were not yet updated keep their
        // previous views.
        LogUtils.e(TAG, "错误it==" + it)
    })
}

/**
 * Tapping a punch-in widget opens the punch-clock screen, and tapping any other type opens the
 * style editor. Both receive the widget id as EXTRA_APPWIDGET_ID and use it as the request code,
 * which keeps widgets from sharing intents.
 */
private fun setupClickEvent(context: Context, remoteViews: RemoteViews, widgetDataEntity: Widget2DataEntity, appWidgetId: Int) {
    /**
     * 打开配置页面和活动页面
     */
    val activityIntent = Intent(context, if (widgetDataEntity.widget2Type == Widget2Type.USEDTOPUNCHIN.VALUE) {
        PunchClockingActivity::class.java
    } else {
        Widget2AddStyleEditActivity::class.java
    })
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    val pendingIntent = PendingIntent.getActivity(context, appWidgetId, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    remoteViews.setOnClickPendingIntent(R.id.widget_desktop_clock_root, pendingIntent)
}

/**
 * All error widgets share request code 0. That works because this intent carries no per-widget
 * extras.
 */
private fun setupClickEventError(context: Context, remoteViews: RemoteViews) {
    /**
     * 打开主页面
     */
    val activityIntent = Intent(context, Widget2MainActivity::class.java)
    // Every error widget gets an identical PendingIntent, so replacing it with FLAG_UPDATE_CURRENT
    // changes nothing for the others.
    val pendingIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    remoteViews.setOnClickPendingIntent(R.id.widget_desktop_clock_root, pendingIntent)
}

/**
 * Starts Widget2TimerService only if ServiceUtils does not report it running, so repeated widget
 * updates do not start it again.
 */
fun startTimeService() {
    //更新时间，如果服务没开启，就开启
    if (!ServiceUtils.isServiceRunning(Widget2TimerService::class.java)) {
        ServiceUtils.startService(Widget2TimerService::class.java)
    }
}

/**
 * Does nothing unless i4AppWidgetManager.haveAppWidget is true. In that case it runs initAllWidget
 * first and then makes sure the timer service is running.
 */
fun initAppWidget() {
    if (i4AppWidgetManager.haveAppWidget) {
        i4AppWidgetManager.initAllWidget()
        // 开启定时更新的服务
        startTimeService()
    }
}

/**
 * Deletes the DesktopWidgetDataEntity row for each removed widget id. The Widget2DataEntity that a
 * row may point to is not removed here.
 */
fun AppWidgetProvider.deleteWidget(appWidgetIds: IntArray) {
    requestLaunch({
        //删除对应的桌面小组件数据
        appWidgetIds.forEach {
            LogUtils.e(TAG, "appWidgetIds==$it")
            Widget2Database.getInstance().widget2DataDao().deleteDesktopWidgetDataEntityByAppWidgetId(it)
        }
    }, { })
}
