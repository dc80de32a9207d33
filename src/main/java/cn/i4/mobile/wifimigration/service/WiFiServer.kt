package cn.i4.mobile.wifimigration.service

fun getMyServer():MyServer{
    return MyServer.INSTANCE
}
