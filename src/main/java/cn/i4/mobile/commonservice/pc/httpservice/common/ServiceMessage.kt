/*
 * Data holder carrying ip, port, forward port and token values.
 */
package cn.i4.mobile.commonservice.pc.httpservice.common

data class ServiceMessage(
        var ip: String,
        var port: String,
        var forwardPort: Int,
        var token: String)
