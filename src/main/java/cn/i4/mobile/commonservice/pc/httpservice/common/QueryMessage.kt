/*
 * Data holder carrying position, session, count, protocol version and type values.
 */
package cn.i4.mobile.commonservice.pc.httpservice.common

data class QueryMessage(
    var pos: Int,
    var session: Int,
    var count: Int,
    var protocolVersion:Int,
    var type: Int
)
