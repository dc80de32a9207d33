// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not served here: only what this app calls.
package me.hgj.jetpackmvvm.callback.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * A MutableLiveData that does not replay: an observer gets only the values set after it started
 * observing, never the value that was already held ("数据倒灌"). The current value can still be read
 * through [getValue].
 */
open class UnPeekLiveData<T> : MutableLiveData<T>() {

    private val currentVersion = AtomicInteger(START_VERSION)

    private val wrappers = ConcurrentHashMap<Observer<in T>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        super.removeObserver(wrapper)
    }

    override fun setValue(value: T) {
        currentVersion.incrementAndGet()
        super.setValue(value)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        val startVersion = currentVersion.get()
        val wrapper = Observer<T> { t ->
            if (currentVersion.get() > startVersion) {
                observer.onChanged(t)
            }
        }
        wrappers[observer] = wrapper
        return wrapper
    }

    private companion object {
        const val START_VERSION = -1
    }
}
