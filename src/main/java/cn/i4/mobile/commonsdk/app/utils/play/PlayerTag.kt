/*
 * Holds a list entry's index and the URL it plays from.
 */
package cn.i4.mobile.commonsdk.app.utils.play

data class PlayerTag(var index:Int,var proxyUrl:String)
