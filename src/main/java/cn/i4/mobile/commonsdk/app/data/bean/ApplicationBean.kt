/*
 * Holds one app's selection state, file path, size, name and icon as a data-binding observable.
 * Each setter stores the value first and then calls notifyPropertyChanged with the matching BR id,
 * so bound views read the new value.
 */
package cn.i4.mobile.commonsdk.app.data.bean

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.commonsdk.BR

class ApplicationBean : BaseObservable() {
    @Bindable
    var selected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }

    @Bindable
    var appFilePath: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.appFilePath)
        }

    @Bindable
    var appFileSize: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.appFileSize)
        }

    @Bindable
    private var appName: String? = ""
    /**
     * appName uses an explicit setter and getter instead of a property setter, but it keeps the
     * same store-then-notify order, and the backing field stays private.
     */
    fun setAppName(appName: String?) {
        this.appName = appName
        notifyPropertyChanged(BR.appName)
    }

    fun getAppName(): String? {
        return appName
    }


    @Bindable
    var appIcon: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.appIcon)
        }
}
