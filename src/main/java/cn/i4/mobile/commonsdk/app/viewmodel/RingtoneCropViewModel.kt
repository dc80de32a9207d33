/*
 * Holds the state of the ringtone crop screen: the item being cropped, its path and duration, the
 * play state, the fade flags and the crop bounds. startProgress and endProgress are fractions of
 * the file, from 0 to 1. The duration getters turn a fraction into seconds, so fileDuration must
 * be set before they are called, or the !! throws.
 */
package cn.i4.mobile.commonsdk.app.viewmodel

import androidx.databinding.ObservableField
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.ext.toDecimal
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RingtoneCropViewModel: BaseViewModel() {


    private val ringtoneItem = UnPeekLiveData<RingtoneItem>()
    private val filePath = ObservableField<String>()

    var fileDuration = ObservableField<Float>()

    var playerState = UnPeekLiveData<Boolean>()

    var fadeIn = UnPeekLiveData<Boolean>()
    var fadeOut = UnPeekLiveData<Boolean>()

    var startProgress = UnPeekLiveData<Float>()
    var endProgress = UnPeekLiveData<Float>()


    init {
        startProgress.value = 0f
        endProgress.value = 1f
        playerState.value =  false
        fadeIn.value = false
        fadeOut.value = false

        ringtoneItem.value = RingtoneItem()


    }

    fun getRingtoneItem(): UnPeekLiveData<RingtoneItem>{
        return ringtoneItem
    }

    fun getFilePath(): ObservableField<String>{
        return filePath
    }

    /**
     * Duration times fraction, passed through toDecimal(1); for example, 30f and 0.25 give 7.5.
     */
    fun getStartDuration(progress: Float = startProgress.value!!): String{
        return (fileDuration.get()!! * progress).toDecimal(1).toString()
    }

    fun getRingShowName(name: String): String{
        //判断是否是剪切过的 如果不是则使用当前铃声的名称

        if (name.contains("裁剪")){
            return name
        }
        return ringtoneItem.value!!.ringName

    }

    fun getEndDuration(progress: Float = endProgress.value!!): String{
        return (fileDuration.get()!! * progress).toDecimal(1).toString()
    }


}
