/*
 * Singleton holding three reassignable string tags for hour, minute and second.
 */
package cn.i4.mobile.flipclock.view

object TimeTAG {
    var hour : String = "HOUR"
    var min : String = "MINUTE"
    var sec : String = "SECOND"
}
