/*
 * Observable pair of counts for a picture selection album, total items and selected items; each
 * setter stores its value and notifies its BR id so bound views refresh.
 */
package cn.i4.mobile.wifimigration.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.wifimigration.BR

class WifimPictureSelectionAlbumBean : BaseObservable() {

    @Bindable
    var allListSize = 0
        set(allListSize) {
            field = allListSize
            notifyPropertyChanged(BR.allListSize)
        }

    @Bindable
    var selectListSize = 0
        set(selectListSize) {
            field = selectListSize
            notifyPropertyChanged(BR.selectListSize)
        }

}
