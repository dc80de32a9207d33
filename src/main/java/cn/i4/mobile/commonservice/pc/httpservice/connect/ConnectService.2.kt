package cn.i4.mobile.commonservice.pc.httpservice.connect

/**
 * Connect 相关接口获取方便
 *
 */
val connectService = ConnectService.INSTANCE
