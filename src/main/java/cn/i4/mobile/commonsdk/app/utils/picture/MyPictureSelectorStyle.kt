/*
 * Builds two PictureSelectorStyle configurations for the picture picker: a default one and a PDF
 * one. Each function creates fresh TitleBarStyle, BottomNavBarStyle and SelectMainStyle objects,
 * fills them in, and attaches all three to a new PictureSelectorStyle. Every call therefore
 * returns an independent instance that a caller can change without affecting other callers. Colors
 * and strings are resolved from resources through ColorUtils and StringUtils when the function
 * runs, so the app context must already be set up and the text follows the locale in effect at
 * that moment.
 */
package cn.i4.mobile.commonsdk.app.utils.picture

import android.graphics.Color
import cn.i4.mobile.commonsdk.R
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

/**
 * Default style: selection uses the plain check-box selector and the ps_done_front_num text.
 * isSelectNumberStyle is not set here, so whatever the library default is applies.
 */
fun createDefaultSelectorStyle(): PictureSelectorStyle {
    val selectorStyle = PictureSelectorStyle()
    //标题
    val titleBarStyle = TitleBarStyle()
    titleBarStyle.titleBackgroundColor = ColorUtils.getColor(R.color.ps_color_white)
    titleBarStyle.titleDrawableRightResource = R.mipmap.ic_orange_arrow_down
    titleBarStyle.titleLeftBackResource = R.drawable.ps_ic_black_back
    titleBarStyle.titleTextColor = ColorUtils.getColor(R.color.ps_color_black)
    titleBarStyle.titleCancelTextColor = ColorUtils.getColor(R.color.ps_color_53575e)
    titleBarStyle.isDisplayTitleBarLine = true

    //底部工具条
    val bottomNavBarStyle = BottomNavBarStyle()
    bottomNavBarStyle.bottomNarBarBackgroundColor = Color.parseColor("#EEEEEE")
    bottomNavBarStyle.bottomPreviewSelectTextColor = ColorUtils.getColor(R.color.ps_color_53575e)
    bottomNavBarStyle.bottomPreviewNormalTextColor = ColorUtils.getColor(R.color.ps_color_9b)
    bottomNavBarStyle.bottomPreviewSelectTextColor = ColorUtils.getColor(R.color.ps_color_fa632d)
    bottomNavBarStyle.isCompleteCountTips = false
    bottomNavBarStyle.bottomEditorTextColor = ColorUtils.getColor(R.color.ps_color_53575e)
    bottomNavBarStyle.bottomOriginalTextColor = ColorUtils.getColor(R.color.ps_color_53575e)

    val selectMainStyle = SelectMainStyle()
    selectMainStyle.statusBarColor = ColorUtils.getColor(R.color.ps_color_white)

    selectMainStyle.isDarkStatusBarBlack = true
    selectMainStyle.selectNormalTextColor = ColorUtils.getColor(R.color.ps_color_9b)
    selectMainStyle.selectTextColor = ColorUtils.getColor(R.color.ps_color_fa632d)
    selectMainStyle.previewSelectBackground = R.drawable.public_ps_white_preview_selector
    selectMainStyle.selectBackground = R.drawable.ps_checkbox_selector
    // The string is resolved once when the style is built, so a later language change does not
    // update a style that already exists.
    selectMainStyle.selectText = StringUtils.getString(R.string.ps_done_front_num)
    selectMainStyle.mainListBackgroundColor = ColorUtils.getColor(R.color.ps_color_white)

    // A sub-style only affects the picker once it is assigned here. One that is built but never
    // attached is ignored.
    selectorStyle.titleBarStyle = titleBarStyle
    selectorStyle.bottomBarStyle = bottomNavBarStyle
    selectorStyle.selectMainStyle = selectMainStyle
    return selectorStyle
}


/**
 * PDF样式
 */
fun createPdfSelectorStyle(): PictureSelectorStyle {
    // Unlike the default style, this one turns on numbered selection marks, uses blue accents and
    // blue number drawables, adds a delete background for the preview, and uses ps_completed as
    // the done text.
    val selectorStyle = PictureSelectorStyle()
    //标题
    val titleBarStyle = TitleBarStyle()
    titleBarStyle.titleBackgroundColor = ColorUtils.getColor(R.color.ps_color_white)
    titleBarStyle.titleDrawableRightResource = R.mipmap.ic_orange_arrow_down
    titleBarStyle.titleLeftBackResource = R.drawable.ps_ic_black_back
    titleBarStyle.titleTextColor = ColorUtils.getColor(R.color.ps_color_black)
    titleBarStyle.titleCancelTextColor = ColorUtils.getColor(R.color.ps_color_53575e)
    titleBarStyle.isDisplayTitleBarLine = true
    // Only this style sets a background for the delete button in the preview title bar.
    titleBarStyle.previewDeleteBackgroundResource = R.drawable.public_svg_delete_grey
    //底部工具条
    val bottomNavBarStyle = BottomNavBarStyle()
    bottomNavBarStyle.bottomNarBarBackgroundColor = Color.parseColor("#EEEEEE")
    bottomNavBarStyle.bottomPreviewSelectTextColor = ColorUtils.getColor(R.color.ps_color_53575e)
    bottomNavBarStyle.bottomPreviewNormalTextColor = ColorUtils.getColor(R.color.ps_color_9b)
    bottomNavBarStyle.bottomPreviewSelectTextColor = ColorUtils.getColor(R.color.ps_color_blue)
    // Supplies the badge behind the selected count in the bottom bar, so it matches the numbered
    // selectors set on selectMainStyle below.
    bottomNavBarStyle.bottomSelectNumResources = R.drawable.public_ps_blue_num_selected
    bottomNavBarStyle.bottomEditorTextColor = ColorUtils.getColor(R.color.ps_color_53575e)
    bottomNavBarStyle.bottomOriginalTextColor = ColorUtils.getColor(R.color.ps_color_53575e)
    val selectMainStyle = SelectMainStyle()
    selectMainStyle.statusBarColor = ColorUtils.getColor(R.color.ps_color_white)
    selectMainStyle.isDarkStatusBarBlack = true
    // Both number-style flags are set together so the main list and the preview show the same
    // numbered marks. The selectBackground and previewSelectBackground drawables below are the
    // ones drawn in that mode.
    selectMainStyle.isSelectNumberStyle = true
    selectMainStyle.isPreviewSelectNumberStyle = true
    selectMainStyle.selectBackground = R.drawable.public_ps_blue_num_selector
    selectMainStyle.previewSelectBackground = R.drawable.public_ps_preview_blue_num_selector
    selectMainStyle.mainListBackgroundColor = ColorUtils.getColor(R.color.ps_color_white)
    selectMainStyle.selectNormalTextColor = ColorUtils.getColor(R.color.ps_color_9b)
    selectMainStyle.selectTextColor = ColorUtils.getColor(R.color.ps_color_blue)
    selectMainStyle.selectText = StringUtils.getString(R.string.ps_completed)

    selectorStyle.titleBarStyle = titleBarStyle
    selectorStyle.bottomBarStyle = bottomNavBarStyle
    selectorStyle.selectMainStyle = selectMainStyle
    return selectorStyle
}
