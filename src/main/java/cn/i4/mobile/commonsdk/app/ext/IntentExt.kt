package cn.i4.mobile.commonsdk.app.ext

import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

/**
 * int类型intent取值（空扩展）
 * @param name String 名称
 * @return Int 类型数据
 */
fun Intent.getExtrasInt(name: String): Int {
    // A missing key and a stored 0 both give 0.
    return getIntExtra(name, 0)
}

/**
 * string类型intent取值（空扩展）
 * @param name String 名称
 * @return String 类型数据
 */
fun Intent.getExtrasString(name: String): String {
    // A missing key and a null value both give an empty string.
    return getStringExtra(name) ?: ""
}

/**
 * long类型intent取值（空扩展）
 * @param name String 名称
 * @return Long 类型数据
 */
fun Intent.getExtrasLong(name: String): Long {
    return getLongExtra(name, 0)
}

/**
 * double类型intent取值（空扩展）
 * @param name String 名称
 * @return Double 类型数据
 */
fun Intent.getExtrasDouble(name: String): Double {
    return getDoubleExtra(name, 0.0)
}

/**
 * Serializable类型intent取值（空扩展）
 * @param name String 名称
 * @return Serializable 类型数据
 */
fun Intent.getExtrasSerializable(name: String): Serializable? {
    // Returns null when the key is absent; the caller casts to the concrete type.
    return getSerializableExtra(name)
}

/**
 * Parcelable类型intent取值（空扩展）
 * @param name String 名称
 * @return Parcelable 类型数据
 */
fun Intent.getExtrasParcelable(name: String): Parcelable? {
    return getParcelableExtra(name)
}
