/*
 * Shares one privacy LiveData across the app. Observers registered through addObserver are called
 * with true only when the stored flag reads true at the moment a value is delivered.
 */
package cn.i4.mobile.commonsdk.app.utils.cache.system

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

object Privacy {

    private val success: MutableLiveData<Boolean> = MutableLiveData()

    fun getSuccess(): MutableLiveData<Boolean> {
        return success
    }

    init {
        // Runs on first access to Privacy, so the initial value reflects Hawk at that moment.
        success.value = HawkValue.privacyCheck()
    }

    fun addObserver(activity: AppCompatActivity, observer: Observer<Boolean>) {
        success.observe(activity, Observer {
            // The delivered value is ignored and Hawk is re-read, so observer only ever receives
            // true. Because LiveData redelivers the current value to each new observer, a flag
            // that is already true fires right away.
            if (HawkValue.privacyCheck()) {
                observer.onChanged(true)
            }
        })
    }

    fun addObserver(fragment: Fragment, observer: Observer<Boolean>) {
        success.observe(fragment, Observer {
            if (HawkValue.privacyCheck()) {
                observer.onChanged(true)
            }
        })
    }
}
