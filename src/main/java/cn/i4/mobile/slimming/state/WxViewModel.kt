/*
 * Scans four kinds of WeChat storage and keeps a per-category size list that the UI observes.
 * configInitUi fills wxClear with four entries first, and each scan later addresses its entry by
 * index: 0 rubbish, 1 applet cache, 2 friend cache, 3 photos. Each scan runs in a launch block,
 * adds to its entry's size through addScanSize, then marks it done in scanComplete. Once all
 * entries are done, empty ones are dropped. clearCache deletes the checked non-photo files, and
 * notifyResultPhoto subtracts the photos that were removed elsewhere.
 */
package cn.i4.mobile.slimming.state

import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.mode.WechatEntity
import cn.i4.mobile.slimming.utils.WeChatClearCoreUtils
import cn.i4.mobile.slimming.utils.getSize
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.launchShow

class WxViewModel : BaseInitViewModel() {

    @AutoWired
    lateinit var wxClear: UnPeekLiveData<MutableList<WechatEntity>>

    @AutoWired
    lateinit var allSize: UnPeekLiveData<Long>

    @AutoWired
    lateinit var scanState: UnPeekLiveData<Boolean>

    var imageCache: MutableList<ImageChild> = mutableListOf()

    init {
        wxClear.value = mutableListOf()
        allSize.value = 0
        scanState.value = false
    }

    fun dispatchWxCache() {
        // This must run first, because the scans below index into the entries it creates.
        configInitUi()

        scanWechatRubbish()

        scanAppletCache()

        scanFriendCache()

        scanWechatPhoto()
    }

    private fun scanWechatRubbish() {
        val rubbish = mutableListOf<String>()
        // In both the success and the error callbacks, the entry is marked complete with whatever
        // paths were collected, so one failing scan cannot keep scanState false.
        launch({
            //微信垃圾
            WeChatClearCoreUtils.rubbish {
                rubbish.add(it.path)
                addScanSize(0, it.length())
            }
        }, {
            scanComplete(0, rubbish)
        }, {
            Logger.d("异常1====>$it")
            scanComplete(0, rubbish)
        })
    }

    private fun scanAppletCache() {
        val appletCache = mutableListOf<String>()
        launch({
            //小程序缓存
            WeChatClearCoreUtils.appletCache {
                appletCache.add(it.path)
                addScanSize(1, it.length())
            }
        }, {
            scanComplete(1, appletCache)
        }, {
            Logger.d("异常2====>$it")
            scanComplete(1, appletCache)
        })
    }

    private fun scanFriendCache() {
        val friendCache = mutableListOf<String>()
        launch({
            //好友缓存
            WeChatClearCoreUtils.friendCache {
                friendCache.add(it.path)
                addScanSize(2, it.length())
            }
        }, {
            scanComplete(2, friendCache)
        }, {
            Logger.d("异常3====>$it")
            scanComplete(2, friendCache)
        })
    }

    private fun scanWechatPhoto() {
        launch({
            WeChatClearCoreUtils.image {
                val child = ImageChild()
                child.createTime = it.lastModified()
                child.fileName = it.name
                child.filePath = it.path
                child.fileSize = it.length()
                // For "/a/b/c.jpg" the split gives ["", "a", "b", "c.jpg"], so albumName is "b",
                // the parent folder. A path with no slash yields one element and falls back to the
                // default name.
                val list = child.filePath.split("/")
                child.albumName = if (list.size > 1) list[list.size - 2] else "未知文件"
                child.media = 0
                imageCache.add(child)
            }
            // The photo entry's size is added once, as the total of imageCache, rather than file
            // by file like the other scans.
            postPhotoSuccess()
        }, {
            scanComplete(3, mutableListOf())
        }, {
            scanComplete(3, mutableListOf())
        })
    }

    /**
     * 初始化UI数据
     */
    private fun configInitUi() {
        val titles = StringUtils.getStringArray(R.array.slimming_wx_title)
        val descriptions = StringUtils.getStringArray(R.array.slimming_wx_des)

        wxClear.value!!.apply {
            add(WechatEntity(titles[0], false, descriptions[0], 0, false))
            add(WechatEntity(titles[1], false, descriptions[1], 0, false))
            add(WechatEntity(titles[2], false, descriptions[2], 0, false))
            // Only the fourth entry has img set to true, which sets photos apart from the
            // file-deleting path in clearCache.
            add(WechatEntity(titles[3], false, descriptions[3], 0, true))
        }
        // Reassigning the same list notifies observers, since changing the list in place does not.
        wxClear.value = wxClear.value
    }

    /**
     * 扫描完成
     */
    private fun scanComplete(pos: Int, files: MutableList<String>) {
        wxClear.value!![pos].apply {
            state = true
            filesPath = files
        }
        val allComplete = isAllComplete()
        scanState.value = allComplete
        if (allComplete) {
            // Entries of size 0 are passed to iteratorDel only after every scan has finished, so
            // the fixed indices stay valid while the scans are still running.
            wxClear.value?.iteratorDel { data -> data.size == 0L }
            wxClear.value = wxClear.value
        }
    }

    /**
     * 是否扫描完成
     */
    private fun isAllComplete(): Boolean {
        // Returns true when every entry has state set, and also when the list is empty or null.
        wxClear.value?.forEach {
            if (!it.state) {
                return false
            }
        }
        return true
    }

    /**
     * 计算大小
     */
    @Synchronized
    fun addScanSize(pos: Int, size: Long) {
        wxClear.value!![pos].apply {
            this.size += size
        }
        var allSize = 0L
        wxClear.value?.forEach {
            allSize += it.size
        }
        this.allSize.postValue(allSize)
    }


    private fun postPhotoSuccess() {
        addScanSize(3, imageCache.getSize())
    }


    fun notifyResultPhoto(result: MutableList<String>) {
        var deleteCount = 0L
        // The predicate returns true for cached images whose path is in result and adds their
        // size. For sizes 100, 200 and 300 with the first two listed, deleteCount becomes 300.
        imageCache.iteratorDel { data ->
            val contains = result.contains(data.filePath)
            deleteCount += if (contains) data.fileSize else 0
            contains
        }
        // When no cached image is left, the photo entry itself is passed to iteratorDel.
        if (imageCache.size <= 0) {
            wxClear.value?.iteratorDel { data -> data.img }
        }
        wxClear.value?.apply {
            forEach {
                if (it.img) {
                    it.size = it.size - deleteCount
                }
            }
        }
        allSize.value = allSize.value!! - deleteCount
        wxClear.value = wxClear.value
    }

    /**
     * 清理垃圾
     */
    fun clearCache() {
        var isSelect = false
        wxClear.value?.forEach {
            if (it.check) {
                isSelect = true
            }
        }
        // Nothing is deleted when no entry is checked; only a toast is shown.
        if (!isSelect) {
            ToastUtils.showShort(R.string.slimming_wx_select)
            return
        }
        var deleteCount = 0L
        launchShow({
            // The photo entry is never deleted here even when checked, so its files are left for
            // notifyResultPhoto to account for.
            wxClear.value?.iteratorDel { data ->
                if (data.check && !data.img) {
                    deleteCount += data.size
                    data.filesPath.forEach { filesPath ->
                        FileUtils.delete(filesPath)
                    }
                }
                data.check && !data.img
            }
        }, {
            wxClear.value = wxClear.value
            // This runs in the success callback, after the block has summed deleteCount.
            allSize.value = allSize.value!! - deleteCount
        }, {

        },true, StringUtils.getString(R.string.public_deleting))
    }
}
