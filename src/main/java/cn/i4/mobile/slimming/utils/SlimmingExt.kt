/*
 * Shared helpers for the slimming screens: channel ids, confirmation dialogs, list checks and
 * preview support. Converters build ImageChild or VideoEntity from recycle-bin rows, paths or
 * existing items by reading the file on disk. The preview launcher starts
 * SlimmingPhotoPreviewActivity with the position and channel in the intent, while the list itself
 * travels through the "next_photo_preview" event. observerStateSlimming ties a list LiveData to a
 * LoadService, so a view shows a loading animation until the list arrives, then either the empty
 * layout or its content.
 */
package cn.i4.mobile.slimming.utils

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView

import cn.i4.mobile.commonsdk.app.ext.ResultFragment
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.path2Folder
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.showEmpty
import cn.i4.mobile.commonsdk.app.ext.showLoading
import cn.i4.mobile.commonsdk.app.ui.dialog.ActionFitterDialog
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.database.AudioTable
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.mode.ImageFather
import cn.i4.mobile.slimming.data.mode.SimilarEntity
import cn.i4.mobile.slimming.data.mode.VideoEntity
import cn.i4.mobile.slimming.data.source.RecycleType
import cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoPreviewActivity

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.kingja.loadsir.core.LoadService

import java.io.File

//渠道——快速清理
const val ChannelFastClear = 0

//渠道-重复内容
const val ChannelRepeat = 1

//渠道—微云推荐 更多功能
const val ChannelLike = 2

//渠道-相册-相册详情
const val ChannelAlbumDetail = 3

//渠道-快速清理——其他内容
const val ChannelOther = 4

//渠道-截图
const val ChannelScreen = 5

//渠道-大文件
const val ChannelBig = 6

//渠道-回收站
const val ChannelRecycle = 7

//渠道 微信
const val ChannelWechat = 8

/**
 * 弹出七天删除提示弹窗
 */
@Point(pid = 48019.0, value = "弹出七天删除提示弹窗")
fun Any.showDeleteDialog(
    context: Context,
    type: Int = RecycleType.Audio.type,
    onRevealClickListener: ActionFitterDialog.OnRevealClickListener
) {
    // The title appends the entry of slimming_delete_title at index type to the delete label, so
    // type must be a valid index into that array. The dialog closes on back but not on an outside
    // touch.
    ActionFitterDialog.newDialogBuild(context).setTitle(
        StringUtils.getString(R.string.public_delete) + StringUtils.getStringArray(
            R.array.slimming_delete_title
        )[type]
    ).setContext(R.string.slimming_delete_content).setNavigationText(R.string.public_quit)
        .setRevealText(R.string.public_delete)
        .setRevealTextColor(cn.i4.mobile.commonsdk.R.color.public_color_3957DC).setCancelable(true)
        .setCanceledOnTouchOutside(false)
        .setOnRevealClickListener(onRevealClickListener)
        .show()
}

/**
 * front picks delFrontName over delRearName as the file to read. Size, name, date and folder all
 * come from that file, and java.io.File reports length and lastModified as 0 when the file is
 * absent.
 */
fun RecycleTable.convert(front: Boolean = true): ImageChild {
    return ImageChild().apply {
        File(if (front) this@convert.delFrontName else this@convert.delRearName).apply {
            fileSize = length()
            filePath = path
            fileName = name
            createTime = lastModified()
            albumName = path.path2Folder()
            media = this@convert.media
        }
    }
}

/**
 * Reads the file at this path the same way, but media is always set to 1 rather than taken from a
 * row.
 */
fun String.convert(): ImageChild {
    return ImageChild().apply {
        File(this@convert).apply {
            fileSize = length()
            filePath = path
            fileName = name
            createTime = lastModified()
            albumName = path.path2Folder()
            media = 1
        }
    }
}

/**
 * Builds a new ImageChild carrying only these six fields, so any other state, such as check, keeps
 * the value a fresh ImageChild starts with.
 */
fun ImageChild.convert(): ImageChild {
    return ImageChild().apply {
        fileSize = this@convert.fileSize
        filePath = this@convert.filePath
        fileName = this@convert.fileName
        createTime = this@convert.createTime
        albumName = this@convert.albumName
        media = this@convert.media
    }
}

/**
 * Always reads delFrontName; there is no rear variant for videos.
 */
fun RecycleTable.convertVideo(): VideoEntity {
    return VideoEntity().apply {
        File(delFrontName).apply {
            fileSize = length()
            filePath = path
            fileName = name
            createTime = lastModified()
            albumName = path.path2Folder()
            media = this@convertVideo.media
        }
    }
}

/**
 * Returns true as soon as one row is checked; an empty list gives false.
 */
fun List<AudioTable>.isAudioSelect(): Boolean {
    forEach {
        if (it.check) return true
    }
    return false
}

/**
 * Unlike isAudioSelect, this needs every item checked, so it answers whether all are selected, and
 * an empty list gives true.
 */
fun List<ImageChild>.isPhotoSelect(): Boolean {
    forEach {
        if (!it.check) return false
    }
    return true
}

/**
 * Removes from the receiver the items whose path is in data. Each path in data removes at most one
 * item, since it leaves the working copy of data once matched. Duplicate paths in the receiver
 * therefore survive unless data repeats them.
 */
fun MutableList<ImageChild>.filter(data: List<String>) {
    // Removals work on this copy, so the caller's data list is left unchanged.
    val delData = mutableListOf<String>()
    delData.addAll(data)
    iteratorDel {
        val contains = delData.contains(it.filePath)
        if (contains) delData.remove(it.filePath)
        contains
    }
}

fun AppCompatActivity.startPreviewPager(
    data: List<ImageChild>,
    pos: Int,
    channel: Int
) {
    // The result callback is empty and 200 is an arbitrary request code, so nothing reacts to what
    // the preview returns.
    ResultFragment.getResultFragment(this, 200) { requestCode, result ->
    }.startActivityForResult(
        Intent(this, SlimmingPhotoPreviewActivity::class.java).putExtrasParams(
            "pos" to pos,
            //渠道
            "channel" to channel
        )
        , 200) //requestCode随便写一个
    // The list goes through the event rather than the intent, as a new list, so later adds or
    // removes on data do not reach the preview; the items themselves are shared.
    addEventLiveData(
        "next_photo_preview",
        mutableListOf<ImageChild>().apply { addAll(data) }
    )
}

/**
 * Sums fileSize over all items; an empty list gives 0.
 */
fun List<ImageChild>.getSize(): Long {
    var totalSize = 0L
    forEach {
        totalSize+=it.fileSize
    }
    return totalSize
}

/**
 * A view set up this way stays on the loading animation until a later showSuccess or showEmpty
 * call.
 */
fun View.initLoadService(): LoadService<Any> {
    return this.loadServiceInit().apply {
        showLoading("slimming_lottie_common_load.json")
    }
}

fun <T>AppCompatActivity.observerStateSlimming(
    bindView: View,
    observerData: UnPeekLiveData<MutableList<T>>,
    isPost: Boolean = false,
    emptyString:String = getString(R.string.public_layout_empty_text)
): LoadService<Any> {

    // Each new list value switches the view: a size of 0 shows the empty layout with emptyString,
    // and anything else shows the content.
    return bindView.initLoadService().apply {
        observerData.observe(this@observerStateSlimming) {
            showSlimmingSuccess(it.size == 0,emptyString)
        }
        // With isPost, the current value is also checked once when the posted runnable runs;
        // value!! requires observerData to hold a list by then.
        if (isPost) {
            bindView.post {
                showSlimmingSuccess(observerData.value!!.size == 0,emptyString)
            }
        }
    }
}

fun LoadService<*>.showSlimmingSuccess(showEmpty: Boolean,emptyString: String) {
    if (showEmpty) {
        showEmpty(emptyString)
    } else {
        showSuccess()
    }
}

fun Context.showCompressDialog(
    isPhoto:Boolean = true,
    onRevealClickListener: ActionFitterDialog.OnNavigationClickListener
):ActionFitterDialog {
    // The listener is attached to the navigation button; isPhoto only swaps the body text between
    // the photo and video wording.
    return ActionFitterDialog.automaticConfig(
        this,
        R.string.slimming_compress_stop_title,
        if (isPhoto) R.string.slimming_compress_stop_content else R.string.slimming_compress_video_stop_content,
        R.string.slimming_compress_stop,
        R.string.slimming_compress_continue
    ).setOnNavigationClickListener(onRevealClickListener)
        .show()
}

/**
 * The label reads the sort prefix followed by the name wording when isSortName is true, otherwise
 * the size wording.
 */
fun AppCompatTextView.sort(isSortName:Boolean) {
    text =
        StringUtils.getString(R.string.slimming_sort_press) + if (isSortName) StringUtils.getString(
            R.string.slimming_sort_name
        ) else StringUtils.getString(
            R.string.slimming_sort_size
        )
}

/**
 * Same as sort, with the time wording in place of the name wording.
 */
fun AppCompatTextView.sortTime(isSortTime:Boolean) {
    text =
        StringUtils.getString(R.string.slimming_sort_press) + if (isSortTime) StringUtils.getString(
            R.string.slimming_sort_time
        ) else StringUtils.getString(
            R.string.slimming_sort_size
        )
}
/**
 * 获得当前选中 ImageChild 在全部图片中的下标及全部图片
 */
fun MutableList<ImageFather>.getPreviewData(posEntity: BaseNode, result: (Int, MutableList<ImageChild>) -> Unit) {
    // Throws ClassCastException unless posEntity is an ImageChild.
    posEntity as ImageChild
    var pos = 0
    var isFind = false
    val list = mutableListOf<ImageChild>()
    // Flattens every group in order; pos counts the items before the first path match. Groups
    // [a,b] and [c] with posEntity at c give list a,b,c and pos 2, and no match leaves pos equal
    // to the list size.
    forEach { it ->
        it.imageChild.forEach {
            list.add(it)
            if (it.filePath == posEntity.filePath) {
                isFind = true
            }
            if (!isFind)pos ++
        }
    }
    result(pos,list)
}

/**
 * 获得当前选中 ImageChild 在全部图片中的下标及全部图片
 */
fun MutableList<SimilarEntity>.getSimilarPreviewData(posEntity: BaseNode, result: (Int, MutableList<ImageChild>) -> Unit) {
    // Same flattening over albumChild of each SimilarEntity, with the same pos rule, including pos
    // equal to the list size when nothing matches.
    posEntity as ImageChild
    var pos = 0
    var isFind = false
    val list = mutableListOf<ImageChild>()
    forEach { it ->
        it.albumChild.forEach {
            list.add(it)
            if (it.filePath == posEntity.filePath) {
                isFind = true
            }
            if (!isFind)pos ++
        }
    }
    result(pos,list)
}
