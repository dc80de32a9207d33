/*
 * Loads the ring and photo counts shown on the "My" page. On its first successful run it imports
 * the local pictures and audio through DownloadViewModel. It then drops photo rows whose local
 * file is gone, and posts counts taken from the database.
 */
package cn.i4.mobile.my.viewmodel

import androidx.lifecycle.viewModelScope
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.utils.permission.isAgreeStorage
import cn.i4.mobile.commonsdk.app.viewmodel.DownloadViewModel
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RegexUtils
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

class MyViewModel : BaseViewModel() {
    /**音乐铃声*/
    val myRingCount = UnPeekLiveData<Int>().apply { value = 0 }
    /**图片总数*/
    val myPhotoCount = UnPeekLiveData<Int>().apply { value = 0 }


    /**
     * The work runs on Dispatchers.IO, so the counts are sent with postValue, not value.
     */
    fun getPhotoAndRingCount(downloadViewModel: DownloadViewModel): Job = viewModelScope.launch(Dispatchers.IO){
        if ((!Hawk.get("FirstStartApp", false)) && isAgreeStorage()){
            // The flag is set before the imports run. The import is skipped until storage consent
            // is given, and then it runs only once.
            Hawk.put("FirstStartApp", true)
            downloadViewModel.firstInsertALocalPicture()
            downloadViewModel.firstInsertALocalAudio()
        }
        myRingCount.postValue(ComDatabase.getInstance().audioDao().getCount()?:0)

        //判断数据库中的数据是否都存在
        ComDatabase.getInstance().photoDao().getAllByTime().forEach {
            //如果是图片地址不是网络地址  再判断文件是不是存在
            if ((!RegexUtils.isURL(it.photoUrl)) && (!FileUtils.isFileExists(it.photoPath))){
                // A row whose photoUrl is a URL is always kept. A local row is removed only when
                // the file at its photoPath is gone.
                ComDatabase.getInstance().photoDao().delete(it)
            }
        }
        // The count is taken after the deletions, so removed rows are not included; a null count
        // becomes 0.
        myPhotoCount.postValue(ComDatabase.getInstance().photoDao().getCount()?:0)

    }

}
