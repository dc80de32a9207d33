/*
 * Loads an image through Glide into Compose state, sized to the box this composable is laid out
 * in. onSizeChanged records the size. Once both sides are positive, a DisposableEffect keyed on
 * model and size starts a Glide bitmap request into a CustomTarget that writes the bitmap state.
 * The effect clears that request when it is disposed. Until a bitmap is set, the placeholder is
 * drawn instead.
 */
package cn.i4.mobile.compose.component.graphics

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import cn.i4.mobile.compose.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 用 Glide 加载 [model] (路径, Uri, 网址...) 的图片. The image is decoded for the laid-out size of
 * [modifier]; the placeholder shows until it arrives and stays when loading fails.
 */
@Composable
fun GlideLoader(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit
) {
    val context = LocalContext.current
    var size by remember { mutableStateOf(IntSize.Zero) }
    // Keyed on model, so a new model drops the old bitmap and the placeholder shows until the new
    // image arrives.
    var bitmap by remember(model) { mutableStateOf<Bitmap?>(null) }
    // Before the first layout the size is Zero, so no request starts; a box with a zero width or
    // height never loads at all.
    if (size.width > 0 && size.height > 0) {
        DisposableEffect(model, size) {
            // Passing the measured pixel size lets Glide decode for this box rather than at the
            // image's full size.
            val target = object : CustomTarget<Bitmap>(size.width, size.height) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    bitmap = resource
                }

                // Runs when Glide clears the request, including from onDispose, so a bitmap Glide
                // has released stops being drawn.
                override fun onLoadCleared(placeholder: Drawable?) {
                    bitmap = null
                }
            }
            Glide.with(context).asBitmap().load(model).into(target)
            // Disposal runs when model or size changes or when the composable leaves, and it
            // cancels the old request before any new one starts.
            onDispose { Glide.with(context).clear(target) }
        }
    }
    Box(modifier.onSizeChanged { size = it }) {
        val loaded = bitmap
        if (loaded != null) {
            Image(
                bitmap = loaded.asImageBitmap(),
                contentDescription = contentDescription,
                modifier = Modifier.matchParentSize(),
                alignment = alignment,
                contentScale = contentScale
            )
        } else {
            // The placeholder always uses Crop, whatever contentScale asks for.
            Image(
                painter = painterResource(R.mipmap.ic_image_place),
                contentDescription = contentDescription,
                modifier = Modifier.matchParentSize(),
                alignment = alignment,
                contentScale = ContentScale.Crop
            )
        }
    }
}
