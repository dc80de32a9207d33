/*
 * Application that stores itself in the static app field.
 */
package cn.i4.mobile.virtualapp.base

import android.annotation.SuppressLint
import android.content.Context

import cn.i4.mobile.commonsdk.app.app.MyBaseApp

open class VApp : MyBaseApp() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        var app: VApp? = null
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        // Assigned before super.onCreate(), so base startup code can already read app.
        app = this;
        super.onCreate()
    }
}
