/*
 * Carries one ring topic's data and is Serializable, so it can be passed as a whole; only icon and
 * introduce are observable for data binding.
 */
package cn.i4.mobile.ring.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.ring.BR
import java.io.Serializable

class RingTopic(
    var createTime: Long = 0,
    var num: Int = 0,
    var name: String? = null,
    var updateTime: Long = 0,
    var id: Int =0,
    var co: Int =0,
    var status: Int =0
): BaseObservable(), Serializable {


    @get:Bindable
    var icon: String = ""
        set(value) {
            field = value
            // Raises BR.icon so that views bound to icon refresh; the constructor fields raise no
            // such notice.
            notifyPropertyChanged(BR.icon)
        }

    @get:Bindable
    var introduce: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.introduce)
        }
}
