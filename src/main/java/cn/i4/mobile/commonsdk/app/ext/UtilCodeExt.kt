/*
 * Adds ConvertUtils helpers that turn a Drawable or Bitmap into an in-memory InputStream by first
 * encoding it to a byte array, along with a ContentResolver getter that uses the application
 * instance held by Utils.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.Utils
import java.io.InputStream

/**
 * ConvertUtils扩充
 */
fun ConvertUtils.drawable2InputStream(drawable: Drawable): InputStream {
    return ConvertUtils.bytes2InputStream(ConvertUtils.drawable2Bytes(drawable))
}

fun ConvertUtils.bitmap2InputStream(bitmap: Bitmap): InputStream {
    return ConvertUtils.bytes2InputStream(ConvertUtils.bitmap2Bytes(bitmap))
}

/**
 * 获取应用的ContentResolver
 */
fun getContentResolver(): ContentResolver {
    return Utils.getApp().contentResolver
}
