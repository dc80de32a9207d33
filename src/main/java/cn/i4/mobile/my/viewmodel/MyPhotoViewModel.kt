/*
 * Holds the saved-photo list for a screen, along with its edit and selection state, in LiveData
 * that observers watch. Loading first deletes database rows that have neither a valid URL nor an
 * existing local file, then publishes the rest. Download task updates, selection toggles and
 * deletion all change the list's items in place. Each of them then reassigns the list to itself so
 * that observers are notified.
 */
package cn.i4.mobile.my.viewmodel

import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity
import cn.i4.mobile.commonsdk.app.utils.download.DownloadUtils
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import java.io.Serializable
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.launchShow

class MyPhotoViewModel : BaseViewModel() {

    val photoDatas = UnPeekLiveData<MutableList<PhotoEntity>>()
    val isEditor = UnPeekLiveData<Boolean>().apply { value=false }
    val isSelectAll = UnPeekLiveData<Boolean>().apply { value=false }
    val selectCount = UnPeekLiveData<Int>().apply { value=0 }
    var deleteDatas:MutableList<PhotoEntity>? = null

    fun getLocalDatabasePicture() {
        launch({
            //先清理非正常的数据
            ComDatabase.getInstance().photoDao().getAllByTime().forEach {
                // A row is kept if its URL is valid or its file exists; one with a non-URL address
                // and a missing file is deleted.
                if (!RegexUtils.isURL(it.photoUrl) && !FileUtils.isFileExists(it.photoPath)){
                    ComDatabase.getInstance().photoDao().delete(it)
                }
            }
            // The query runs again after the cleanup, so the published list leaves out the rows
            // just deleted.
            ComDatabase.getInstance().photoDao().getAllByTime()
        },{
            LogUtils.e("图片", "数据111==$it")
            photoDatas.value = it.toMutableList()
        })
    }

    /**
     * 从下载任务中解析进度
     */
    fun parseDownloadFileProgress(entity: DownloadTask){
        photoDatas.value?.forEach {
            LogUtils.e("图片","数据222==$it")
            // Every item whose URL equals the task key is updated. Task states other than 0, 1, 3
            // and 4 leave the item unchanged.
            if (it.photoUrl == entity.key){
                when(entity.state) {
                    0 -> {
                        // State 0 sets status 0 when the task is complete and 3 otherwise.
                        if (entity.isComplete){
                            it.status = 0
                        }else{
                            it.status = 3
                        }
                    }
                    1 -> {
                        it.status = 0
                    }
                    3 -> {
                        it.status = 5
                    }
                    4 -> {
                        it.progress = entity.percent
                        it.status = 1
                    }
                }
            }
        }
        // Items were changed in place, so assigning the same list again is what notifies
        // observers.
        photoDatas.value = photoDatas.value
    }

    fun refreshDatas(){
        photoDatas.value = photoDatas.value
    }

    fun refreshSelectAllStatus() {
        var allSelect = true
        var count = 0
        // On an empty or null list, count stays 0 and allSelect stays true.
        photoDatas.value?.forEach {
            if (it.selected) {
                count++
            } else {
                allSelect = false
            }
        }
        selectCount.value = count
        isSelectAll.value = allSelect
    }

    fun selectAll() {
        // The flag is toggled, and null counts as false, so the first call selects every item.
        isSelectAll.value = !(isSelectAll.value ?: false)
        photoDatas.value?.forEach {
            it.selected = isSelectAll.value == true
        }
        selectCount.value = if (isSelectAll.value == true) photoDatas.value?.size else 0
    }

    /**
     * 删除图片
     */
    @Point(value = "点击删除我的壁纸",pid = 45002.0)
    fun deleteAll() {
        if (deleteDatas == null){
            deleteDatas = arrayListOf()
        }
        // The list is reused across calls and cleared first, so it holds only the items removed in
        // this run.
        deleteDatas?.clear()
        launchShow({
            photoDatas.value?.forEach {
            if (it.selected){
                FileUtils.delete(it.photoPath)
                ComDatabase.getInstance().photoDao().delete(it)
                // A download task is cancelled only when the item has a task ID and a status other
                // than 0.
                if (it.taskId!=null && it.status!=0){
                    it.taskId?.let { taskId -> DownloadUtils.instance.cancelTask(taskId) }
                }
                deleteDatas?.add(it)
            }
        }},{
            deleteDatas?.let {
                photoDatas.value?.removeAll(it)
                photoDatas.value = photoDatas.value
                // Edit mode stays on only while some photos remain.
                isEditor.value = photoDatas.value?.isNotEmpty() == true
            }
            selectCount.value = 0
            isSelectAll.value = false
        })

    }

    /**
     * The ArrayList returned is Serializable and has one item per photo. It is empty when no list
     * is loaded.
     */
    fun changeDatas(): Serializable {
        val datas = ArrayList<WallpaperItem>()
        photoDatas.value?.forEach {
            val item = WallpaperItem()
            //壁纸地址
            item.maxUrl = it.photoUrl
            //本地图片路径
            item.localPath = it.photoPath
            item.name = it.fileName
            datas.add(item)
        }
        return datas
    }

}
