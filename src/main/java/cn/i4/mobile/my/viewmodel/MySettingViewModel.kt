/*
 * Holds the state behind a settings screen: a notification on/off flag kept in Hawk under
 * "notificationSettings", and a formatted cache-size text. The flag is read once at construction,
 * then flipped and saved on each toggle. Clearing the cache ends by calling getCacheSize again, so
 * cacheSize shows the size after clearing.
 */
package cn.i4.mobile.my.viewmodel

import cn.i4.mobile.commonsdk.app.ext.clearAllCache
import cn.i4.mobile.commonsdk.app.ext.getTotalCacheSize
import cn.i4.mobile.my.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.orhanobut.hawk.Hawk
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch

class MySettingViewModel : BaseViewModel() {
    //通知设置
    val onOffNotifications = UnPeekLiveData<Boolean>()

    //缓存大小
    val cacheSize = UnPeekLiveData<String>()

    init {
        onOffNotifications.value = (Hawk.get("notificationSettings", false) as Boolean)
    }

    //修改通知配置
    fun setOnOffNotifications() {
        // A missing value counts as false, so the first toggle on an unset flag gives true.
        onOffNotifications.value = !(onOffNotifications.value ?: false)
        //保存设置
        Hawk.put("notificationSettings", onOffNotifications.value)
    }

    //获取内存缓存
    fun getCacheSize() {
        val result = getTotalCacheSize()
        LogUtils.e("aaa", "缓存大小==" + result)
        // result is read at [0] and [1], so getTotalCacheSize must return at least two items;
        // these fill the two format slots of my_clear_cache.
        cacheSize.value = String.format(StringUtils.getString(R.string.my_clear_cache), result[0], result[1])
    }

    //清空缓存
    fun clearAllCaches() {
        launch({
            clearAllCache()
        }, {
            // Runs only after clearAllCache finishes without error; a failure skips both the toast
            // and the refresh.
            ToastUtils.showShort(R.string.my_cache_cleaned_successfully)
            //重新获取缓存大小
            getCacheSize()
        })
    }

}
