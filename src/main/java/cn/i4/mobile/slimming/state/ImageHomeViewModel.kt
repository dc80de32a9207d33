/*
 * Scans the device's images and keeps six per-category image observers in step with that scan and
 * with later adds and deletes. runSearch first builds the observer list, then queries images in
 * the background, splitting them into album, screenshot and big-image buckets, then looks for
 * similar groups and for other images. Later adds and deletes change the same observer list in
 * place and recompute the count and size LiveData. Every lookup indexes that list by the companion
 * constants, so list order and constants must match.
 */
package cn.i4.mobile.slimming.state

import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.mode.ImageObserver
import cn.i4.mobile.slimming.data.mode.SimilarEntity
import cn.i4.mobile.slimming.data.source.QuerySource
import cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoAlbumActivity
import cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoBigActivity
import cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoLikeActivity
import cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoOtherActivity
import cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoRepeatActivity
import cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoScreenActivity
import cn.i4.mobile.slimming.utils.ImageClearUtils
import cn.i4.mobile.slimming.utils.PhotoPage
import cn.i4.mobile.slimming.utils.convert
import cn.i4.mobile.slimming.utils.getSize

import com.blankj.utilcode.util.StringUtils

import me.hgj.jetpackmvvm.ext.launch

/**
 * Holds the image scan results and the category lists that the slimming image pages read.
 */
class ImageHomeViewModel : BaseInitViewModel() {

    /**
     * Full list from the last scan; after a delete it is reset to the album bucket.
     */
    @AutoWired
    lateinit var sourceImage: UnPeekLiveData<MutableList<ImageChild>>

    /**
     * Image count shown while scanning; after adds and deletes it is album plus other.
     */
    @AutoWired
    lateinit var imageLength: UnPeekLiveData<Int>

    /**
     * Total byte size matching imageLength.
     */
    @AutoWired
    lateinit var imageSize: UnPeekLiveData<Long>

    /**
     * One ImageObserver per category, built by dispatchImageObserver and indexed by the Photo_*
     * constants.
     */
    @AutoWired
    lateinit var imageObserver: UnPeekLiveData<MutableList<ImageObserver>>

    /**
     * Similar groups that notifyDeletePhoto prunes before rebuilding the like and repeat buckets.
     */
    var likeLiveBus: MutableList<SimilarEntity> = mutableListOf()
    var repeatLiveBus: MutableList<SimilarEntity> = mutableListOf()

    /**
     * Index of the page currently shown; notifyDeletePhoto checks it against Photo_Other.
     */
    var pagePosition: Int = 0

    init {
        imageLength.value = 0
        imageSize.value = 0
        sourceImage.value = mutableListOf()
        imageObserver.value = mutableListOf()
        likeLiveBus = mutableListOf()
        repeatLiveBus = mutableListOf()
    }

    /**
     * Observers must exist before any bucket is filled, so dispatchImageObserver runs first.
     */
    fun runSearch() {
        val source: MutableList<ImageChild> = mutableListOf()

        //图片数量 大小
        var sourceSize: Long = 0
        var sourceLength: Int = 0
        dispatchImageObserver()
        // The first lambda runs the query and posts progress, because postValue allows off-thread
        // updates; the second runs after it finishes and sets values directly. For example, files
        // of 100 and 300 bytes post sizes 100 then 400 and counts 1 then 2.
        launch({
            QuerySource.queryImageSource {
                source.add(it)
                sourceSize += it.fileSize
                imageSize.postValue(sourceSize)
                imageLength.postValue(++sourceLength)
            }
            // Splits into buckets once the whole query has returned, so each bucket gets one
            // complete list.
            notifyImageObserver(source)
        }, {
            // Receives the full source list so that other images already found here can be
            // excluded.
            queryOtherImage(source)
            sourceImage.value = source
            imageSize.value = sourceSize
            notifyBlurObserver(source)
        }, {
            Logger.d("run image error>>$it")
        })
    }

    /**
     * An image can land in several buckets: a large screenshot is added to screen, big and album.
     * Each bucket gets its own converted copy.
     */
    private fun notifyImageObserver(source: MutableList<ImageChild>) {
        val imageTmp: MutableList<ImageChild> = mutableListOf()
        val bigImageTmp: MutableList<ImageChild> = mutableListOf()
        val albumTmp: MutableList<ImageChild> = mutableListOf()
        source.forEach {
            if (ImageClearUtils.isScreenShots(it.filePath)) {
                imageTmp.add(it.convert())
            }
            if (ImageClearUtils.isSuperBigImage(it.fileSize)) {
                bigImageTmp.add(it.convert())
            }
            albumTmp.add(it.convert())
        }
        imageObserver.value!![Photo_Album].notifyComplete(albumTmp)
        imageObserver.value!![Photo_Screen].notifyComplete(imageTmp)
        imageObserver.value!![Photo_Big].notifyComplete(bigImageTmp)
    }

    /**
     * The callback's first list goes to the repeat bucket and its second to the like bucket.
     */
    private fun notifyBlurObserver(source: MutableList<ImageChild>) {
        PhotoPage.loadSimilar(source) { source, like ->
            Logger.d("扫描的大小=> " + source.size + " , => " + like.size)
            imageObserver.value!![Photo_Repeat].notifySimilar(source)
            imageObserver.value!![Photo_Like].notifySimilar(like)
        }
    }

    /**
     * Collects the paths already scanned, then queries other images and keeps only new paths that
     * pass isRecycleSeparator.
     */
    private fun queryOtherImage(source: MutableList<ImageChild>) {
        val otherItem = mutableListOf<ImageChild>()
        val pictureMap: MutableList<String> = mutableListOf()
        launch({
            source.forEach {
                pictureMap.add(it.filePath)
            }
            QuerySource.queryOtherImageSource {
                otherItem.add(it)
            }
            // Drops an item if its path was already scanned or if isRecycleSeparator rejects it.
            otherItem.iteratorDel {
                pictureMap.contains(it.filePath) || !QuerySource.isRecycleSeparator(it.filePath)
            }
        }, {
            // When the query keeps nothing, it falls back to walking the storage root with the
            // same filter.
            if (otherItem.size == 0) {
                queryOtherStorage(pictureMap)
            } else {
                notifyAddImgChange(Photo_Other, otherItem)
            }
        }, {
            Logger.d("run image error>>$it")
        })
    }

    /**
     * Scans from CommonUtils.rootPath, applies the same filter as queryOtherImage and adds the
     * result to the other bucket.
     */
    internal fun queryOtherStorage(pictureMap: MutableList<String>) {
        val list = mutableListOf<ImageChild>()
        launch({
            ImageClearUtils.searchSdcardImage(CommonUtils.rootPath) { list.add(it) }
            list.iteratorDel {
                pictureMap.contains(it.filePath) || !QuerySource.isRecycleSeparator(it.filePath)
            }
        }, {
            notifyAddImgChange(Photo_Other, list)
        })
    }

    /**
     * Adds the given paths to the same buckets as a scan would, but never to other. It then
     * re-notifies only the buckets that are not empty.
     */
    fun notifyAddPhotoMove(data: MutableList<String>) {
        imageObserver.value?.let { list ->
            data.forEach {
                val imgChild = it.convert()
                if (ImageClearUtils.isScreenShots(imgChild.filePath)) {
                    list[Photo_Screen].imageChild.add(imgChild.convert())
                }
                if (ImageClearUtils.isSuperBigImage(imgChild.fileSize)) {
                    list[Photo_Big].imageChild.add(imgChild.convert())
                }
                list[Photo_Album].imageChild.add(imgChild.convert())
            }
            indexNotify(Photo_Album, list[Photo_Album].imageChild)
            indexNotify(Photo_Screen, list[Photo_Screen].imageChild)
            indexNotify(Photo_Big, list[Photo_Big].imageChild)
            notifySizeAndCount()
        }
    }

    /**
     * Rows with media 1 are sorted like photos, rows with media 0 go to other, and any other media
     * value is skipped.
     */
    fun notifyAddPhoto(data: MutableList<RecycleTable>) {
        imageObserver.value?.let { list ->
            data.forEach {
                val imgChild = it.convert()
                if (it.media == 1) {
                    if (ImageClearUtils.isScreenShots(imgChild.filePath)) {
                        list[Photo_Screen].imageChild.add(imgChild.convert())
                    }
                    if (ImageClearUtils.isSuperBigImage(imgChild.fileSize)) {
                        list[Photo_Big].imageChild.add(imgChild.convert())
                    }
                    list[Photo_Album].imageChild.add(imgChild.convert())
                } else if (it.media == 0) {
                    list[Photo_Other].imageChild.add(imgChild.convert())
                }
            }
            indexNotify(Photo_Album, list[Photo_Album].imageChild)
            indexNotify(Photo_Screen, list[Photo_Screen].imageChild)
            indexNotify(Photo_Big, list[Photo_Big].imageChild)
            indexNotify(Photo_Other, list[Photo_Other].imageChild)
            notifySizeAndCount()
        }
    }

    /**
     * An empty list is never sent, so a bucket keeps its previous notification.
     */
    private fun indexNotify(index: Int, item: MutableList<ImageChild>) {
        if (item.size > 0) {
            imageObserver.value!![index].notifyComplete(item)
        }
    }

    /**
     * Count and size come from the album and other buckets only. Screen and big images are already
     * counted in album.
     */
    private fun notifySizeAndCount() {
        imageObserver.value?.let { list ->
            imageLength.value = list[Photo_Album].imageChild.size + list[Photo_Other].imageChild.size
            imageSize.value = list[Photo_Album].size + list[Photo_Other].size
        }
    }

    /**
     * An empty list changes nothing.
     */
    fun notifyDeletePhoto(data: List<String>) {
        if (data.size > 0) {
            // On the other page only that bucket shrinks, and the album-based buckets and
            // sourceImage stay as they are.
            if (pagePosition == Photo_Other) {
                imageObserver.value!![pagePosition].notifyDeleteResult(data)
                notifySizeAndCount()
                return
            }
            // Repeat and like are rebuilt from the pruned groups. Other is skipped, and the
            // remaining buckets remove the paths themselves.
            imageObserver.value!!.forEachIndexed { i, _ ->
                when (i) {
                    Photo_Repeat -> {
                        val result = notifyIteratorDel(repeatLiveBus, data)
                        imageObserver.value!![Photo_Repeat].notifyComplete(result)
                    }
                    Photo_Like -> {
                        val result = notifyIteratorDel(likeLiveBus, data)
                        imageObserver.value!![Photo_Like].notifyComplete(result)
                    }
                    Photo_Other -> {
                    }
                    else -> {
                        imageObserver.value!![i].notifyDeleteResult(data)
                    }
                }
            }
            sourceImage.value = imageObserver.value!![Photo_Album].imageChild
            notifySizeAndCount()
        }
    }

    /**
     * Removes the deleted paths from every group and then flattens what is left.
     */
    private fun notifyIteratorDel(
        entity: MutableList<SimilarEntity>,
        data: List<String>
    ): MutableList<ImageChild> {
        val list = mutableListOf<ImageChild>()

        entity.iteratorDel {
            it.albumChild.iteratorDel { item ->
                data.contains(item.filePath)
            }
            // A group that keeps one item or none is dropped. For example, if two of three items
            // are deleted, the survivor is no longer shown.
            it.albumChild.size <= 1
        }
        entity.forEach {
            list.addAll(it.albumChild)
        }
        return list
    }

    /**
     * Adds to the running totals, so imageSize and imageLength must be set first, as init does.
     */
    internal fun notifyAddImgChange(pos: Int, item: MutableList<ImageChild>) {
        imageObserver.value!![pos].notifyComplete(item)
        imageSize.value = imageSize.value!! + item.getSize()
        imageLength.value = imageLength.value!! + item.size
    }


    /**
     * Returns a new List<Any> copy, so callers that edit it do not touch the buses or the bucket.
     */
    fun getLiveBugData(pos: Int) = when (pos) {
        Photo_Repeat -> {
            mutableListOf<Any>().apply {
                addAll(repeatLiveBus)
            }
        }
        Photo_Like -> {
            mutableListOf<Any>().apply {
                addAll(likeLiveBus)
            }
        }
        else -> {
            mutableListOf<Any>().apply {
                addAll(imageObserver.value!![pos].imageChild)
            }
        }
    }

    /**
     * The values are positions in imageObserver. They follow the order of the activity list and of
     * the string arrays in dispatchImageObserver.
     */
    companion object {
        const val Photo_Album = 2
        const val Photo_Screen = 3
        const val Photo_Big = 4
        const val Photo_Other = 5
        const val Photo_Repeat = 0
        const val Photo_Like = 1
    }

    /**
     * Appends one observer for each entry in the title array. The bus array and the activity list
     * must have at least as many entries.
     */
    private fun dispatchImageObserver() {
        //图片观察者
        val clazz = listOf(
            SlimmingPhotoRepeatActivity::class.java,
            SlimmingPhotoLikeActivity::class.java,
            SlimmingPhotoAlbumActivity::class.java,
            SlimmingPhotoScreenActivity::class.java,
            SlimmingPhotoBigActivity::class.java,
            SlimmingPhotoOtherActivity::class.java
        )
        val title = StringUtils.getStringArray(R.array.slimming_img_array)
        val busArr = StringUtils.getStringArray(R.array.slimming_img_bus_array)
        // Index i pairs title i, activity i and bus name i.
        title.indices.forEach {
            imageObserver.value!!.add(
                ImageObserver(
                    title[it],
                    target = clazz[it],
                    targetBus = busArr[it]
                )
            )
        }
        // Sets the list to itself so observers are told about the in-place appends.
        imageObserver.value = imageObserver.value
    }

}
