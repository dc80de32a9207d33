/*
 * Loads bundled font resources. It can also swap one into the static MONOSPACE field of Typeface
 * through reflection, so code that later reads Typeface.MONOSPACE receives the replacement.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import cn.i4.mobile.commonsdk.R
import com.blankj.utilcode.util.Utils

object FontUtils {
    /**
     * 字体文件修改
     */
    fun replaceSystemDefaultFont(context: Context, @FontRes fontStyle: Int) {
        replaceTypefaceField("MONOSPACE", ResourcesCompat.getFont(context, fontStyle))
    }

    private fun replaceTypefaceField(fieldName: String, value: Any?) {
        try {
            val defaultField = Typeface::class.java.getDeclaredField(fieldName)
            defaultField.isAccessible = true
            // The null receiver targets the static field. A missing field or denied access is
            // logged, and the typeface stays unchanged.
            defaultField[null] = value
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
            Logger.d("change font >>>> $e")
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            Logger.d("change font >>>> $e")
        }


    }

    // R.font.number_text
    fun replaceNumberTypeface(): Typeface? {
        return ResourcesCompat.getFont(Utils.getApp(), R.font.number_text)
    }

}
