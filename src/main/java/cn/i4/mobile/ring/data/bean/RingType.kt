/*
 * Holds one ring type's data for data binding: setting name or mobileLogo calls
 * notifyPropertyChanged so that bound views refresh, while the constructor fields change without
 * any notice.
 */
package cn.i4.mobile.ring.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.ring.BR

class RingType(
  var createTime: String = "",

  var num: Int = 0,

  var pcLogo: String = "",

  var count: Int = 0,

  var updateTime: String = "",

  var id: Int = 0,

  var parentId: Int = 0,

  var status: Int = 0

): BaseObservable(){

  @get:Bindable
  var name: String = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.name)
    }

  @get:Bindable
  var mobileLogo: String = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.mobileLogo)
    }

}
