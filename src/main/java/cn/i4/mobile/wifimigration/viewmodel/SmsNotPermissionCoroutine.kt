/*
 * Calls updatesSentNumber with the SMS key and -1 as the second argument, returning its result.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.network.wifiApiService

// 这个类似lambda表达式，
class SmsNotPermissionCoroutine : suspend () -> Any? {

    override suspend fun invoke() = wifiApiService.updatesSentNumber(
        "itemSMS",
        -1L
    )
}
