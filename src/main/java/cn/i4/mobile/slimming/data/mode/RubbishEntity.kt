/*
 * Describes one found junk item for the cleanup list as a leaf tree node carrying a file's path,
 * name, size, timestamp, type and selection flag, optionally tied to an app package. Because it
 * already extends BaseNode, it implements the data-binding Observable contract itself with a
 * lazily created PropertyChangeRegistry, and every bindable setter funnels into
 * notifyPropertyChanged. The fileType value, compared against QueryRubbish.RubbishType constants,
 * decides which icon, display name and hint the getShow methods produce. Setters run before any
 * callback is registered, including those called by the File constructor, only store the value.
 */
package cn.i4.mobile.slimming.data.mode

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.PackageUtils
import cn.i4.mobile.slimming.BR
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.source.QueryRubbish
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.File
import java.io.Serializable

open class RubbishEntity() : BaseNode(),
        Observable,
        Serializable {

    /**
     * Copies path, name, length in bytes and last-modified time from the file; the caller supplies
     * the type.
     */
    constructor(fileType: Int, file: File) : this() {
        filePath = file.path
        fileName = file.name
        this.fileType = fileType
        this.fileSize = file.length()
        this.createTime = file.lastModified()
    }

    @Bindable
    var fileName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.fileName)
        }


    @Bindable
    var filePath: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.filePath)
        }

    /**
     * 垃圾创建时间
     */
    @Bindable
    var createTime: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.createTime)
        }

    @Bindable
    var appPackage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.appPackage)
        }

    @Bindable
    var versionName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.versionName)
        }

    /**
     * 垃圾文件类型
     * 参量参考： QueryRubbish.RubbishType
     */
    @Bindable
    var fileType: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.fileType)
        }

    /**
     * 文件大小
     */

    @Bindable
    var fileSize: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.fileSize)
        }

    /**
     * 是否选中
     */
    @Bindable
    var check: Boolean = true
        set(value) {
            // Entities start with check true, so a newly found item counts as selected until it is
            // cleared.
            field = value
            notifyPropertyChanged(BR.check)

        }

    @Bindable
    var icon = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.icon)
        }
    /**
     * Marked transient because a Drawable is not serializable, so a deserialized copy has this as
     * null.
     */
    @Bindable
    @Transient
    var androidIcon: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.androidIcon)
        }


    /**
     * Picks the icon by fileType: the four APK types read it from the package file at filePath,
     * app data and system cache look up the installed app by appPackage, advertising, remnant and
     * big-file entries get null, and any other type falls back to QueryRubbish.defaultIcons.
     * Nothing is cached, so each call loads the drawable again.
     */
    fun getShowIcon(): Drawable? {
        var drawable: Drawable? = null
        when (fileType) {
            QueryRubbish.RubbishType.PACKAGE_NOT_INSTALL.VALUE -> {
                drawable = PackageUtils.getApkIcon(filePath)
            }
            QueryRubbish.RubbishType.PACKAGE_VERSION_OLD.VALUE -> {
                drawable = PackageUtils.getApkIcon(filePath)
            }
            QueryRubbish.RubbishType.PACKAGE_VERSION_NEW.VALUE -> {
                drawable = PackageUtils.getApkIcon(filePath)
            }
            QueryRubbish.RubbishType.PACKAGE_ALREADY_INSTALL.VALUE -> {
                drawable = PackageUtils.getApkIcon(filePath)
            }
            QueryRubbish.RubbishType.APP_DATA.VALUE -> {
                drawable = AppUtils.getAppIcon(appPackage)
            }
            QueryRubbish.RubbishType.SYSTEM_CACHE.VALUE -> {
                drawable = AppUtils.getAppIcon(appPackage)
            }
            QueryRubbish.RubbishType.ADVERTISING_FOLDER.VALUE
                , QueryRubbish.RubbishType.ADVERTISING_TEP.VALUE
                , QueryRubbish.RubbishType.ADVERTISING_LOG.VALUE
                , QueryRubbish.RubbishType.ADVERTISING_OTHER.VALUE
                , QueryRubbish.RubbishType.UNINSTALL_REMNANT.VALUE
                , QueryRubbish.RubbishType.BIG_FILE.VALUE -> {
            }
            else -> {
                //缺省icon
                drawable = QueryRubbish.defaultIcons
            }

        }


        return drawable
    }

    /**
     * 返回对应类型要显示的Name
     * 广告类目 和 残留文件 ，显示去掉根路径后的文件路径
     * 系统缓存类目，显示 系统缓存的 app name
     */
    fun getShowName(): String {
        // APP_DATA also shows the app name; every other type, APKs and big files included, shows
        // fileName.
        var name = ""
        when (fileType) {
            QueryRubbish.RubbishType.PACKAGE_NOT_INSTALL.VALUE,
            QueryRubbish.RubbishType.PACKAGE_VERSION_OLD.VALUE,
            QueryRubbish.RubbishType.PACKAGE_ALREADY_INSTALL.VALUE,
            QueryRubbish.RubbishType.PACKAGE_VERSION_NEW.VALUE -> {
                name = fileName
            }
            QueryRubbish.RubbishType.APP_DATA.VALUE -> {
                name = AppUtils.getAppName(appPackage)
            }

            QueryRubbish.RubbishType.SYSTEM_CACHE.VALUE -> {
                name = AppUtils.getAppName(appPackage)
            }
            QueryRubbish.RubbishType.ADVERTISING_FOLDER.VALUE
                , QueryRubbish.RubbishType.ADVERTISING_TEP.VALUE
                , QueryRubbish.RubbishType.ADVERTISING_LOG.VALUE
                , QueryRubbish.RubbishType.ADVERTISING_OTHER.VALUE
                , QueryRubbish.RubbishType.UNINSTALL_REMNANT.VALUE//只要根路径后面的名字
            -> {
                name = getRemoveHeaderFileName()
            }
            QueryRubbish.RubbishType.BIG_FILE.VALUE -> {
                name = fileName
            }
            else -> {
                name = fileName
            }
        }
        return name
    }

    /**
     * If filePath begins with CommonUtils.rootPath, returns what follows the last occurrence of
     * that root, e.g. root "/r" and path "/r/ad/x.log" give "/ad/x.log" with its leading slash;
     * paths outside the root are returned whole.
     */
    private fun getRemoveHeaderFileName(): String {
        val root = CommonUtils.rootPath
        return if (filePath.startsWith(root)) {
            filePath.substring(filePath.lastIndexOf(root) + root.length, this.filePath.length)
        } else
            this.filePath
    }

    /**
     * Only the four APK types and APP_DATA get a string resource; the other listed types and any
     * unknown type return an empty string.
     */
    fun getShowHint(): String {
        var hint = ""
        when (fileType) {
            QueryRubbish.RubbishType.SYSTEM_CACHE.VALUE
                , QueryRubbish.RubbishType.ADVERTISING_FOLDER.VALUE
                , QueryRubbish.RubbishType.ADVERTISING_TEP.VALUE
                , QueryRubbish.RubbishType.ADVERTISING_LOG.VALUE
                , QueryRubbish.RubbishType.ADVERTISING_OTHER.VALUE
                , QueryRubbish.RubbishType.UNINSTALL_REMNANT.VALUE
                , QueryRubbish.RubbishType.BIG_FILE.VALUE -> {

            }
            QueryRubbish.RubbishType.PACKAGE_NOT_INSTALL.VALUE -> {
                hint = StringUtils.getString(R.string.slimming_rubbish_apk_not)
            }
            QueryRubbish.RubbishType.PACKAGE_VERSION_OLD.VALUE -> {
                hint = StringUtils.getString(R.string.slimming_rubbish_apk_old)
            }
            QueryRubbish.RubbishType.PACKAGE_VERSION_NEW.VALUE -> {
                hint = StringUtils.getString(R.string.slimming_rubbish_apk_new)
            }
            QueryRubbish.RubbishType.PACKAGE_ALREADY_INSTALL.VALUE -> {
                hint = StringUtils.getString(R.string.slimming_rubbish_apk_install)
            }
            QueryRubbish.RubbishType.APP_DATA.VALUE -> {
                hint = StringUtils.getString(R.string.slimming_rubbish_hint)
            }
        }
        return hint
    }

    /**
     * Always null, because entities are leaves of the node tree.
     */
    override val childNode: MutableList<BaseNode>? = null



    override fun toString(): String {
        return "FileDetailBean{" +
                "fileName='" + fileName + "'" +
                ", filePath='" + filePath + "'" +
                ", createTime='" + createTime + "'" +
                ", appPackage='" + appPackage + "'" +
                ", versionName='" + versionName + "'" +
                ", fileType=" + fileType +
                ", fileSize=" + fileSize +
                ", check=" + check +
                ", icon='" + icon + "'" +
                ", androidIcon=" + androidIcon +
                "}"
    }

    /**
     * Transient, so a deserialized copy starts with no registry and no listeners; the field is
     * only ever given a registry, never set back to null.
     */
    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null
    /**
     * Only the null check and creation run under the lock; because the field never returns to
     * null, the later !! cannot fail.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                mCallbacks = PropertyChangeRegistry()
            }
        }
        mCallbacks!!.add(callback)
    }

    /**
     * Nothing to remove when no listener was ever added.
     */
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.remove(callback)
    }

    /**
     * Field id 0 is the data-binding id for all properties, so bound views refresh every field.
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
     * Called by every bindable setter; it returns without doing anything while no listener is
     * registered, such as during construction.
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
