/*
 * Holds the sizes, versions, install times and signature of one installed app as a data-binding
 * observable that can also be serialized. Each setter stores the value and then raises its
 * generated BR id, so bound views re-read only that property. Assigning the same value again still
 * fires the notification.
 */
package cn.i4.mobile.slimming.data.mode

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.i4.mobile.slimming.BR

import java.io.Serializable

class AppCache : BaseObservable(), Serializable {
    /**
     * Sizes are Long so values above 2,147,483,647 fit, which an Int could not hold. App, cache
     * and data sizes are kept apart, so a view can show each one separately.
     */
    @Bindable
    var appSize: Long = 0
        set(appSize) {
            field = appSize
            notifyPropertyChanged(BR.appSize)
        }

    @Bindable
    var cacheSize: Long = 0
        set(cacheSize) {
            field = cacheSize
            notifyPropertyChanged(BR.cacheSize)
        }

    @Bindable
    var dataSize: Long = 0
        set(dataSize) {
            field = dataSize
            notifyPropertyChanged(BR.dataSize)
        }

    @Bindable
    var isSystem: Boolean = false
        set(system) {
            field = system
            notifyPropertyChanged(BR.isSystem)
        }

    @Bindable
    var targetVersion: Int = 0
        set(targetVersion) {
            field = targetVersion
            notifyPropertyChanged(BR.targetVersion)
        }

    @Bindable
    var uid: Int = 0
        set(uid) {
            field = uid
            notifyPropertyChanged(BR.uid)
        }

    @Bindable
    var versionCode: Int = 0
        set(versionCode) {
            field = versionCode
            notifyPropertyChanged(BR.versionCode)
        }

    @Bindable
    var packageName: String = ""
        set(packageName) {
            field = packageName
            notifyPropertyChanged(BR.packageName)
        }

    /**
     * Unlike the other strings, appName is nullable, so a binding expression reading it must
     * handle null even though it starts as an empty string.
     */
    @Bindable
    var appName: String? = ""
        set(appName) {
            field = appName
            notifyPropertyChanged(BR.appName)
        }

    @Bindable
    var packagePath: String = ""
        set(packagePath) {
            field = packagePath
            notifyPropertyChanged(BR.packagePath)
        }

    @Bindable
    var versionName: String = ""
        set(versionName) {
            field = versionName
            notifyPropertyChanged(BR.versionName)
        }

    /**
     * Install and update times are stored as already formatted strings, so formatting happens
     * before assignment and the values cannot be compared as numbers.
     */
    @Bindable
    var firstInstallTime: String = ""
        set(firstInstallTime) {
            field = firstInstallTime
            notifyPropertyChanged(BR.firstInstallTime)
        }

    @Bindable
    var lastUpdateTime: String = ""
        set(lastUpdateTime) {
            field = lastUpdateTime
            notifyPropertyChanged(BR.lastUpdateTime)
        }

    @Bindable
    var signature: String = ""
        set(signature) {
            field = signature
            notifyPropertyChanged(BR.signature)
        }
}
