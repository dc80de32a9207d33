package cn.i4.mobile.screencast.ui.content

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// 名称文本约束
private fun nameRef(
    address: ConstrainedLayoutReference,
    icon: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)

    bottom.linkTo(address.bottom)

    start.linkTo(icon.end, margin = 16.dp)

    end.linkTo(parent.end)

    width = Dimension.fillToConstraints
}
