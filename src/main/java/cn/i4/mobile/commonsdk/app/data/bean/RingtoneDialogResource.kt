/*
 * Holds a mutable Int res value and a text string for a ringtone dialog.
 */
package cn.i4.mobile.commonsdk.app.data.bean

data class RingtoneDialogResource(
    var res: Int,
    var text: String,
)
