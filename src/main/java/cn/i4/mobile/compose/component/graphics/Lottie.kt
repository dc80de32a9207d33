package cn.i4.mobile.compose.component.graphics

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * 循环播放 assets 中的 Lottie 动画 [fileName]
 */
@Composable
fun Lottie(modifier: Modifier = Modifier, fileName: String) {
    AndroidView(
        factory = { context ->
            LottieAnimationView(context).apply {
                repeatCount = LottieDrawable.INFINITE
            }
        },
        modifier = modifier,
        update = { view ->
            // Only a new file restarts the animation; other recompositions leave it running.
            if (view.tag != fileName) {
                view.tag = fileName
                view.setAnimation(fileName)
                view.playAnimation()
            }
        }
    )
}
