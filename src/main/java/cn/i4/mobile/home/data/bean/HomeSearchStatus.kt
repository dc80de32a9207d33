/*
 * Holds observable state for the search bar's clear button and end text. Each setter stores the
 * new value first and then notifies data binding through its generated BR id, so bound views read
 * the updated value when they refresh.
 */
package cn.i4.mobile.home.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.i4.mobile.home.BR

class HomeSearchStatus : BaseObservable() {
    @get:Bindable
    var showClearText: Boolean = false
        set(showClearText) {
            field = showClearText
            notifyPropertyChanged(BR.showClearText)
        }
    @get:Bindable
    var endTextStatus: Int = 0
        set(endTextStatus) {
            field = endTextStatus
            notifyPropertyChanged(BR.endTextStatus)
        }
}
