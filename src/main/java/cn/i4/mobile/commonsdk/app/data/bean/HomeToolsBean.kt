/*
 * Describes one tool entry with a name, image id, route path and text; the name, image and debug
 * flag are bindable.
 */
package cn.i4.mobile.commonsdk.app.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class HomeToolsBean(
    @Bindable var toolName: String,
    @Bindable var toolImage: Int,
    var routePath: String,
    var toolContent: String,
    @Bindable var debug: Boolean = false
) : BaseObservable()
