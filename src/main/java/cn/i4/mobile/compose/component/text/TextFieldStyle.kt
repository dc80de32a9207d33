/*
 * Builds a hinted field frame and a password field on top of it. TextFieldHintStyle stacks a
 * one-line grey hint under the supplied field while the text is empty. TextFieldPwd fills that
 * frame with a BasicTextField that shows dots and requests a password keyboard.
 */
package cn.i4.mobile.compose.component.text

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.sp
import cn.i4.mobile.compose.R

/**
 * 带提示文字的输入框外框: [mText] 为空时在 [hintModifier] 处显示 [hint], 输入框由 [content] 给出
 */
@Composable
fun TextFieldHintStyle(
    mText: String,
    hint: String,
    hintModifier: Modifier = Modifier,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        // Drawn first, so the field lies on top of the hint.
        if (mText.isEmpty()) {
            // Recomposition removes the hint as soon as the text is non-empty.
            TextLightGrey(text = hint, modifier = hintModifier, maxLines = 1)
        }
        content()
    }
}

/**
 * 密码输入框: 输入以圆点显示, [text] 为空时显示 [placeholder]
 *
 * @param modifier 外框
 * @param fieldModifier 输入框与提示文字
 */
@Composable
fun TextFieldPwd(
    text: String,
    placeholder: String = "",
    modifier: Modifier = Modifier,
    fieldModifier: Modifier = Modifier,
    onChange: (String) -> Unit = {}
) {
    // The arguments are positional: fieldModifier goes to the hint as well as to the field, and
    // modifier goes to the outer Box.
    TextFieldHintStyle(text, placeholder, fieldModifier, modifier) {
        // The dots are for display only, and onChange receives the typed text unchanged. The style
        // repeats fieldTextStyle here because that one is private to its own file.
        BasicTextField(
            value = text,
            onValueChange = onChange,
            modifier = fieldModifier,
            textStyle = TextStyle(
                color = colorResource(R.color.public_color_1A2F51),
                fontSize = 14.sp
            ),
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            cursorBrush = SolidColor(colorResource(R.color.public_color_4B6FFF))
        )
    }
}
