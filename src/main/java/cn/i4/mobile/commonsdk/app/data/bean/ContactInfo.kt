/*
 * Describes one contact for data binding. The id, photo bitmap, name, first letter and group flag
 * come in through the constructor. check and ringtoneName notify bound views whenever they are
 * set.
 */
package cn.i4.mobile.commonsdk.app.data.bean

import android.graphics.Bitmap
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.commonsdk.BR

/**
 * Description: <联系人信息类>
 */
class ContactInfo(var contactId: Int =0, var drawable: Bitmap? = null,var name: String = "", var firstLetter: String = "", var group : Boolean = false): BaseObservable() {
    @Bindable
    var check = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }

    @Bindable
    var ringtoneName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.ringtoneName)
        }
}
