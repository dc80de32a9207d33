/*
 * Builds Coil painters for Compose that load local images or single frames of local videos. The
 * image painter uses the loader from LocalImageLoader, with one drawable as both placeholder and
 * error image, no crossfade and no disk caching. The video painters build their own loader that
 * registers video-frame fetchers, so File and Uri data are decoded as video frames. Every variant
 * passes the caller's ExecuteCallback to rememberImagePainter, which decides when the request is
 * executed.
 */
package cn.i4.mobile.compose.utils.coil

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import cn.i4.mobile.commonsdk.R
import coil.ImageLoader
import coil.compose.ImagePainter
import coil.compose.ImagePainter.ExecuteCallback
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.fetch.VideoFrameFileFetcher
import coil.fetch.VideoFrameUriFetcher
import coil.request.CachePolicy
import coil.request.ImageRequest
import java.io.File

/**
 * Remembers an image painter for local image.
 */
@Composable
fun rememberLocalImagePainter(
    data: Any?,
    executeCallback: ExecuteCallback = ExecuteCallback.Default
): ImagePainter {

    // Taking the loader from the composition local means any loader provided higher in the tree is
    // used here instead of a fresh one.
    val imageLoader = LocalImageLoader.current
    // The disk cache policy is DISABLED for this request only; memory caching keeps its default.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(data)
        .placeholder(R.mipmap.ic_image_place)
        .error(R.mipmap.ic_image_place)
        .crossfade(false)
        .diskCachePolicy(CachePolicy.DISABLED)
        .build()
    return rememberImagePainter(
        request = request,
        imageLoader = imageLoader,
        onExecute = executeCallback
    )
}

/**
 * Remembers an image painter for local video.
 */
@Composable
fun rememberVideoPainter(
    data: Any?,
    executeCallback: ExecuteCallback = ExecuteCallback.Default
): ImagePainter {
    // A separate loader is needed because the ambient one is not given these fetchers; without
    // them File or Uri data would be loaded as ordinary images.
    val imageLoader =
        ImageLoader.Builder(LocalContext.current)
            .componentRegistry {
                // File data is routed to the file-based frame fetcher.
                add(VideoFrameFileFetcher(LocalContext.current), File::class.java)
                // Uri data, such as content Uris, is routed to the Uri-based frame fetcher.
                add(VideoFrameUriFetcher(LocalContext.current), Uri::class.java)
            }.build()
    val request = ImageRequest.Builder(LocalContext.current)
        .data(data)
        .placeholder(R.mipmap.ic_image_place)
        .error(R.mipmap.ic_image_place)
        .build()
    return rememberImagePainter(
        request = request,
        imageLoader = imageLoader,
        onExecute = executeCallback
    )
}

/**
 * Same loader setup as the overload above, but the request gets no default placeholder or error
 * image; the builder lambda runs after data is set, so it can add those or override data and other
 * options.
 */
@Composable
fun rememberVideoPainter(
    data: Any?,
    executeCallback: ExecuteCallback = ExecuteCallback.Default,
    builder: ImageRequest.Builder.() -> Unit = {}
): ImagePainter {
    val imageLoader =
        ImageLoader.Builder(LocalContext.current)
            .componentRegistry {
                add(VideoFrameFileFetcher(LocalContext.current), File::class.java)
                add(VideoFrameUriFetcher(LocalContext.current), Uri::class.java)
            }.build()
    val request = ImageRequest.Builder(LocalContext.current)
        .data(data)
        .apply(builder)
        .build()
    return rememberImagePainter(
        request = request,
        imageLoader = imageLoader,
        onExecute = executeCallback
    )
}
