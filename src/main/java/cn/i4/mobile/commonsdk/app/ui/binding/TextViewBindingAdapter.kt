/*
 * Binds HTML markup into an AppCompatTextView through the android:textHtml attribute, parsing it
 * into styled text.
 */
package cn.i4.mobile.commonsdk.app.ui.binding

import android.os.Build
import android.text.Html
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

object TextViewBindingAdapter {
  /**
   * Html
   */
  @BindingAdapter("android:textHtml")
  @JvmStatic
  fun setTextHtml(textView: AppCompatTextView, htmlText: String) {
    // From API 24, fromHtml takes a mode and legacy mode is passed. Older releases use the
    // single-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      textView.text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
    } else {
      textView.text = Html.fromHtml(htmlText)
    }
  }

}
