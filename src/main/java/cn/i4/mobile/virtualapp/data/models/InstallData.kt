/*
 * Parcelable description of a package install: package name, source path, mode and an optional
 * VLocation. writeToParcel writes the four values in a fixed order. Both the protected Parcel
 * constructor, which CREATOR uses, and readFromParcel, which refills an existing object, read them
 * back in that same order.
 */
package cn.i4.mobile.virtualapp.data.models

import android.os.Parcel
import android.os.Parcelable

import com.lody.virtual.remote.vloc.VLocation

/**
 * 安装数据
 */
class InstallData : Parcelable {

    /**
     * 包名
     */
    var packageName = ""

    /**
     * 安装包路径
     */
    var path = ""

    /**
     * 模式
     */
    var mode = 0

    /**
     * 定位信息
     */
    var location: VLocation? = null

    constructor()

    constructor(packageName: String, path: String, mode: Int, location: VLocation?) {
        this.packageName = packageName
        this.path = path
        this.mode = mode
        this.location = location
    }

    /**
     * Leaves path empty and mode 0.
     */
    constructor(packageName: String, location: VLocation?) {
        this.packageName = packageName
        this.location = location
    }

    override fun toString(): String {
        return "InstallData{" +
                "packageName='" + packageName + "'" +
                ", path='" + path + "'" +
                ", mode=" + mode +
                ", location=" + location +
                "}"
    }

    override fun describeContents(): Int {
        // Carries no file descriptors, so no special content flags are reported.
        return 0
    }

    /**
     * This order must match the reads; swapping any two writes breaks every unparcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.packageName)
        dest.writeString(this.path)
        dest.writeInt(this.mode)
        dest.writeParcelable(this.location, flags)
    }

    fun readFromParcel(source: Parcel) {
        // A null string read back becomes empty, which keeps packageName non-null.
        this.packageName = source.readString() ?: ""
        this.path = source.readString() ?: ""
        this.mode = source.readInt()
        // Uses VLocation's class loader so the nested Parcelable can be rebuilt; a location
        // written as null reads back as null.
        this.location = source.readParcelable(VLocation::class.java.classLoader)
    }

    protected constructor(`in`: Parcel) {
        this.packageName = `in`.readString()?:""
        this.path = `in`.readString()?:""
        this.mode = `in`.readInt()
        this.location = `in`.readParcelable(VLocation::class.java.classLoader)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InstallData> = object : Parcelable.Creator<InstallData> {
            override fun createFromParcel(source: Parcel): InstallData {
                return InstallData(source)
            }

            override fun newArray(size: Int): Array<InstallData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
