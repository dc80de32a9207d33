/*
 * Android service that, on creation, makes sure one shared HttpServer exists, registers its
 * annotated routes and starts it listening; a start failure is only printed and logged.
 */
package cn.i4.mobile.commonservice.pc.httpservice.http

import android.app.Service
import android.content.Intent
import android.os.IBinder

import cn.i4.mobile.commonsdk.app.utils.Logger

import java.io.IOException

class HttpBinderService : Service() {

    companion object {
        /**
         * Held in the companion, so a recreated service reuses the same server instance, while
         * parseAnnotations and start still run on every onCreate.
         */
        private var httpServer: HttpServer? = null
    }

    override fun onBind(intent: Intent?): IBinder? {
        TODO("Not yet implemented")
    }

    override fun onCreate() {
        super.onCreate()
        if (null == httpServer) {
            httpServer = HttpServer()
        }
        httpServer?.apply {
            parseAnnotations()
            try {
                // NanoHTTPD's start takes a socket read timeout in milliseconds (60 s here) and
                // whether the listener thread is a daemon (here it is not).
                start(60000, false)
            } catch (e: IOException) {
                e.printStackTrace()
                Logger.d("Http Server start error , info >> $e")
            }
        }

    }

}
