/*
 * Exposes the shared Server instance as a top-level server property.
 */
@file:JvmName("ServerKt")

package cn.i4.mobile.commonservice.pc.httpservice.http

/**
 * Each read returns the same lazily created Server.INSTANCE.
 */
val server: Server
    get() = Server.INSTANCE
