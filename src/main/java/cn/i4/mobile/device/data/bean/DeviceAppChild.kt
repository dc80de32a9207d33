/*
 * Holds one installed app's details as a leaf node of the adapter's node tree, since childNode is
 * null. Each property setter stores the value and then calls notifyPropertyChanged with the
 * matching BR id, so views bound to that property refresh. Observable is implemented by hand: the
 * PropertyChangeRegistry is created only when the first listener is added, and notifications sent
 * before that are dropped. The registry is transient, so a serialized copy keeps the app data but
 * no listeners.
 */
package cn.i4.mobile.device.data.bean

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.PropertyChangeRegistry
import cn.i4.mobile.device.BR
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

/**
 * Implements Observable directly rather than extending BaseObservable, because the class must
 * already extend BaseNode.
 */
class DeviceAppChild : BaseNode(), Observable, Serializable {
    @Bindable
    var uid: Int = 0
        set(uid) {
            field = uid
            notifyPropertyChanged(BR.uid)
        }

    @Bindable
    var packageName: String = ""
        set(packageName) {
            field = packageName
            notifyPropertyChanged(BR.packageName)
        }

    @Bindable
    var appName: String = ""
        set(appName) {
            field = appName
            notifyPropertyChanged(BR.appName)
        }

    @Bindable
    var versionName: String = ""
        set(versionName) {
            field = versionName
            notifyPropertyChanged(BR.versionName)
        }

    @Bindable
    var versionCode: Int = 0
        set(versionCode) {
            field = versionCode
            notifyPropertyChanged(BR.versionCode)
        }

    @Bindable
    var targetSdkVersion: Int = 0
        set(targetSdkVersion) {
            field = targetSdkVersion
            notifyPropertyChanged(BR.targetSdkVersion)
        }

    @Bindable
    var minSdkVersion: Int = 0
        set(minSdkVersion) {
            field = minSdkVersion
            notifyPropertyChanged(BR.minSdkVersion)
        }

    /**
     * Stored as a Long; the code does not fix the unit.
     */
    @Bindable
    var appSize: Long = 0
        set(appSize) {
            field = appSize
            notifyPropertyChanged(BR.appSize)
        }

    /**
     * The setter parameter is named differently from the property, but it is still the BR.armCpu
     * id that is notified.
     */
    @Bindable
    var armCpu: String = ""
        set(cpuAbi) {
            field = cpuAbi
            notifyPropertyChanged(BR.armCpu)
        }

    @Bindable
    var nativeLib: String = ""
        set(nativeLib) {
            field = nativeLib
            notifyPropertyChanged(BR.nativeLib)
        }

    @Bindable
    var processName: String = ""
        set(processName) {
            field = processName
            notifyPropertyChanged(BR.processName)
        }

    /**
     * Install times are kept as text, so any formatting happens before they are assigned.
     */
    @Bindable
    var firstInstallTime: String = ""
        set(firstInstallTime) {
            field = firstInstallTime
            notifyPropertyChanged(BR.firstInstallTime)
        }

    @Bindable
    var recentInstallTime: String = ""
        set(recentInstallTime) {
            field = recentInstallTime
            notifyPropertyChanged(BR.recentInstallTime)
        }

    @Bindable
    var installSourcePackage: String = ""
        set(installSourcePackage) {
            field = installSourcePackage
            notifyPropertyChanged(BR.installSourcePackage)
        }

    @Bindable
    var installSourceName: String = ""
        set(installSourceName) {
            field = installSourceName
            notifyPropertyChanged(BR.installSourceName)
        }

    @Bindable
    var installPackagePath: String = ""
        set(installPackagePath) {
            field = installPackagePath
            notifyPropertyChanged(BR.installPackagePath)
        }

    @Bindable
    var dataPath: String = ""
        set(dataPath) {
            field = dataPath
            notifyPropertyChanged(BR.dataPath)
        }

    @Bindable
    var installType: String = ""
        set(installType) {
            field = installType
            notifyPropertyChanged(BR.installType)
        }
    @Bindable
    var isSystem: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.isSystem)
        }

    /**
     * Null children make this node a leaf for the node adapter.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    /**
     * Stays null until a listener registers, and is skipped by Java serialization.
     */
    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null
    /**
     * The registry is created lazily under the object's lock, so a second caller reuses the
     * instance made by the first.
     */
    override fun addOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                mCallbacks = PropertyChangeRegistry()
            }
        }
        mCallbacks!!.add(callback)
    }

    /**
     * If no listener was ever added there is nothing to remove, so the call returns.
     */
    override fun removeOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.remove(callback)
    }

    /**
     * Field id 0 is the data binding id for all properties, so every bound expression on this
     * object re-reads its value.
     */
    fun notifyChange() {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.notifyCallbacks(this, 0, null)
    }

    /**
     * Called by every setter; with no registered listener it returns without doing anything.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.notifyCallbacks(this, fieldId, null)
    }
}
