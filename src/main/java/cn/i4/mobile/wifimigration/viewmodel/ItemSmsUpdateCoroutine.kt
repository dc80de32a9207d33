/*
 * Suspend function object that calls updatesSentNumber with the SMS item key and returns its
 * result.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.network.wifiApiService

// 这个类似lambda表达式，
class ItemSmsUpdateCoroutine : suspend () -> Any? {

    override suspend fun invoke() = wifiApiService.updatesSentNumber("itemSMS")
}
