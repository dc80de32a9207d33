/*
 * Builds one instance lazily from the first getInstance argument using double-checked locking;
 * later arguments are ignored, and the creator is released once used.
 */
package cn.i4.mobile.commonsdk.app.utils

/**
 * Only suitable for parametrised singletons.
 */
open class SingletonHolder<T : Any, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        return instance ?: synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }

}
