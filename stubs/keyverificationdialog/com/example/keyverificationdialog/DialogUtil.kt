// Plain stand-in for the key-verification dialog (com.example.keyverificationdialog): a key check that stays in force; it refuses every key entered.
package com.example.keyverificationdialog

import android.app.Activity
import android.app.AlertDialog
import android.text.InputType
import android.widget.EditText

object DialogUtil {

    private var dialog: AlertDialog? = null

    /** Asks [activity]'s user for a key; no key is accepted, so the dialog stays until the user leaves. */
    @JvmStatic
    fun show(activity: Activity) {
        if (activity.isFinishing) return
        val shown = dialog
        if (shown != null && shown.isShowing && shown.ownerActivity === activity) return
        val input = EditText(activity).apply {
            hint = "请输入密钥"
            inputType = InputType.TYPE_CLASS_TEXT
            setSingleLine()
        }
        val keyDialog = AlertDialog.Builder(activity)
            .setTitle("密钥验证")
            .setMessage("使用本功能需要输入密钥")
            .setView(input)
            .setCancelable(false)
            .setPositiveButton("确定", null)
            .setNegativeButton("退出") { _, _ -> activity.finish() }
            .create()
        keyDialog.setOwnerActivity(activity)
        keyDialog.show()
        // the positive button checks the key and keeps the dialog open (its buttons exist once shown)
        keyDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            input.error = if (input.text.isNullOrBlank()) "请输入密钥" else "密钥无效"
        }
        dialog = keyDialog
    }
}
