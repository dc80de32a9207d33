/*
 * Builds rounded Material TextButton variants of two kinds: bordered buttons with a transparent
 * fill whose content takes the border colour, and filled buttons that use shapeColor for both
 * background and content colour. Each button either wraps its width to the content or fills the
 * parent with outer padding, and the bar variants put the button in a full-width Column. Every
 * click except TextButtonCover's goes through action.repeatExecute(repeatDelay).
 */
package cn.i4.mobile.compose.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.i4.mobile.compose.R
import cn.i4.mobile.compose.component.custom.repeatExecute

/**
 * desc   :带边框的文字按钮，宽度随内容自适应
 */
@Composable
fun BottomShapeStrokeWrap(
    modifier: Modifier = Modifier,
    action: () -> Unit = {},
    shape: Dp = 20.dp,// 形状
    repeatDelay: Int = 0, // 多次点击间隔
    shapeColor: Color = colorResource(R.color.public_color_DFE4F1), //  边框颜色：默认浅灰色
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable RowScope.() -> Unit
) {
    // wrapContentWidth comes after the caller's modifier, so the button takes its content's width.
    // contentPadding defaults to 0dp, so only the Material minimum size keeps the button larger
    // than its text. Content takes shapeColor unless it sets its own colour.
    TextButton(
        onClick = { action.repeatExecute(repeatDelay) },
        modifier = modifier.wrapContentWidth(),
        // 形状
        shape =  RoundedCornerShape(shape),
        // 边框：默认1dp，颜色为灰色
        border = BorderStroke(1.dp, shapeColor),
        colors = ButtonDefaults.textButtonColors(
            contentColor = shapeColor // 文字的颜色
        ),
        contentPadding = contentPadding,
        content = content
    )
}



/**
 * desc   :以 shapeColor 填充背景的文字按钮，宽度随内容自适应
 */
@Composable
fun TextButtonShape(
    modifier: Modifier = Modifier,
    action: () -> Unit = {},
    shape: Dp = 20.dp,// 形状
    repeatDelay: Int = 0, // 多次点击间隔
    shapeColor: Color = colorResource(R.color.public_color_DFE4F1), //  背景颜色：默认浅灰色
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable RowScope.() -> Unit
) {
    // The first two positional arguments of textButtonColors are background and content colour.
    // Both are shapeColor here, so a Text in content with no colour of its own draws in the fill
    // colour.
    TextButton(
        onClick = { action.repeatExecute(repeatDelay) },
        modifier = modifier.wrapContentWidth(),
        // 形状
        shape =  RoundedCornerShape(shape),
        colors = ButtonDefaults.textButtonColors(
            shapeColor,
            shapeColor // 文字的颜色
        ),
        contentPadding = contentPadding,
        content = content
    )
}


/**
 * Full-width bottom bar holding a bordered button, with the button inset by horizontal and
 * vertical padding. With the defaults on a 360dp-wide parent, the button is 360 - 2 × 80 = 200dp
 * wide, with 14dp of backgroundColor above and below.
 */
@Composable
fun BottomShapeStrokeBar(
    shape: Dp = 20.dp,// 形状
    backgroundColor: Color =Color.White,
    shapeColor: Color = colorResource(R.color.public_color_DFE4F1), //  边框颜色：默认浅灰色
    text:String ="",// 内容

    horizontal: Dp = 80.dp,
    vertical: Dp = 14.dp,
    textColor: Color = colorResource(R.color.public_color_66748A),
    textSize: TextUnit = 14.sp,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    repeatDelay: Int = 0, // 多次点击间隔
    action: () -> Unit = {},// 点击事件
) {
    Column(
        modifier = modifier
            .background(backgroundColor)
            .fillMaxWidth()
    ) {
        // The padding comes after fillMaxWidth, so it is margin outside the border.
        TextButton(
            onClick = { action.repeatExecute(repeatDelay) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontal, vertical = vertical),
            // 形状
            shape =  RoundedCornerShape(shape),
            // 边框：默认1dp，颜色为灰色
            border = BorderStroke(1.dp, shapeColor),
            colors = ButtonDefaults.textButtonColors(
                contentColor = shapeColor // 内容的颜色
            ),
            contentPadding = contentPadding
        ) {
            Text(
                text = text,
                color = textColor,
                fontSize = textSize,
                style = TextStyle.Default
            )
        }
    }
}


/**
 * shapeColor has no default, so every caller must choose the fill. The white background is fixed,
 * and with no modifier parameter only the parent layout decides the bar's placement.
 */
@Composable
fun BottomShapeBar(
    shape: Dp = 20.dp,// 形状
    shapeColor: Color, //  按钮背景颜色
    text:String ="",// 内容
    horizontal: Dp = 80.dp, // 水平方向的padding
    vertical: Dp = 14.dp, // 垂直方向的padding
    textColor: Color = Color.White,
    textSize: TextUnit = 14.sp,
    action: () -> Unit = {},// 点击事件
    repeatDelay: Int = 0, // 多次点击间隔
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
    ) {
        BottomShapeWrap(
            action=action,
            shape=shape,
            shapeColor= shapeColor,
            horizontal=horizontal,
            vertical=vertical,
            repeatDelay= repeatDelay,
        ) {
            // textColor is set explicitly because BottomShapeWrap also makes shapeColor the
            // content colour. Without it, the text would match the fill.
            Text(
                text = text,
                color = textColor,
                fontSize = textSize,
                style = TextStyle.Default
            )
        }
    }
}


/**
 * desc   :以 shapeColor 填充背景、横向撑满的底部按钮
 */
@Composable
fun BottomShapeWrap(
    action: () -> Unit = {},
    shape: Dp = 20.dp,// 形状
    shapeColor: Color = colorResource(R.color.public_color_DFE4F1), //  背景颜色：默认浅灰色
    horizontal: Dp = 80.dp,
    vertical: Dp = 14.dp,
    repeatDelay: Int = 0, // 多次点击间隔
    content: @Composable RowScope.() -> Unit
) {
    // With no modifier parameter, the button always fills the parent width minus horizontal on
    // each side, and contentPadding is fixed at 0dp.
    TextButton(
        onClick = { action.repeatExecute(repeatDelay) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontal, vertical = vertical),

        // 形状
        shape =  RoundedCornerShape(shape),
        colors = ButtonDefaults.textButtonColors(
            shapeColor,
            shapeColor // 内容的颜色
        ),
        contentPadding = PaddingValues(0.dp),
        content = content
    )
}

/**
 * desc   :带边框的文字按钮，文字四周留有内边距
 */
@Composable
fun TextButtonCover(
    vertical: Dp = 8.dp, // 按钮内部需要的 content 和顶部和底部的距离, 不包含最外层边框
    horizontal: Dp = 30.dp, // 按钮内部需要的 content 和左右的距离, 不包含最外层边框
    shape: Dp = 20.dp,// 形状
    stroke: Dp = 1.dp, // 按钮边框的宽度
    shapeColor: Color = colorResource(cn.i4.mobile.commonsdk.R.color.public_color_DFE4F1), //  边框颜色：默认浅灰色
    text:String,// 内容
    textColor: Color = colorResource(cn.i4.mobile.commonsdk.R.color.public_color_B8C0D4),
    textSize: TextUnit = 14.sp,
    action: () -> Unit = {},// 点击事件
) {
    // onClick takes action directly, without repeatDelay. The colours come from the commonsdk
    // resources, not this module's R.
    TextButton(
        onClick = action,
        // 形状
        shape =  RoundedCornerShape(shape),
        // 边框：默认1dp，颜色为灰色
        border = BorderStroke(stroke, shapeColor),
        colors = ButtonDefaults.textButtonColors(
            contentColor = shapeColor // 内容的颜色
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        // The padding is on the Text and contentPadding is 0dp, so the gap to the border is
        // exactly horizontal and vertical. The defaults add 60dp to the text's width and 16dp to
        // its height.
        Text(
            text = text,
            modifier = Modifier
                    .padding(horizontal = horizontal, vertical = vertical),
            color = textColor,
            fontSize = textSize,
            style = TextStyle.Default
        )
    }
}
