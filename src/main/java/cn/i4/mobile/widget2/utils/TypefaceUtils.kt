/*
 * Loads typefaces from font file paths, keeping one Typeface per path in a shared cache that is
 * read and filled under a lock.
 */
package cn.i4.mobile.widget2.utils

import android.graphics.Typeface

import java.util.Hashtable

/**
 * 字体工具类，用于字体的获取
 */
object TypefaceUtils {

    private val cache = Hashtable<String, Typeface>()

    operator fun get(path: String?): Typeface? {
        synchronized(cache) {
            // A null path returns null without touching the cache.
            if (path == null) return null
            if (!cache.containsKey(path)) {
                cache[path] = Typeface.createFromFile(path)
            }
            return cache[path]
        }
    }

}
