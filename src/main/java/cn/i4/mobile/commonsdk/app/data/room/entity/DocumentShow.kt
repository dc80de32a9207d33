/*
 * Represents one document file both as a row of the Room table DocumentShow and as a Serializable
 * data-binding observable for list and conversion screens. Stored columns hold file identity,
 * type, and conversion and download state. The @Ignore fields (selection, new name, icon, source
 * label, PDF password, page choice) live only in memory and are lost on reload. path2Source
 * derives a string-resource label from a path and writes it to documentSource, which views observe
 * through its setter.
 */
package cn.i4.mobile.commonsdk.app.data.room.entity

import android.graphics.drawable.Drawable

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import cn.i4.mobile.commonsdk.BR
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.utils.CommonUtils

import com.blankj.utilcode.util.AppUtils

import java.io.Serializable

/**
 * @property fileName String?   文件名
 * @property filePath String             文件路径
 * @property fileSize Long               文件大小
 * @property fileType Int?               文件类型
 * @property typeBeforeFile Int?         原來的類型
 * @property fileOperationType Int?      文件操作类型
 * @property creationTime Long?          创建时间
 * @property iconDrawable Drawable?      图片对象
 * @property documentSource Int        文档来源
 * @property transitionState Int   转换状态
 * @property serverTasksId Int?  转换成功id
 * @property serverDownloadUrl String? 转换后的下载路径，
 */
@Entity
class DocumentShow : BaseObservable(), Serializable {

    @Bindable
    var fileName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.fileName)
        }

    /**
     * filePath is the primary key and is NOT NULL in the table, so one path maps to one row; the
     * default must be replaced before insert.
     */
    @PrimaryKey
    @Bindable
    var filePath: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.filePath)
        }

    @Bindable
    var fileSize: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.fileSize)
        }


    @Bindable
    var fileType: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.fileType)
        }

    var typeBeforeFile: Int? = null     //原來的類型

    var fileOperationType: Int? = null

    @Bindable
    var creationTime: Long? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.creationTime)
        }

    /**
     * Selection state only. It is not stored, so it is false again on every entity read from the
     * database.
     */
    @Ignore
    @Bindable
    var check: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }

    @Ignore
    var fileNewName: String? = null

    @Ignore
    @Transient
    @Bindable
    public var iconDrawable: Drawable? = null //图片对象
        set(value) {
            field = value
            notifyPropertyChanged(BR.iconDrawable)
        }


    /**
     * Conditions are tested top to bottom and the first match wins, so a path that matches both an
     * earlier substring and the app package gets the earlier label. The substring checks before
     * the last branch ignore case; the app package and app directory checks are case sensitive.
     * Example: /sdcard/Download/a.pdf matches nothing and gets public_select_other.
     */
    fun path2Source(path: String?) {
        @StringRes
        var source = when {
            path.isNullOrEmpty() -> R.string.public_select_other
            path.contains(
                "tencent/MicroMsg",
                true
            ) || path.contains("com.tencent.mm/MicroMsg", true) -> R.string.public_select_wx
            path.contains("tencent/MobileQQ", true) || path.contains(
                "com.tencent.androidqqmail",
                true
            )
                    || path.contains("tencent/QQifile_recv", true) || path.contains(
                "tencent/TIMfile_recv", true
            )
                    || path.contains("tencent/QQmail/attachment", true) || path.contains(
                "tencent/QQLitefile_recv", true
            )
                    || path.contains("com.tencent.mobileqq", true) || path.contains(
                "tencent/QQfile_recv", true
            )
                    ||
                    path.contains("com/tencent/mobileqq", true)
            -> R.string.public_select_qq

            path.contains("DingTalk", true) || path.contains(
                "com.alibaba.android.rimet",
                true
            )
            -> R.string.public_select_dd

            path.contains(AppUtils.getAppPackageName()) || path.contains(CommonUtils.getAppDir)
            -> R.string.public_app_name

            else -> R.string.public_select_other

        }
        // documentSource is @Ignore, so this must be called again after loading from the database
        // to restore the label.
        documentSource = source
    }

    override fun toString(): String {
        return "DocumentShow(fileName=$fileName, filePath='$filePath', fileSize=$fileSize, fileType=$fileType, typeBeforeFile=$typeBeforeFile, fileOperationType=$fileOperationType, creationTime=$creationTime, check=$check, fileNewName=$fileNewName, iconDrawable=$iconDrawable, documentSource=$documentSource, transitionState=$transitionState, serverTasksId=$serverTasksId, serverDownloadUrl=$serverDownloadUrl, pdfPassword=$pdfPassword, pdfMergeSelectPage=$pdfMergeSelectPage)"
    }

    @Ignore
    @Bindable
    var documentSource: Int = R.string.public_select_other
        set(value) {
            field = value
            notifyPropertyChanged(BR.documentSource)
        }

    /**  转换格式界面使用  */
    var transitionState: Int = 0

    /** 转换成功id */
    var serverTasksId: Int? = null

    /** 转换后的下载路径，  */
    var serverDownloadUrl: String? = null
    /**
     * originalAddress, downloadTaskId and the three fields above come from the 2→3 migration.
     * Changing any stored field's type or nullability needs a new version and a new migration in
     * ComDatabase.
     */
    var originalAddress: String? = null //原文
    var downloadTaskId: Long? = null // 下载ID

    /**
     * 加解密密码
     */
    @Ignore
    val pdfPassword = PdfPassword()

    /**
     * PDF 合并页码选择
     */
    @Ignore
    val pdfMergeSelectPage = MergeSelectPage()
}
