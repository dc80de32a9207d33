/*
 * Picks a Painter for a path string. fromFileIcon branches on a FileType, while formArchiveIcon
 * branches on a directory flag and the lowercased path2Mine value. Image and video files get
 * thumbnail painters built from local content. Audio, folder and archive cases get fixed
 * drawables, and anything else falls back to FileHelper.path2Drawable. Both functions call
 * composable painter helpers, so they must be called during composition.
 */
package cn.i4.mobile.unzip.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import cn.i4.mobile.commonsdk.app.ext.path2Mine
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.commonsdk.app.utils.file.FileHelper
import cn.i4.mobile.compose.utils.coil.rememberLocalImagePainter
import cn.i4.mobile.compose.utils.coil.rememberVideoPainter
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.model.FileType

import java.util.Locale

@Composable
fun String.fromFileIcon(type: FileType): Painter {
    return when (type) {
        FileType.IMAGE -> rememberLocalImagePainter(toFile())
        FileType.VIDEO -> rememberVideoPainter(this)
        FileType.DOCUMENT -> {
            painterResource(
                id = FileHelper.path2Drawable(this),
            )
        }
        // Audio always uses the fixed audio drawable, whatever the extension.
        FileType.AUDIO -> painterResource(
            id = R.drawable.public_svg_audio_ic
        )
        FileType.FILE -> {
            // FILE is checked against the disk. A folder gets the folder icon, a photo MIME type
            // gets a thumbnail, and anything else gets an extension-based drawable.
            val isDirectory = toFile().isDirectory

            if (isDirectory) {
                painterResource(
                    id = R.drawable.public_svg_folder,
                )
            } else {
                if (FileHelper.isPhotoMime(this)) {
                    rememberLocalImagePainter(data = this)
                } else {
                    painterResource(
                        id = FileHelper.path2Drawable(this),
                    )
                }
            }

        }
    }
}

@Composable
fun String.formArchiveIcon(
    directory: Boolean,
): Painter {
    // Directories return before any extension lookup and use the commonsdk folder drawable.
    if (directory) return painterResource(
        id = cn.i4.mobile.commonsdk.R.drawable.public_svg_folder
    )

    // The value is lowercased before it is compared with the dotted entries below, so matching
    // ignores case.
    return when (this.path2Mine().lowercase(Locale.ROOT)) {
        in listOf(".7z", ".gz", ".bz2", ".jar", ".rar", ".tar", ".zip") -> painterResource(
            id = cn.i4.mobile.commonsdk.R.drawable.public_svg_archive
        )
        in listOf(".jpg", ".png", ".jpeg") -> {
            // A thumbnail needs the file on disk; a missing path gets the extension-based drawable
            // instead.
            if (toFile().exists()) {
                rememberLocalImagePainter(data = toFile())
            } else {
                painterResource(
                    id = FileHelper.path2Drawable(this)
                )
            }
        }
        in listOf(".m4a", ".mid", ".mp3", ".ogg", ".wav", ".xmf") -> painterResource(
            id = cn.i4.mobile.commonsdk.R.drawable.public_svg_audio_ic
        )
        in listOf(".mp4") -> {
            // This is the same existence check as for images, applied only to .mp4.
            if (toFile().exists()) {
                rememberVideoPainter(data = this)
            } else {
                painterResource(
                    id = FileHelper.path2Drawable(this)
                )
            }
        }
        else -> {
            painterResource(
                id = FileHelper.path2Drawable(this)
            )
        }
    }
}
