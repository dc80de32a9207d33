package cn.i4.mobile.screencast.ui.content

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// 地址文本约束
private fun addressRef(
    name: ConstrainedLayoutReference,
    icon: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    top.linkTo(name.top, margin = 3.dp)

    bottom.linkTo(parent.bottom)

    start.linkTo(icon.end, margin = 16.dp)

    end.linkTo(parent.end)

    width = Dimension.fillToConstraints
}
