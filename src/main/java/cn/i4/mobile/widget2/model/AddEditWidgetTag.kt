/*
 * Two integer tags, 1 for add and 2 for edit.
 */
package cn.i4.mobile.widget2.model

enum class AddEditWidgetTag(val VALUE: Int) {
    ADD(1),
    EDIT(2)
}
