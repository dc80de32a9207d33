/*
 * Draws one tappable row for a ProcessInfo: its icon, its app name, a flexible gap and a checkbox.
 * The row and the checkbox share one ProcessItemOnClick, which flips post.select and copies the
 * result into favCheck, so the item's field and the shown check state stay equal. The caller owns
 * favCheck; this class reads its value for the checkbox and changes it only through that handler.
 */
package cn.i4.mobile.process.ui.page.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import cn.i4.mobile.compose.component.button.CheckBoxDefault
import cn.i4.mobile.compose.theme.themeFontText13
import cn.i4.mobile.process.R
import cn.i4.mobile.process.data.ProcessInfo

import com.blankj.utilcode.util.ConvertUtils

// Row for one process: icon, name and a selection checkbox.
class ProcessItemContent internal constructor(
	private val post: ProcessInfo,
	private val favCheck: MutableState<Boolean>,
) {
	/**
	 * Declared as an operator so an instance is called like a composable function, for example
	 * ProcessItemContent(post, state)().
	 */
	@Composable
	operator fun invoke() {
		// One handler serves both the row and the checkbox, so a tap on either one toggles the
		// same selection.
		val onClickItem = ProcessItemOnClick(post, favCheck)
		// Clip comes first so the white fill and the click ripple both follow the 8dp rounded
		// corners.
		Row(modifier = Modifier.clip(RoundedCornerShape(8.dp)).fillMaxWidth().background(Color.White).clickable(onClick = onClickItem),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically,
			content = {
				val iconModifier = Modifier.height(60.dp)
					.width(60.dp)
					.padding(start = 10.dp, top = 10.dp, bottom = 10.dp)
					.clip(shape = RoundedCornerShape(4.dp))

				if (post.appIcon == null) {
					// Without an icon, a placeholder uses the same modifier, so the row keeps its
					// 60dp height.
					Image(painter = painterResource(id = R.mipmap.ic_image_place), contentDescription = null, modifier = iconModifier)
				} else {
					// Converts the drawable to a bitmap so the bitmap overload of Image can draw
					// it.
					Image(bitmap = ConvertUtils.drawable2Bitmap(post.appIcon).asImageBitmap(), contentDescription = null, modifier = iconModifier)
				}
				Text(text = post.appName, modifier = Modifier.padding(start = 10.dp), color = colorResource(id = R.color.public_color_1A2F51), style = themeFontText13)
				Spacer(modifier = Modifier.weight(1f))
				CheckBoxDefault(favCheck.value, onClick = onClickItem)
				Spacer(modifier = Modifier.width(10.dp))
			})
	}
}
