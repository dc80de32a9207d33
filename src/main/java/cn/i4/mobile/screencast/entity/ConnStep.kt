/*
 * Three connection stages, each with a private Chinese label nothing reads.
 */
package cn.i4.mobile.screencast.entity

enum class ConnStep (private val message : String){
    NOT("未连接"),
    CONNING("连接中"),
    CONNECTED("已连接");
}
