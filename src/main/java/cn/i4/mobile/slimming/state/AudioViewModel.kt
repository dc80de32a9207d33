/*
 * Holds the audio list screen's state: a live list of AudioTable rows, an all-selected flag and a
 * sort-menu flag, all filled by AutoWiredProcess before this init runs. runSearch loads the list
 * from QuerySource. Clicks flip each row's check and keep isAllSelect true only while every row is
 * checked. Sorting and deletion change the list in place, then reassign it so observers redraw.
 */
package cn.i4.mobile.slimming.state

import android.app.Activity

import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.data.database.AudioTable
import cn.i4.mobile.slimming.data.source.QuerySource
import cn.i4.mobile.slimming.data.source.delAudio
import cn.i4.mobile.slimming.utils.AudioNameComparator
import cn.i4.mobile.slimming.utils.AudioSizeComparator

import java.util.Collections

import me.hgj.jetpackmvvm.ext.launchShow

class AudioViewModel : BaseInitViewModel() {

    @AutoWired
    lateinit var audioData: UnPeekLiveData<MutableList<AudioTable>>

    @AutoWired
    lateinit var isAllSelect: UnPeekLiveData<Boolean>

    @AutoWired
    lateinit var isShowSort: UnPeekLiveData<Boolean>

    /**
     * This works only because BaseInitViewModel's init, which binds the AutoWired fields, runs
     * before this subclass init.
     */
    init {
        audioData.value = mutableListOf()
        isAllSelect.value = false
        isShowSort.value = false
    }

    @Point(pid = 48010.0, value = "点击清理音频")
    fun delAudio(activity: Activity) {
        delAudio(activity, audioData.value!!) {
            audioData.value!!.iteratorDel { it.check }
            // Reassigning the same mutated list is what notifies observers; without it the view
            // keeps showing deleted rows.
            audioData.value = audioData.value
            isAllSelect.value = forSelectState()
        }
    }

    fun runSearch() {
        launchShow({
            QuerySource.queryAudioSource()
        }, {
            audioData.value = it
        }, {
            Logger.d("search audio error $it")
        }, false)
    }

    fun onClickSelected() {
        isAllSelect.value = !isAllSelect.value!!
        // Rows change in place and audioData is not reassigned, so list observers are not notified
        // here.
        audioData.value!!.forEach { it.check = isAllSelect.value!! }
    }

    fun onClickSingle(pos: Int) {
        audioData.value!![pos].check = !audioData.value!![pos].check
        isAllSelect.value = forSelectState()
    }

    /**
     * Returns true for an empty list, so deleting every row leaves isAllSelect true.
     */
    private fun forSelectState() : Boolean {
        audioData.value!!.forEach {
            if (!it.check) {
                return false
            }
        }
        return true
    }

    fun sortSizeOrName(isName:Boolean) {
        isShowSort.value = false
        Collections.sort(audioData.value, if (isName) AudioNameComparator() else AudioSizeComparator())
        audioData.value = audioData.value
    }
}
