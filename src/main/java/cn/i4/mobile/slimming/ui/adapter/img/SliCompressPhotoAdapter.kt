/*
 * Shows a two-level list of PhotoAlbum groups and their ImageChild entries. Albums use a
 * full-width provider, and children use the child provider built without an item listener, so only
 * their check taps reach proxyClick.
 */
package cn.i4.mobile.slimming.ui.adapter.img

import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.mode.PhotoAlbum
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 图片文件夹配置器
 *
 * */
class SliCompressPhotoAdapter(proxyClick: NodeAdapterProxyClick) : BaseNodeAdapter() {

    init {
        addFullSpanNodeProvider(SliImageProviderAlbum(proxyClick))
        addNodeProvider(SliImageProviderChild(proxyClick))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is PhotoAlbum -> 0
            is ImageChild -> 1
            else -> -1
        }
    }

}
