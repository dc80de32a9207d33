/*
 * Describes one scanned file or app as a serializable bean whose fields all have non-null
 * defaults. createTime is stored as text, so the Long constructor and setCreateTime convert it
 * with toString. androidIcon is marked @Transient and is therefore not written during Java
 * serialization.
 */
package cn.i4.mobile.commonsdk.app.utils.slimming

import android.graphics.drawable.Drawable
import java.io.Serializable

/**
 * 扫描到的文件
 */
open class FileDetailBean : Serializable {

    var fileName: String = "" //文件名 或者 app 名称

    var filePath: String = "" //路径

    /**
     * Kept as a String; for example, a Long of 12345 passed in becomes "12345".
     */
    var createTime: String = "" //创建时间

    var appPackage: String = "" //应用包名

    var versionName: String = "" //版本号

    var icon: String = "" //图标

    var fileType: Int = 0 //类型

    /**
     * RubbishManage adds this value into allSize and formats that total with byte2FitMemorySize,
     * so it is treated as a byte count.
     */
    var fileSize: Long = 0 //文件大小

    var check: Boolean = false //是否选中

    @Transient
    var androidIcon: Drawable? = null //app图标

    constructor() {}

    constructor(fileName: String, fileType: Int, fileSize: Long) {
        this.fileName = fileName
        this.fileType = fileType
        this.fileSize = fileSize
    }

    /**
     * The type of the fourth argument picks the overload: a Long goes to createTime here, while a
     * String goes to filePath in the next constructor.
     */
    constructor(fileName: String, fileType: Int, fileSize: Long, createTime: Long) {
        this.fileName = fileName
        this.fileType = fileType
        this.fileSize = fileSize
        this.createTime = createTime.toString()
    }

    constructor(fileName: String, fileType: Int, fileSize: Long, filePath: String) {
        this.fileName = fileName
        this.fileType = fileType
        this.fileSize = fileSize
        this.filePath = filePath
    }

    constructor(
        fileName: String,
        filePath: String,
        createTime: String,
        appPackage: String,
        versionName: String,
        fileType: Int,
        fileSize: Long,
        check: Boolean,
        icon: String?,
        androidIcon: Drawable?
    ) {
        this.fileName = fileName
        this.filePath = filePath
        this.createTime = createTime
        this.appPackage = appPackage
        this.versionName = versionName
        this.fileType = fileType
        this.fileSize = fileSize
        this.check = check
        // A null icon keeps the default empty string, so the icon field is never null.
        icon?.let { this.icon = it }
        this.androidIcon = androidIcon
    }

    /**
     * An extra Long overload next to the String setter that the createTime property generates;
     * both store text.
     */
    fun setCreateTime(createTime: Long) {
        this.createTime = createTime.toString()
    }

    /**
     * Prints every field, including androidIcon through its own toString.
     */
    override fun toString(): String {
        return "FileDetailBean{" +
                "fileName='" + fileName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", createTime='" + createTime + '\'' +
                ", appPackage='" + appPackage + '\'' +
                ", versionName='" + versionName + '\'' +
                ", fileType=" + fileType +
                ", fileSize=" + fileSize +
                ", check=" + check +
                ", icon='" + icon + '\'' +
                ", androidIcon=" + androidIcon +
                '}'
    }


}
