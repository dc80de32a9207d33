// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not served here: only what this app calls.
package me.hgj.jetpackmvvm.ext.util

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import me.hgj.jetpackmvvm.base.appContext

/** dp to px with this context's display density, rounded. */
fun Context.dp2px(dpValue: Int): Int {
    return (dpValue * resources.displayMetrics.density + 0.5f).toInt()
}

/** px to dp with this context's display density, rounded. */
fun Context.px2dp(pxValue: Int): Int {
    return (pxValue / resources.displayMetrics.density + 0.5f).toInt()
}

/** dp to px with this view's display density, rounded. */
fun View.dp2px(dpValue: Int): Int = context.dp2px(dpValue)

/** px to dp with this view's display density, rounded. */
fun View.px2dp(pxValue: Int): Int = context.px2dp(pxValue)

/** The text read as HTML (null reads as empty). */
fun String?.toHtml(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned {
    return Html.fromHtml(this ?: "", flag)
}

/** The string, or "" for null. */
fun String?.notNull(): String = this ?: ""

/** [any] as JSON. */
fun Any.toJson(any: Any?): String = Gson().toJson(any)

/**
 * Decodes a string sent by the PC side (connection payloads, paths and names in its requests):
 * Base64 of the UTF-8 text. Null gives "".
 */
fun Any.decodeString(str: String?): String {
    if (str == null) return ""
    return String(Base64.decode(str, Base64.DEFAULT), Charsets.UTF_8)
}

/**
 * Inflates the data binding layout [layoutId] on its own (no parent), with [context]'s theme:
 * the caller's own context when it is one, else the application's.
 */
fun <T : ViewDataBinding> Any.getBindingView(
    layoutId: Int,
    context: Context = this as? Context ?: appContext
): T {
    return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
}
