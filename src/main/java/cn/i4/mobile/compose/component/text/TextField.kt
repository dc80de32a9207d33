/*
 * Two single-line fields that share fieldTextStyle and one cursor color. TextSelectField keeps the
 * selection in its own state but always shows the caller's mText, and it focuses itself once on
 * entering composition. TextFieldBox holds no state and passes each edit back cut to maxLength.
 */
package cn.i4.mobile.compose.component.text

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp
import cn.i4.mobile.compose.R

/**
 * Composable only because colorResource must be read inside composition.
 */
@Composable
private fun fieldTextStyle() = TextStyle(
    color = colorResource(R.color.public_color_1A2F51),
    fontSize = 14.sp
)

/**
 * 单行输入框, 打开时获取焦点并全选 [mText], 便于整体改写 (如重命名)
 */
@Composable
fun TextSelectField(
    mText: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit = {}
) {
    val focusRequester = remember { FocusRequester() }
    // Selection is kept here; the text itself follows mText, so the caller stays its owner.
    var fieldValue by remember { mutableStateOf(TextFieldValue(mText, TextRange(0, mText.length))) }
    // When mText differs from the stored text, the stored selection is kept and paired with the
    // caller's text.
    val value = if (fieldValue.text == mText) fieldValue else fieldValue.copy(text = mText)
    // Keyed on Unit, so focus is requested once rather than on each recomposition.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    // The caller must feed it.text back as mText, or the field keeps showing the old text.
    BasicTextField(
        value = value,
        onValueChange = {
            fieldValue = it
            onValueChange(it.text)
        },
        modifier = modifier.focusRequester(focusRequester),
        textStyle = fieldTextStyle(),
        singleLine = true,
        cursorBrush = SolidColor(colorResource(R.color.public_color_4B6FFF))
    )
}

/**
 * 单行输入框; 输入超过 [maxLength] 个字符时截断
 */
@Composable
fun TextFieldBox(
    value: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit = {},
    enabled: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    // take keeps the first maxLength characters; for example, a maxLength of 4 turns "12345" into
    // "1234". A negative maxLength makes take throw.
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(it.take(maxLength)) },
        modifier = modifier,
        enabled = enabled,
        textStyle = fieldTextStyle(),
        singleLine = true,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(colorResource(R.color.public_color_4B6FFF))
    )
}
