/*
 * Document list entry that adds a bindable first letter and checked flag to BaseFile. Both raise
 * their BR ids through BaseFile's registry.
 */
package cn.i4.mobile.slimming.data.mode

import android.graphics.drawable.Drawable

import androidx.databinding.Bindable

import cn.i4.mobile.commonsdk.app.utils.file.FileHelper
import cn.i4.mobile.slimming.BR

import com.blankj.utilcode.util.ResourceUtils

class DocEntity : BaseFile() {

    @Bindable
    var firstLetter: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.firstLetter)
        }

    @Bindable// 是否选中
    var check: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }

    /**
     * 创建段落内文档图标
     */
    fun path2Drawable(path: String): Drawable {
        // Uses only the given path, not this entity's filePath. FileHelper maps the path to a
        // drawable resource id, which ResourceUtils then loads.
        return ResourceUtils.getDrawable(FileHelper.path2Drawable(path))
    }

}
