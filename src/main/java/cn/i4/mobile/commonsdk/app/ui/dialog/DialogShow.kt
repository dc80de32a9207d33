/*
 * Shows a one-time privacy consent dialog and then requests storage permission, using
 * preconfigured ActionFitterDialog builders. sendAgreementPermissionDialog reads a Hawk flag. When
 * the flag is absent, it shows the consent dialog, whose two clickable bracketed spans open web
 * pages. Agreeing stores the flag, starts the storage permission request and sets
 * Privacy.getSuccess() to true. Once the flag exists, later calls go straight to requestStorage.
 * The success and fail callbacks are passed through to the permission result, and a Java-facing
 * wrapper adapts them from OnPrivacyCallback.
 */
package cn.i4.mobile.commonsdk.app.ui.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.ext.startNewActivityForResult
import cn.i4.mobile.commonsdk.app.ui.activity.WebViewActivity.Companion.startWebView
import cn.i4.mobile.commonsdk.app.utils.cache.system.Privacy
import cn.i4.mobile.commonsdk.app.utils.permission.addPermissionRequests
import cn.i4.mobile.commonsdk.app.utils.permission.getPermission
import cn.i4.mobile.commonsdk.app.utils.permission.PermissionI4
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.orhanobut.hawk.Hawk

object DialogShow {

    @JvmStatic
    fun common(context: Context): ActionFitterDialog {
        return ActionFitterDialog.newDialogBuild(context).run {
            setRevealTextColor(R.color.public_color_3957DC)
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            setNavigationText(R.string.public_quit)
            setRevealText(R.string.public_enter)
            setGravity(Gravity.LEFT)
            setNavigationTextColor(R.color.public_color_999999)
            setContentTextColor(R.color.public_color_66748A)
            setTitleSize(18)
            setTitleColor(R.color.public_color_434343)
            setContentHeight(10f, 1f)

        }
    }

    @JvmStatic
    fun requestPermissionDialog(context: Context?): ActionFitterDialog {
        return ActionFitterDialog.newDialogBuild(context).run {
            setRevealTextColor(R.color.public_color_3957DC)
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            setTitle(R.string.public_permission_setting_title)
            setNavigationText(R.string.public_quit)
            setRevealText(R.string.public_permission_setting_send)
            setGravity(Gravity.LEFT)
            setNavigationTextColor(R.color.public_color_999999)
            setContentTextColor(R.color.public_color_66748A)
            setTitleSize(18)
            setTitleColor(R.color.public_color_434343)
            setContentHeight(10f, 1f)

        }
    }

    fun sendAgreementPermissionDialog(context: Activity, success: () -> Unit = {}, fail: () -> Unit = {}) {
        // Only a missing value counts as a first run, so any stored Boolean skips the consent
        // dialog. The agree handler only ever stores true.
        if (Hawk.get<Boolean>("key_user_privacy") == null) {
            privacyAgreementDialog(context, {
                StringUtils.getString(R.string.public_user_services_agreement).let {
                    context.startWebView(
                        it,
                        "https://static.example/pages/agreement_c/index.html"
                    )
                }
            }, {
                StringUtils.getString(R.string.public_privacy_policy).let {
                    context.startWebView(
                        it,
                        "https://static.example/pages/privacy/android/index.html"
                    )
                }
            }, {
                // Runs only after agreeing, since the agree handler stores the flag before calling
                // this listener.
                requestStorage(context, success, fail)
                Privacy.getSuccess().value = true
            }, {
                fail()
            })
        } else {
            requestStorage(context, success, fail)
        }
    }

    fun requestStorage(context: Activity, success: () -> Unit = {}, fail: () -> Unit = {}) {
        with(getPermission()) {
            priorityState = PermissionI4.PriorityState.ALL_FORCIBLY
            // Asks for external storage read and write together, and the single result flag picks
            // which callback runs: true calls success, false calls fail.
            addPermissionRequests(
                context, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) { state ->
                if (state) {
                    success()
                } else {
                    fail()
                }
            }
        }
    }

    private fun requestSandbox(context: AppCompatActivity, success: () -> Unit = {}, fail: () -> Unit = {}) {
        // Below Android R nothing is shown and neither callback is invoked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestPermissionDialog(context)
                .setContext(R.string.public_open_content)
                .setNavigationVisibility(true)
                .setRevealText(R.string.public_open_goto)
                .setOnRevealClickListener {
                    // Request code 5000. Neither the result code nor the data decides the outcome;
                    // Environment.isExternalStorageManager() is queried on return instead.
                    context.startNewActivityForResult(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION),
                        5000, result = { _, _ ->
                            if (Environment.isExternalStorageManager()) {
                                success()
                            } else {
                                fail()
                            }
                        })
                }
                .show()
        }
    }

    /**
     * Lets Java callers pass callback objects instead of Kotlin lambdas, which map onto success
     * and fail.
     */
    fun sendAgreementPermissionDialogJava(
        context: AppCompatActivity,
        onAgree: OnPrivacyCallback,
        onFail: OnPrivacyCallback) {
        sendAgreementPermissionDialog(context, {
            onAgree.onCallback()
        }, {
            onFail.onCallback()
        })
    }

    private fun privacyAgreementDialog(
        context: Activity,
        onClickListenerProtocol: View.OnClickListener,
        onClickListenerPrivacy: View.OnClickListener,
        onClickListenerAgree: View.OnClickListener,
        onClickListenerDisagree: View.OnClickListener) {
        val content = StringUtils.getString(R.string.public_user_protocol_privacy_content)

        val spannableString = SpannableStringBuilder(content)
        // Both spans share the same color with no underline, so the links differ from the body
        // text only by color.
        val clickableSpanProtocol: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickListenerProtocol.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ColorUtils.getColor(R.color.public_color_4B6FFF)
                ds.isUnderlineText = false
            }
        }
        val clickableSpanPrivacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickListenerPrivacy.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ColorUtils.getColor(R.color.public_color_4B6FFF)
                ds.isUnderlineText = false
            }
        }

        // The first 《…》 links to the user agreement, the last one to the privacy policy
        spannableString.setSpan(clickableSpanProtocol, content.indexOf("《"), content.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // The content must contain a 《…》 pair, because indexOf returning -1 yields an invalid span
        // range. For "Read 《A》 and 《B》" the first span covers 5 to 8 and the second covers 13 to
        // 16. With only one pair, both spans cover the same range.
        spannableString.setSpan(clickableSpanPrivacy, content.lastIndexOf("《"), content.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)


        // Made non-cancelable so that back or an outside touch cannot bypass the choice; only the
        // two buttons close it.
        requestPermissionDialog(context)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setTitle(R.string.public_user_protocol_privacy_title)
            .setNavigationText(R.string.public_disagree)
            .setRevealText(R.string.public_agree)
            .setContext(spannableString)
            .setOnNavigationClickListener {
                context.finish()
            }
            .setOnRevealClickListener {
                // Persisted before the agree listener runs, so any later call goes directly to
                // requestStorage.
                Hawk.put("key_user_privacy", true)
                onClickListenerAgree.onClick(it.currentFocus)
            }
            .setOnNavigationClickListener {
                onClickListenerDisagree.onClick(it.currentFocus)
            }.show()

    }

    /**
     * Single-method callback used by sendAgreementPermissionDialogJava for both the agree and fail
     * outcomes.
     */
    interface OnPrivacyCallback {
        fun onCallback()
    }

}
