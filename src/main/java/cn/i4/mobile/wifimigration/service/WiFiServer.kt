package cn.i4.mobile.wifimigration.service

fun getMyServer():MyServer{
    return MyServer.INSTANCE
}

/** The one MyServer, as the screens import it. */
val myServer: MyServer
    get() = MyServer.INSTANCE
