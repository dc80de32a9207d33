/*
 * Provides reusable Compose dialogs and a bottom popup. The three OpenDialog overloads form a
 * chain: the resource-ID version resolves its IDs to strings and calls the String version. The
 * String version wraps the body text in a styled Text and passes it to the slot version. The slot
 * version draws the card inside AnimatedDialog, which hands it to the platform Dialog. Dismiss
 * flags and onDismissRequest pass unchanged down every level, and each button appears only when
 * its label string is non-empty.
 */
package cn.i4.mobile.compose.component

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import cn.i4.mobile.compose.R
import cn.i4.mobile.compose.config.springPopupEnter
import cn.i4.mobile.compose.config.springPopupExit
import cn.i4.mobile.compose.theme.ApplicationTheme
import cn.i4.mobile.compose.component.text.TextTitle

/**
 * The Popup is composed whether state is true or false; state only drives AnimatedVisibility
 * around content. onDismissRequest just reports a back press or outside tap and does not change
 * state, so the caller must flip state to hide the content.
 */
@Composable
fun OpenBottomPopup(
    state: Boolean,
    animatedEnter: EnterTransition = expandVertically(
        springPopupEnter(),
        Alignment.Bottom
    ),
    animatedExit: ExitTransition = shrinkVertically(
        springPopupExit(),
        Alignment.Top
    ),
    onDismissRequest: () -> Unit = {},
    /**
     * 按返回键关闭弹窗
     */
    dismissOnBackPress: Boolean = true,
    /**
     * 点击空白处关闭弹窗
     */
    dismissOnClickOutside: Boolean = true,
    content: @Composable () -> Unit
) {
    // BottomStart with a zero offset pins the popup to the bottom-left corner of the composable
    // that hosts it.
    Popup(
        alignment = Alignment.BottomStart,
        offset = IntOffset.Zero,
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside
        ),
    ) {
        // When state turns false, the exit transition runs before content leaves composition. By
        // default content grows from the bottom edge on enter and shrinks toward the top on exit,
        // using the spring specs from springPopupEnter and springPopupExit.
        AnimatedVisibility(
            visible = state,
            enter = animatedEnter,
            exit = animatedExit
        ) {
            content.invoke()
        }
    }
}


/**
 * Passes the dismiss callback and the two dismiss flags to the platform Dialog through
 * DialogProperties, and renders content as the dialog's window content.
 */
@Composable
fun AnimatedDialog(
    onDismissRequest: () -> Unit = {},
    /**
     * 按返回键关闭弹窗
     */
    dismissOnBackPress: Boolean = true,
    /**
     * 点击空白处关闭弹窗
     */
    dismissOnClickOutside: Boolean = true,
    content: @Composable () -> Unit
) {

    Dialog(
        onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside
        ),
        content = content
    )
}

/**
 * 公共弹窗
 */
@Composable
fun OpenDialog(
    @StringRes title: Int,
    @StringRes content: Int,
    contentTextAlign: TextAlign? = null,
    @StringRes startContent: Int = R.string.public_quit,
    @StringRes endContent: Int = R.string.public_enter,
    endButtonColor: Color = colorResource(R.color.public_color_1A2F51),
    startAction: () -> Unit = {},
    endAction: () -> Unit = {},
    onDismissRequest: () -> Unit = {},

    /**
     * 按返回键关闭弹窗
     */
    dismissOnBackPress: Boolean = true,
    /**
     * 点击空白处关闭弹窗
     */
    dismissOnClickOutside: Boolean = true
) {

    // Each of the four resource IDs is resolved during composition, then passed to the String
    // overload. The default labels are the quit and enter resources rather than empty strings, so
    // both buttons show whenever those resources have text.
    OpenDialog(
        stringResource(title),
        stringResource(content),
        contentTextAlign,
        stringResource(startContent),
        stringResource(endContent),
        endButtonColor,
        startAction,
        endAction,
        onDismissRequest,
        dismissOnBackPress,
        dismissOnClickOutside
    )
}

/**
 * 公共弹窗
 * @param title 标题
 * @param content 内容 不能为空
 * @param startContent 左侧文案 为空则不显示
 * @param endContent 右侧文案  为空则不显示
 * @param startAction 左侧按钮响应
 * @param endAction 右侧按钮响应
 * @param dismissOnBackPress 可以使用手势或返回按钮关闭弹窗
 * @param dismissOnClickOutside 当用户点击弹窗时，边框是否关闭弹窗
 */
@Composable
fun OpenDialog(
    title: String,
    content: String,
    contentTextAlign: TextAlign? = null,
    startContent: String = "",
    endContent: String = "",
    endButtonColor: Color = colorResource(R.color.public_color_1A2F51),
    startAction: () -> Unit = {},
    endAction: () -> Unit = {},
    onDismissRequest: () -> Unit = {},

    /**
     * 按返回键关闭弹窗
     */
    dismissOnBackPress: Boolean = true,
    /**
     * 点击空白处关闭弹窗
     */
    dismissOnClickOutside: Boolean = true
) {
    // Here the label defaults are empty strings, so a caller who omits a label gets no button for
    // it. For example, startContent "" and endContent "OK" give a single end button spanning the
    // row, with no vertical divider.
    OpenDialog(
        title, startContent, endContent, endButtonColor, startAction, endAction,
        onDismissRequest,
        dismissOnBackPress, dismissOnClickOutside
    ) {
        // The body text has 20dp side padding and 14dp/18dp top/bottom padding. A null
        // contentTextAlign leaves Text's default alignment in place.
        Text(
            text = content,
            modifier = Modifier
                .padding(start = 20.dp, top = 14.dp, end = 20.dp, bottom = 18.dp)
                .fillMaxWidth(),
            color = colorResource(R.color.public_color_66748A),
            fontSize = 14.sp,
            textAlign = contentTextAlign,
            lineHeight = 24.sp,
        )
    }

}

/**
 * 公共弹窗
 * @param title 标题
 * @param content 内容 不能为空
 * @param startAction 左侧按钮响应
 * @param endAction 右侧按钮响应
 * @param dismissOnBackPress 可以使用手势或返回按钮关闭弹窗
 * @param dismissOnClickOutside 当用户点击弹窗时，边框是否关闭弹窗
 */
@Composable
fun OpenDialog(
    title: String,
    startContent: String = "",
    endContent: String = "",
    endButtonColor: Color = colorResource(R.color.public_color_1A2F51),

    startAction: () -> Unit = {},
    endAction: () -> Unit = {},
    onDismissRequest: () -> Unit = {},

    /**
     * 按返回键关闭弹窗
     */
    dismissOnBackPress: Boolean = true,
    /**
     * 点击空白处关闭弹窗
     */
    dismissOnClickOutside: Boolean = true,

    /**
     * 内容
     */
    content: @Composable () -> Unit
) {

    // Slot overload that every other OpenDialog overload ends in. The title, the caller's content,
    // a divider and the button row are stacked top to bottom.
    AnimatedDialog(
        onDismissRequest = onDismissRequest,
        dismissOnBackPress = dismissOnBackPress,
        dismissOnClickOutside = dismissOnClickOutside
    ) {
        // The 20dp horizontal padding insets the card from the dialog width. Surface's 16dp
        // rounded shape gives the card its corners. animateContentSize smooths height changes when
        // content changes size.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(Color.Transparent)
                .animateContentSize(),
            shape = RoundedCornerShape(16.dp),
            contentColor = Color.White
        ) {
            // The white background sits inside the Surface, so it follows the rounded shape.
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 25dp top padding is the only space above the title; the gap below it comes
                // from the content's own padding.
                TextTitle(
                    title,
                    modifier = Modifier.padding(top = 25.dp)
                )

                // The caller's content is placed between the title and the divider, with no extra
                // padding added here.
                content()

                // A 0.8dp full-width line separates the body from the button row.
                Spacer(
                    modifier = Modifier
                        .height(0.8.dp)
                        .fillMaxWidth()
                        .background(colorResource(R.color.public_color_DFE4F1))
                )

                // The button row has a fixed 52dp height, and fillMaxHeight makes each button fill
                // it.
                Row(
                    modifier = Modifier.height(52.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each button has weight 1f, so when both are shown they split the row width
                    // equally.
                    if (startContent.isNotEmpty()) {
                        TextButton(
                            onClick = startAction,
                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth()
                                .weight(1f)
                                .background(Color.Transparent),

                            shape = RoundedCornerShape(0.dp),
                            colors = ButtonDefaults.textButtonColors(
                                contentColor = Color.Transparent,
                            )
                        ) {
                            // The start label always uses the fixed dark color; only the end label
                            // can be recolored.
                            Text(
                                text = startContent,
                                color = colorResource(R.color.public_color_1A2F51),
                                fontSize = 15.sp,
                                textAlign = TextAlign.Center,
                                style = TextStyle.Default
                            )
                        }
                    }

                    // The 0.8dp vertical divider is drawn only when both buttons are present, so a
                    // single button has no stray line.
                    if (startContent.isNotEmpty() && endContent.isNotEmpty()) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(0.8.dp)
                                .background(colorResource(R.color.public_color_DFE4F1))
                        )
                    }

                    // The end button is shown only when endContent is non-empty, and it calls
                    // endAction on tap.
                    if (endContent.isNotEmpty()) {
                        TextButton(
                            onClick = endAction,
                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth()
                                .weight(1f)
                                .background(Color.Transparent),

                            shape = RoundedCornerShape(0.dp),
                            colors = ButtonDefaults.textButtonColors(
                                contentColor = Color.Transparent,
                            )
                        ) {
                            // endButtonColor is applied here, and its default is the same color
                            // resource used for the start label.
                            Text(
                                text = endContent,
                                color = endButtonColor,
                                fontSize = 15.sp,
                                textAlign = TextAlign.Center,
                                style = TextStyle.Default
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The theme block is empty, so this preview renders no dialog content.
 */
@ExperimentalAnimationApi
@Composable
fun OpenDialogPreview() {
    ApplicationTheme {
    }
}
