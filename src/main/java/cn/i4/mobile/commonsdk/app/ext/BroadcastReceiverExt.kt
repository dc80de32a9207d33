/*
 * Two helpers that build an IntentFilter from a list of action strings, register an anonymous
 * receiver on the context, and return it so the caller can unregister it later.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter

/**
 * Forwards every received broadcast to the lambda, including a null context or intent.
 */
fun ContextWrapper.registerReceiverService(filter: Array<String>, result: (context: Context?, intent: Intent?) -> Unit): BroadcastReceiver {

    val intentFilter = IntentFilter()

    filter.forEach {
        intentFilter.addAction(it)
    }
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            result(context, intent)
        }
    }
    registerReceiver(receiver, intentFilter)

    return receiver
}

/**
 * Same flow for an activity with a listener object; a null listener leaves the receiver registered
 * but doing nothing.
 */
fun Activity.registerReceiverService(filter: Array<String>, onBroadcastReceiverExt: OnBroadcastReceiverExt?): BroadcastReceiver {

    val intentFilter = IntentFilter()

    filter.forEach {
        intentFilter.addAction(it)
    }
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            onBroadcastReceiverExt?.onReceive(context, intent)
        }
    }
    registerReceiver(receiver, intentFilter)

    return receiver
}
