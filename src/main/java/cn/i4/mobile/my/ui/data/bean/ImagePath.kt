/*
 * Observable bean for one image path: setting the path notifies data binding so bound views
 * refresh, while add is a plain unobserved flag.
 */
package cn.i4.mobile.my.ui.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.my.BR

class ImagePath : BaseObservable() {
    @get:Bindable
    var imagePath: String? = null
        /**
         * 图片的路径
         */
        set(value) {
            field = value
            notifyPropertyChanged(BR.imagePath)
        }

    /**
     * 是不是那个加号
     */
    var add: Boolean = false
}
