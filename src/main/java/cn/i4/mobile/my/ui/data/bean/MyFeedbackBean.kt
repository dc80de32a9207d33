/*
 * Observable holder for the two feedback form texts; each setter notifies data binding with its
 * own BR id, so bound views update on change.
 */
package cn.i4.mobile.my.ui.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.my.BR

class MyFeedbackBean : BaseObservable() {
    @get:Bindable
    var feedbackTv: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.feedbackTv)
        }

    @get:Bindable
    var contactDetails: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.contactDetails)
        }
}
