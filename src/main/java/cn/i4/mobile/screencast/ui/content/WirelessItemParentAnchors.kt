package cn.i4.mobile.screencast.ui.content

import androidx.constraintlayout.compose.ConstrainScope

// 父布局约束
private val parentRef: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)

    start.linkTo(parent.start)

    bottom.linkTo(parent.bottom)
}
