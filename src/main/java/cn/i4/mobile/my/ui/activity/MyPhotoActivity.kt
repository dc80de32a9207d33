/*
 * Shows the user's saved wallpapers from the local database in a three-column grid, once both the
 * agreement dialog and the storage permission succeed. The view model holds the photo list, edit
 * mode, selection count and select-all flag. Observers here turn each of these into toolbar text,
 * footer visibility, delete-button styling and LoadSir loading, empty or success states. A tap
 * either toggles selection in edit mode or opens the wallpaper detail screen, after pruning
 * entries whose file and URL are both gone. Aria download callbacks and a sticky event-bus signal
 * feed progress and reloads back into the view model.
 */
package cn.i4.mobile.my.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.initRight
import cn.i4.mobile.commonsdk.app.ext.isNetwork
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.requestLaunch
import cn.i4.mobile.commonsdk.app.ext.showEmpty
import cn.i4.mobile.commonsdk.app.ext.showLoading
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.utils.download.DownloadUtils
import cn.i4.mobile.commonsdk.app.utils.permission.requestStorage
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.decoration.WallpaperItemDecoration
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyPhotoActivityBinding
import cn.i4.mobile.my.ui.adapter.MyPhotoAdapter
import cn.i4.mobile.my.viewmodel.MyPhotoViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class MyPhotoActivity : BaseActivity<MyPhotoViewModel, MyPhotoActivityBinding>() {

    /**
     * Assigned only in initBinding, after permission is granted, so code that can run earlier must
     * check isInitialized first.
     */
    private lateinit var loadsir: LoadService<Any>

    private var myPhotoAdapter: MyPhotoAdapter? = null

    override fun layoutId(): Int {
        return R.layout.my_photo_activity
    }

    @Point(pid = 44009.0, value = "点击查看我的壁纸")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.myPhotoInclude?.initRight(R.string.public_edit) {
            // A null value counts as false, so the first tap enters edit mode.
            mViewModel.isEditor.value = !(mViewModel.isEditor.value ?: false)
            mViewModel.refreshDatas()
        }
        // Declining the agreement or permission finishes the activity, so the list is loaded only
        // with storage access.
        DialogShow.sendAgreementPermissionDialog(this, success = {
            requestStorage(this) {
                initBinding()
            }
        }, fail = {
            finish()
        })
    }

    fun initBinding() {
        loadsir = loadServiceInit(mDatabind.myPhotoRv) {
            // 点击重试时触发的操作
            loadsir.showLoading()
            mViewModel.getLocalDatabasePicture()
        }
        initMyData()
    }

    private fun initMyData() {
        // Registering lets Aria deliver download callbacks to taskStart, running and taskFail
        // through the listener proxy.
        Aria.download(this).register()
        mDatabind.viewModel = mViewModel
        mDatabind.myPhotoRv.layoutManager = GridLayoutManager(this, 3)
        mDatabind.myPhotoRv.addItemDecoration(WallpaperItemDecoration(4))
        val click = ProxyClick()
        mDatabind.click = click
        // Whichever of initEvent or this method runs first creates the adapter, and the other
        // reuses it, so the click listener from initEvent stays on the adapter bound here.
        myPhotoAdapter = myPhotoAdapter ?: MyPhotoAdapter(mViewModel, click)
        mDatabind.adapter = myPhotoAdapter

        loadsir.showLoading()
        mViewModel.getLocalDatabasePicture()
    }

    /**
     * 初始化以及添加 adapter 点击事件
     */
    override fun initEvent() {
        if (myPhotoAdapter == null) myPhotoAdapter = MyPhotoAdapter(mViewModel, ProxyClick())
        myPhotoAdapter?.setOnItemClickListener { adapter, _, position ->
            val itemData = adapter.getItem(position) as PhotoEntity
            // In edit mode a tap only flips selection and recomputes the select-all flag; it never
            // navigates.
            if (mViewModel.isEditor.value == true) {
                itemData.selected = !itemData.selected
                mViewModel.refreshSelectAllStatus()
            } else {
                // Only entries with status 0 react to a tap outside edit mode.
                if (itemData.status == 0) {

                    // If photoUrl is not a URL and the local file is missing, nothing can be
                    // shown. The entry is removed from the adapter, the view-model list and,
                    // asynchronously, the database, with failures ignored.
                    if (!RegexUtils.isURL(itemData.photoUrl) && !FileUtils.isFileExists(itemData.photoPath)) {
                        ToastUtils.showShort(R.string.my_wallpaper_deleted)
                        myPhotoAdapter?.remove(itemData)
                        mViewModel.photoDatas.value?.removeAt(position)
                        mViewModel.refreshDatas()
                        //删除数据库中对应数据
                        requestLaunch({
                            ComDatabase.getInstance().photoDao().delete(itemData)
                        }, {})
                        return@setOnItemClickListener
                    }

                    // If the URL is still valid but the file is gone, the stale photoPath is
                    // blanked before the list is handed on.
                    if (!FileUtils.isFileExists(itemData.photoPath)) {
                        mViewModel.photoDatas.value?.get(position)?.photoPath = ""
                    }

                    // The detail screen receives the tapped position as its index, and the list
                    // itself follows through the wallpaper_data_detail event.
                    ARouter.getInstance().build("/wallpaper/WallpaperDetailActivity")
                        .withInt("index", position)
                        .withInt("page", 1)
                        .withInt("type", -1)
                        .navigation()
                    //传递修改过的壁纸数据过去
                    addEventLiveData(
                        "wallpaper_data_detail",
                        mViewModel.changeDatas()
                    )
                }
            }
        }
        //照片全选
        mDatabind.mySelectAll?.clickNoRepeat {
            // Select-all is ignored on an empty or unloaded list.
            if ((mViewModel.photoDatas.value?.size ?: 0) > 0) {
                mViewModel.selectAll()
            }
        }
        //照片全部删除
        mDatabind.myDeleteAll?.clickNoRepeat {
            // The delete confirmation appears only when at least one photo is selected.
            if ((mViewModel.selectCount.value ?: 0) > 0) {
                XPopup.Builder(this).asConfirm(
                    "",
                    getString(R.string.my_delete_all_photo)
                ) {
                    mViewModel.deleteAll()
                }.show()
            }

        }
    }

    override fun createObserver() {
        mViewModel.photoDatas.observe(this) {

            val toolbarEndTv =
                mDatabind.myPhotoInclude.findViewById<TextView>(R.id.public_toolbar_end_tv)

            // A null or empty list counts as empty and hides the toolbar edit button.
            val isEmpty = !(it != null && it.isNotEmpty())
            toolbarEndTv.visibility = if (isEmpty) View.GONE else View.VISIBLE
            // The list can emit before permission is granted, when loadsir does not exist yet.
            if (!::loadsir.isInitialized) return@observe
            if (isEmpty) {
                loadsir.showEmpty()
            } else {
                loadsir.showSuccess()
            }

        }
        //观察编辑界面状态的变化
        mViewModel.isEditor.observe(this) {

            val toolbarEndTv =
                mDatabind.myPhotoInclude.findViewById<TextView>(R.id.public_toolbar_end_tv)
            toolbarEndTv.text =
                getString(if (it) R.string.public_quit else R.string.public_edit)

            // Edit mode shows the footer bar holding the select-all and delete buttons.
            if (it) {
                addFooterView()
            } else {
                removeFooterView()
            }

        }
        mViewModel.isSelectAll.observe(this) {
            mDatabind.mySelectAll.text =
                getString(if (it) R.string.public_reverse_election else R.string.public_select_all)
        }
        // When selectCount is 3, the button turns to the FF4A8E colour and reads the delete string
        // followed by "(3)". When it is 0 or null, the button is grey and has no count.
        mViewModel.selectCount.observe(this) {
            mDatabind.myDeleteAll.setTextColor(
                resources.getColor(
                    if ((it ?: 0) > 0)
                        R.color.public_color_FF4A8E
                    else R.color.public_color_B8C0D4
                )
            )
            mDatabind.myDeleteAll.text =
                "${getString(R.string.public_delete)}${if ((it ?: 0) > 0) "(${it})" else ""}"
        }
        //下载数据刷新时重新读取本地图片
        LiveEventBus.get("refresh_download_data", Int::class.java)
            .observeSticky(this) {
                if (it == 0) {
                    mViewModel.getLocalDatabasePicture()
                }
            }
    }

    private fun addFooterView() {
        mDatabind.myPhotoActivityCl.visibility = View.VISIBLE
    }

    private fun removeFooterView() {
        mDatabind.myPhotoActivityCl.visibility = View.GONE
    }

    /**
     * All three download callbacks pass the task to the same view-model parser.
     */
    fun taskStart(task: DownloadTask) {
        mViewModel.parseDownloadFileProgress(task)
    }

    fun running(task: DownloadTask) {
        mViewModel.parseDownloadFileProgress(task)
    }

    fun taskFail(task: DownloadTask) {
        mViewModel.parseDownloadFileProgress(task)
    }

    // 代理点击类
    inner class ProxyClick {
        //下载
        fun downloadImage(itemData: PhotoEntity) {
            // Without a network connection the tap does nothing and shows no message.
            if (isNetwork()) {
                // 1 检测权限
                requestStorage(this@MyPhotoActivity) {
                    // The download needs only a name and a source URL, so the entry's fileName and
                    // photoUrl fill those fields of a new WallpaperItem.
                    val wallpaperItem = WallpaperItem(name = itemData.fileName)
                    wallpaperItem.maxUrl = itemData.photoUrl
                    DownloadUtils.instance.startDownloadPhotos(wallpaperItem)

                }
            }
        }
    }

}
