/*
 * Holds one ringtone record from the ringtone API as a data-binding observable that can also be
 * serialized. The constructor fields carry the raw response values. The @Bindable properties call
 * notifyPropertyChanged after each write, so bound views refresh whenever the name, playback state
 * or check box changes. The companion's Play_* constants give the playback states, and
 * functionToPlayerTag turns a list of items into player tags.
 */
package cn.i4.mobile.commonsdk.app.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.commonsdk.BR
import cn.i4.mobile.commonsdk.app.utils.play.PlayerTag
import java.io.Serializable

/**
 * 描述
 *  铃声接口返回的数据类
 */
class RingtoneItem(
        var types: String = "",
        var updateTime: Long = 0,
        var listenCount: Int = 0,
        var yesterdayDown: Int = 0,
        var weekDown: Int = 0,
        var mp3Md5: String = "",
        var mp3Size: Long = 0,
        var ringTypeItemId: Int = 0,
        var downCount: Int = 0,
        var score: Int = 0,
        var downBase: Int = 0,
        var createTime: Long = 0,
        var ringType: Int = 0,
        var id: Int = 0,
        var tag: String = "",
        var mp3Url: String = "",
        var monthDown: Int = 0,
        var status: Int = 0,
        var pcLogo: String = "",
        var mobileLogo: String = ""
) : BaseObservable(), Serializable {

    /**
     *  铃声时常
     */
    @Bindable
    var duration = 0
        set(value) {
            field = value
            // The notification goes out on every set, even when the value has not changed, so
            // bound views re-read it each time.
            notifyPropertyChanged(BR.duration)
        }
    /**
     *  铃声名称
     */
    @Bindable
    var name = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @Bindable
    var person = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.person)
        }
    /**
     * 设置播放状态
     * @property player Int
     */
    @Bindable
    var player = Play_Stop
        set(value) {
            field = value
            notifyPropertyChanged(BR.player)
        }

    /**
     * 多选框
     * @property check Boolean
     */
    @Bindable
    var check = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }

    /**
     * Strips every space and then keeps only the text after the first '-'. For example, "Ann - My
     * Song" becomes "Ann-MySong" and then "MySong". A name with no '-' comes back with only its
     * spaces removed.
     */
    val ringName get() = name.replace(" ", "").run {
            if (indexOf('-') != -1) substring(indexOf('-') + 1, length) else this
        }

    /**
     * Play_Pause counts as not playing here; only Play_Start gives true.
     */
    val isPlayer: Boolean get() = player == Play_Start

    companion object {

        // 停止播放
        const val Play_Stop = 0
        // 暂停播放
        const val Play_Pause = 1
        // 开始播放
        const val Play_Start = 2

        @JvmStatic
        fun functionToPlayerTag(ringtoneItem: List<RingtoneItem>):List<PlayerTag>{
            // Each tag gets the item's position in the input list and its mp3Url, so tags line up
            // with list positions. An empty input gives an empty list.
            val list = arrayListOf<PlayerTag>()
            ringtoneItem.forEachIndexed { index, it ->
                list.add(PlayerTag(index, it.mp3Url))
            }
            return list
        }

        /**
         * Uses the same trimming rule as ringName, but on any string passed in.
         */
        @JvmStatic
        fun getRingName(name: String) = name.replace(" ", "").run {
            if (indexOf('-') != -1) substring(indexOf('-') + 1, length) else this
        }

    }

    /**
     * The check flag is left out of this text.
     */
    override fun toString(): String {
        return "RingtoneItem(types='$types', updateTime=$updateTime, listenCount=$listenCount, yesterdayDown=$yesterdayDown, weekDown=$weekDown, mp3Md5='$mp3Md5', mp3Size=$mp3Size, ringTypeItemId=$ringTypeItemId, downCount=$downCount, score=$score, downBase=$downBase, createTime=$createTime, ringType=$ringType, id=$id, tag='$tag', mp3Url='$mp3Url', monthDown=$monthDown, status=$status, pcLogo='$pcLogo', mobileLogo='$mobileLogo', duration=$duration, name='$name', person='$person', player=$player)"
    }


}
