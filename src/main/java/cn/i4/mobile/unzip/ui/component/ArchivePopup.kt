/*
 * Builds a bottom popup sheet whose scrollable list wraps caller-supplied rows between a title row
 * and a divider with a centered quit row. Visibility comes from the state flag passed to
 * OpenBottomPopup. The quit row and the popup's own dismissal both call the same onDismissRequest,
 * and this function never changes state itself, so the caller decides when the sheet goes away.
 * The sheet is rounded at the top only, has a tinted shadow, and springs its size when its content
 * changes.
 */
package cn.i4.mobile.unzip.ui.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cn.i4.mobile.compose.component.OpenBottomPopup
import cn.i4.mobile.compose.component.ShadowElevation
import cn.i4.mobile.compose.component.ShadowLayout
import cn.i4.mobile.compose.component.custom.click
import cn.i4.mobile.compose.component.text.TextTitle
import cn.i4.mobile.compose.config.springBounce
import cn.i4.mobile.unzip.R

/**
 * With the default no-op onDismissRequest, tapping the quit row has no effect unless state is
 * changed elsewhere.
 */
@Composable
fun OpenConfigTemplatePopup(
    state: Boolean,
    title: String,
    onDismissRequest: () -> Unit = {},
    content: LazyListScope.() -> Unit,
) {
    OpenBottomPopup(
        state = state,
        onDismissRequest = onDismissRequest
    ) {
        // The shadow's 20dp top-only corners mirror the Surface's background shape below, so both
        // outlines stay in step; change them together.
        ShadowLayout(
            modifier = Modifier.background(Color.Transparent),
            shadowColor = colorResource(id = R.color.public_color_7889D4),
            shadowElevation = ShadowElevation(10.dp),
            cornerRadius = 20.dp,
            roundedCorner = RoundedCornerShape(
                topStart = 20.dp,
                topEnd = 20.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            ),
            offsetY = (-10).dp,
            alpha = 0.3f
        ) {
            // The width is fixed at 360dp rather than filling the screen, and animateContentSize
            // animates the sheet's size when rows are added or removed.
            Surface(
                modifier = Modifier
                    .wrapContentHeight()
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(
                            topStart = 20.dp,
                            topEnd = 20.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .width(360.dp)
                    .animateContentSize(animationSpec = springBounce())
            ) {
                LazyColumn(
                    modifier = Modifier.background(color = Color.White)
                ) {
                    // The title is a list item, so it scrolls away with the rows instead of
                    // staying pinned.
                    item {
                        TextTitle(
                            title,
                            Modifier.padding(
                                start = 20.dp,
                                top = 20.dp,
                                bottom = 16.dp
                            )
                        )
                    }
                    // Items added by content land here in call order, between title and divider;
                    // an empty content leaves only title, divider and quit row.
                    content()
                    item {
                        Divider(color = colorResource(id = R.color.public_color_F1F3F7), thickness = 1.dp)
                    }
                    item {
                        TextTitle(
                            stringResource(id = R.string.public_quit),
                            Modifier
                                .fillMaxWidth()
                                .click({
                                    // The quit row only calls the callback.
                                    onDismissRequest()
                                })
                                .padding(vertical = 18.dp),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}
