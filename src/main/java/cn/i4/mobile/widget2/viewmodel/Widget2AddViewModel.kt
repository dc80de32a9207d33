/*
 * Holds the image resource ids for a widget tutorial and turns them into drawables by position. It
 * also holds a switch state as live data. requestAddWidgetImages fills the private list with one
 * of three id sequences chosen by a tag. getAddWidgetImage then reads that list back by index, so
 * the fill call must come first or every lookup returns null.
 */
package cn.i4.mobile.widget2.viewmodel

import android.graphics.drawable.Drawable
import cn.i4.mobile.widget2.R
import com.blankj.utilcode.util.ResourceUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

class Widget2AddViewModel: BaseViewModel() {

    /**
     * Starts as an empty list in init, so the safe-call adds below always have a list to append
     * to.
     */
    private val addWidgetImages = UnPeekLiveData<MutableList<Int>>()
    //休眠是否打开
    val batteryOptimizationSettingSwitch = UnPeekLiveData<Boolean>()



    init {
        addWidgetImages.value = mutableListOf()
    }

    /**
     * Returns null for any position at or past the list size, for example position 6 after tag 2
     * loaded four ids; otherwise it resolves the id at that index through ResourceUtils.
     */
    fun getAddWidgetImage(position:Int): Drawable? {
        if (addWidgetImages.value == null || addWidgetImages.value!!.size <=position) return null
        return ResourceUtils.getDrawable(addWidgetImages.value!![position])
    }

    /**
     * Tag 1 appends six ids, tag 2 appends four, and any other value appends the other six-id set.
     * Each call appends to what is already stored rather than replacing it, so calling twice
     * doubles the list.
     */
    fun requestAddWidgetImages(tag:Int){
        when(tag){
            1->{
                addWidgetImages.value?.add(R.drawable.widget2_add_tutorials1)
                addWidgetImages.value?.add(R.drawable.widget2_add_tutorials2)
                addWidgetImages.value?.add(R.drawable.widget2_add_tutorials3)
                addWidgetImages.value?.add(R.drawable.widget2_add_tutorials4)
                addWidgetImages.value?.add(R.drawable.widget2_add_tutorials5)
                addWidgetImages.value?.add(R.drawable.widget2_add_tutorials6)
            }
            2->{
                addWidgetImages.value?.add(R.drawable.widget2_keep_setting1)
                addWidgetImages.value?.add(R.drawable.widget2_keep_setting2)
                addWidgetImages.value?.add(R.drawable.widget2_keep_setting3)
                addWidgetImages.value?.add(R.drawable.widget2_keep_setting4)
            }
            else->{
                addWidgetImages.value?.add(R.drawable.widget2_add_tutorials8_1)
                addWidgetImages.value?.add(R.drawable.widget2_add_tutorials8_2)
                addWidgetImages.value?.add(R.drawable.widget2_add_tutorials8_3)
                addWidgetImages.value?.add(R.drawable.widget2_add_tutorials8_4)
                addWidgetImages.value?.add(R.drawable.widget2_add_tutorials8_5)
                addWidgetImages.value?.add(R.drawable.widget2_add_tutorials8_6)
            }
        }


    }




}
