/*
 * Reads the stored privacy flag from Hawk under KEY_USER_PRIVACY, treating a missing entry as
 * false.
 */
package cn.i4.mobile.commonsdk.app.utils.cache.system

import cn.i4.mobile.commonsdk.app.utils.cache.hawk.HawkKey.KEY_USER_PRIVACY
import com.orhanobut.hawk.Hawk

object HawkValue {

    /**
     * 隐私检查
     */
    fun privacyCheck(): Boolean {
        return Hawk.get<Boolean>(KEY_USER_PRIVACY).run {
            this ?: false
        }
    }
}
