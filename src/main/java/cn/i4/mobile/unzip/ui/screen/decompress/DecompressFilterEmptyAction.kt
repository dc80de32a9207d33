/*
 * Produces a callback that turns checked files into one DecodePost per file path and asks the view
 * model to decompress them.
 */
package cn.i4.mobile.unzip.ui.screen.decompress

import cn.i4.mobile.unzip.model.DecodePost
import cn.i4.mobile.unzip.model.FileUniversal

fun decompressFilterEmptyAction(
    model: DecompressViewModel,
): (List<FileUniversal>) -> Unit {
    // An empty selection still calls decompressArchive, with an empty list.
    return { checkedFiles ->
        model.decompressArchive(
            checkedFiles.map {
                DecodePost(it.filePath)
            }
        )
    }
}
