package cn.i4.mobile.wifimigration.service

/** The one MyServer, as the screens and WiFiHttpServer use it. */
val myServer: MyServer
    get() = MyServer.INSTANCE
