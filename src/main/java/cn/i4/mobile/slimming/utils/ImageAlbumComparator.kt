/*
 * Orders PhotoAlbum entries by the size of each albumChild list, widened to Long for the shared
 * comparator helper, honouring isReverse.
 */
package cn.i4.mobile.slimming.utils

import cn.i4.mobile.commonsdk.app.utils.comparator
import cn.i4.mobile.slimming.data.mode.PhotoAlbum

import java.util.Comparator

class ImageAlbumComparator(val isReverse: Boolean = false) : Comparator<PhotoAlbum> {
    override fun compare(o1: PhotoAlbum, o2: PhotoAlbum): Int {
        return comparator(
            isReverse,
            o1.albumChild.size.toLong(),
            o2.albumChild.size.toLong()
        )
    }
}
