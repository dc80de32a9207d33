/*
 * Callback interface for forwarding a broadcast's context and intent.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.content.Context
import android.content.Intent

interface OnBroadcastReceiverExt {
    fun onReceive( context: Context?, intent: Intent?)
}
