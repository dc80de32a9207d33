/*
 * Serves PackageAppData objects by package name from one shared instance. It first looks in an
 * in-memory map under a lock and falls back to loadAppData when nothing is stored. The callback
 * overload runs that same lookup through VUiKit.defer() and hands the result, which may be null,
 * to the caller's Callback in done.
 */
package cn.i4.mobile.virtualapp.data.repo

import cn.i4.mobile.virtualapp.abs.Callback
import cn.i4.mobile.virtualapp.abs.VUiKit
import cn.i4.mobile.virtualapp.data.models.PackageAppData

import java.util.concurrent.Callable

class PackageAppDataStorage {

    companion object {

        @JvmStatic
        fun get(): PackageAppDataStorage {
            return STORAGE
        }

        private val STORAGE = PackageAppDataStorage()
    }

    private val packageDataMap: MutableMap<String, PackageAppData>

    init {
        packageDataMap = HashMap()
    }

    fun acquire(packageName: String): PackageAppData? {
        // The map itself is the lock, so deferred lookups and direct callers never read or fill it
        // at the same time.
        synchronized(packageDataMap) {
            var data = packageDataMap[packageName]
            if (data == null) {
                data = loadAppData(packageName)
            }
            return data
        }
    }

    fun acquire(packageName: String, callback: Callback<PackageAppData?>) {
        VUiKit.defer().`when`(Callable { acquire(packageName) }).done { data -> callback.callback(data) }
    }

    private fun loadAppData(packageName: String): PackageAppData? {
        return null
    }
}
