/*
 * Shows the saved widgets in a grid, where the user can reorder, delete and edit them or pin one
 * to the home screen, and it fetches font resources before the add-style dialog opens. Once the
 * agreement dialog calls initBinding, the Aria listener is registered, the adapter is built, the
 * view model's list is observed and then requested, and the observer fills the grid and sets the
 * load state. Edit mode is the adapter's toggle mode, entered by long press or the edit button and
 * left through the edit, add or back buttons. Adding runs through initResourceData, which may
 * start or resume a group download whose completion callback records local file paths and then
 * opens the style dialog.
 */
package cn.i4.mobile.widget2.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.cloneObject
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.showEmpty
import cn.i4.mobile.commonsdk.app.ext.showLoading
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.startNewActivityForResult
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.IntervalClick
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.widget2.R
import cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity
import cn.i4.mobile.widget2.databinding.Widget2MainBinding
import cn.i4.mobile.widget2.model.AddEditWidgetTag
import cn.i4.mobile.widget2.model.Widget2Size
import cn.i4.mobile.widget2.model.getWidget2ItemId
import cn.i4.mobile.widget2.model.getWidgetProvider
import cn.i4.mobile.widget2.model.startTimeService
import cn.i4.mobile.widget2.ui.dialog.Widget2AddStyleDialog
import cn.i4.mobile.widget2.ui.dialog.Widget2AddToDesktopDialog
import cn.i4.mobile.widget2.utils.shortcut.ShortcutPermission
import cn.i4.mobile.widget2.viewmodel.Widget2MainViewModel
import cn.i4.mobile.widget2.appWidget.i4widget.i4AppWidgetManager

import com.alibaba.android.arouter.launcher.ARouter
import com.arialyy.annotations.DownloadGroup
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadGroupTask
import com.arialyy.aria.orm.DbEntity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk

import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * widget2 主界面
 */
@Route(path = "/widget2/Widget2MainActivity")
class Widget2MainActivity : BaseActivity<Widget2MainViewModel, Widget2MainBinding>() {
    /**
     * Request code for opening the app's settings page; the result callback tied to it runs
     * addDesktop again with the same model.
     */
    private val CREATE_DESKTOP_REQUEST = 102

    /**
     * Assigned in initBinding before the observer is registered, so the observer, deleteItem and
     * their empty-state calls all run after it exists.
     */
    lateinit var loadsir: LoadService<Any>

    /**
     * The desktop dialog last opened by showEditOrAddDialog, kept so addDesktop and
     * AddStyleDialogClick.onEdit can dismiss it.
     */
    private var widget2AddToDesktopDialog: Widget2AddToDesktopDialog? = null
    /**
     * Created on first use by either dialog opener and then shared, so both dialogs send their
     * item actions back into this activity.
     */
    private var addStyleDialogClick: AddStyleDialogClick? = null
    /**
     * Saved by showAddStyleDialog so the refresh_data event can close the style dialog before the
     * list reloads.
     */
    private var widget2AddStyleDialog: Widget2AddStyleDialog? = null
    override fun layoutId(): Int = R.layout.widget2_main

    @Point(value = "进入应用桌面小组件首页", pid = 70201.0)
    override fun initView(savedInstanceState: Bundle?) {
        // Resets the flag that addDesktop sets on Android 8 and later, so each visit to this
        // screen starts with it false.
        Hawk.put("is8AddData", false)
        ARouter.getInstance().inject(this)
        // initBinding is handed over as one callback and finish as the other, so the list,
        // observers and download listener are set up only when that dialog calls initBinding.
        DialogShow.sendAgreementPermissionDialog(this@Widget2MainActivity, this@Widget2MainActivity::initBinding
                ,this@Widget2MainActivity::finish)
        super.initView(savedInstanceState)
    }

    fun initBinding(){
        loadsir = loadServiceInit(mDatabind.widget2HomeRv)
        // Registers with Aria so the methods marked with DownloadGroup annotations below receive
        // group task events.
        Aria.download(this@Widget2MainActivity).register()
        initAdapter()
        myCreateObserver()
        // The loading state stays until the localAddData observer replaces it with success or
        // empty after getHomeData posts a list.
        loadsir.showLoading()
        mViewModel.getHomeData()

    }

    private fun initAdapter() {
        mDatabind.widget2HomeRv.apply {
            // Three spans per row: a SMALL entity takes 1 span, any other entity size takes 2, and
            // non-entity models take 1. For example, [large, small, small] puts the large item and
            // the first small item on row one (2 + 1 = 3) and the second small item on row two.
            layoutManager = HoverGridLayoutManager(context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val entity = models?.get(position) as? Widget2DataEntity
                        return if (entity != null && entity.widget2Size != Widget2Size.SMALL.VALUE) 2 else 1
                    }
                }
            }
            setup {
                // The item layout id is taken from getWidget2ItemId called on each entity.
                addType<Widget2DataEntity> { getWidget2ItemId() }
                onBind {
                    // Margins are raw pixel values and are reapplied on every bind.
                    getBinding<ViewDataBinding>().root.layoutParams=(getBinding<ViewDataBinding>().root.layoutParams as RecyclerView.LayoutParams).apply {
                        leftMargin=10
                        rightMargin=10
                        bottomMargin=10
                    }
                }

                // In toggle mode only the select icon acts, and it asks to delete; outside toggle
                // mode only the item view acts, and it opens the edit or add dialog; other
                // combinations do nothing.
                onClick(R.id.widget_2_sel, R.id.widget2_home_item) {
                    if (this@setup.toggleMode) {
                        //删除
                        if (it == R.id.widget_2_sel) {
                            showDeleteDialog(this@setup, modelPosition)
                        }
                    } else {
                        //添加编辑
                        if (it == R.id.widget2_home_item) {
                            showEditOrAddDialog(this@setup.getModel<Widget2DataEntity>(modelPosition))
                        }
                    }
                }
                // A long press only enters toggle mode and never leaves it.
                onLongClick(R.id.widget2_home_item) {
                    if (!this@setup.toggleMode) {
                        this@setup.toggle()
                    }
                }
                // Runs for each item when the mode flips; removeIconVisibility follows the
                // adapter's mode and notifyChange refreshes that item's binding, while the button
                // label changes only when the third argument is true.
                onToggle { position, toggleMode, isEdit ->
                    getModel<Widget2DataEntity>(position).apply {
                        removeIconVisibility = this@setup.toggleMode
                        notifyChange()
                    }
                    if (isEdit) {
                        mDatabind.widget2HomeEdit.setText(
                            if (toggleMode) {
                                getString(R.string.public_complete)
                            } else {
                                getString(R.string.public_edit)
                            }
                        )
                    }
                }
                // Each time onDrag runs, every entity's itemPosition is reset to its current
                // index, so if the list then reads [B, C, A], B gets 0, C gets 1 and A gets 2.
                setItemTouchHelper(
                    ItemTouchHelper(object : DefaultItemTouchCallback() {
                        override fun onDrag(
                            source: BindingAdapter.BindingViewHolder,
                            target: BindingAdapter.BindingViewHolder
                        ) {
                            LogUtils.e(TAG, "拖拽", "onDrag")
                            this@setup.models?.forEachIndexed { index, any ->
                                (any as Widget2DataEntity).itemPosition = index
                            }
                        }
                    })
                )
            }
        }

    }

    /**
     * Confirmation popup whose right button deletes and whose left button runs an empty callback,
     * so it only closes.
     */
    fun showDeleteDialog(adapter: BindingAdapter, modelPosition: Int) {
        XPopup.Builder(this@Widget2MainActivity)
            .borderRadius(SizeUtils.dp2px(15f))
            .asConfirm(
                getString(R.string.widget2_delete_prompt),
                getString(R.string.widget2_cannot_recover_after_deleting_data),
                getString(R.string.public_quit),
                getString(R.string.public_delete),
                {
                    deleteItem(adapter, modelPosition)
                },
                {
                },
                false
            ).apply {
                // The color is set inside post so that it applies after the popup view has been
                // laid out.
                post {
                    this.confirmTextView.setTextColor(
                        ColorUtils.getColor(
                            R.color.public_color_4B6FFF
                        )
                    )
                }
            }.show()
    }

    @IntervalClick
    private fun deleteItem(adapter: BindingAdapter, modelPosition: Int) {
        // The row leaves the adapter only inside deleteData's callback. If that empties the list,
        // the empty state is shown, toggle mode is left, and the edit label is reset and greyed,
        // matching what the observer does for an empty list.
        mViewModel.deleteData(adapter.getModel<Widget2DataEntity>(modelPosition)) {
            (adapter.models as MutableList<*>).removeAt(modelPosition)
            adapter.notifyItemRemoved(modelPosition)
            if (adapter.models.isNullOrEmpty()) {
                loadsir.showEmpty(
                    getString(R.string.widget2_home_empty_tips),
                    R.drawable.widget2_home_empty_tips_iv
                )
                mDatabind.widget2HomeRv.bindingAdapter.toggle()
                mDatabind.widget2HomeEdit.text =
                    getString(R.string.public_edit)
                mDatabind.widget2HomeEdit.setTextColor(
                    resources.getColor(
                        R.color.public_color_B8C0D4
                    )
                )
            }
            //删除完成之后更新这些组件
            i4AppWidgetManager.updateAllWidget(Utils.getApp())
        }
    }

    fun showEditOrAddDialog(model: Widget2DataEntity) {
        if (addStyleDialogClick == null) {
            addStyleDialogClick = AddStyleDialogClick()
        }

        // A new dialog is built on each call and given a clone, so changes made inside it do not
        // alter the entity held by the adapter.
        widget2AddToDesktopDialog = Widget2AddToDesktopDialog(
            this,
            cloneObject(model),
            addStyleDialogClick!!
        )
        XPopup.Builder(this@Widget2MainActivity)
            .offsetY(SizeUtils.dp2px(-13f))
            .asCustom(widget2AddToDesktopDialog)
            .show()
    }

    private fun myCreateObserver() {
        // Grey edit text marks an empty list, the same case in which initEvent ignores taps on
        // that button; a null value changes only the color and leaves the grid and load state as
        // they were.
        mViewModel.localAddData.observe(this@Widget2MainActivity) {
            mDatabind.widget2HomeEdit.setTextColor(
                resources.getColor(
                    if (it.isNullOrEmpty()) {
                        R.color.public_color_B8C0D4
                    } else {
                        R.color.public_color_1B192C
                    }
                )
            )
            it?.let { list ->
                mDatabind.widget2HomeRv.models = list
                if (list.isNullOrEmpty()) {
                    loadsir.showEmpty(
                        getString(R.string.widget2_home_empty_tips),
                        R.drawable.widget2_home_empty_tips_iv
                    )
                }else{
                    loadsir.showSuccess()
                }
            }
        }
        // The refresh_data event closes the style dialog if one was opened and then reloads the
        // list, which comes back through localAddData.
        LiveEventBus.get("refresh_data", String::class.java)
            .observe(this@Widget2MainActivity) {
                widget2AddStyleDialog?.dismiss()
                mViewModel.getHomeData()
            }

    }

    override fun initEvent() {
        // Pressed in toggle mode, the button first calls updateWidget2DataEntity and then toggles
        // out; pressed outside toggle mode, it only toggles in, and only if the adapter has
        // models.
        mDatabind.widget2HomeEdit.clickNoRepeat {
            //编辑
            if (mViewModel.localAddData.value.isNullOrEmpty()) {
                //当数据为 null 或者空的时候点击不做任何处理
                return@clickNoRepeat
            }
            if (mDatabind.widget2HomeRv.bindingAdapter.toggleMode) {
                mViewModel.updateWidget2DataEntity()
            }
            if (!mDatabind.widget2HomeRv.bindingAdapter.models.isNullOrEmpty()) {
                mDatabind.widget2HomeRv.bindingAdapter.toggle()
            }
        }

        // Adding first leaves toggle mode, making the same update call, so the grid is not in edit
        // mode when the resource loading begins.
        mDatabind.widget2AddWidget.clickNoRepeat {
            if (mDatabind.widget2HomeRv.bindingAdapter.toggleMode) {
                mDatabind.widget2HomeRv.bindingAdapter.toggle()
                mViewModel.updateWidget2DataEntity()
            }
            initResourceData()
        }

        mDatabind.widget2HomeUseHelp.clickNoRepeat {
            // API 26 and up opens a different tutorial activity from older versions, in line with
            // addDesktop, which pins widgets only on API 26 and up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startActivity(Intent(this@Widget2MainActivity, Widget2AddTutorials8Activity::class.java).putExtrasParams())
            } else {
                startActivity(Intent(this@Widget2MainActivity, Widget2AddTutorialsActivity::class.java).putExtrasParams())
            }
        }

        mDatabind.widget2HomeSetting.clickNoRepeat {
            startActivity(Intent(this@Widget2MainActivity, Widget2KeepSettingActivity::class.java).putExtrasParams())
        }
    }

    /**
     * A new style dialog is built on every call and receives the view model and the shared click
     * handler; the apply block saves it for the refresh_data handler.
     */
    private fun showAddStyleDialog() {
        if (addStyleDialogClick == null) {
            addStyleDialogClick = AddStyleDialogClick()
        }
        XPopup.Builder(this)
            .asCustom(
                Widget2AddStyleDialog(
                    this,
                    mViewModel,
                    addStyleDialogClick!!
                ).apply {
                    widget2AddStyleDialog = this
                }
            ).show()

    }

    /**
     * Below API 26 this only shows a toast and nothing is inserted or pinned.
     */
    @Point(value = "点击添加到桌面", pid = 70208.0)
    private fun addDesktop(model: Widget2DataEntity) {
        widget2AddToDesktopDialog?.dismiss()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The flag is set before the permission check. Opening the settings page stops this
            // activity, so onStop clears the flag, and the rerun of addDesktop after returning
            // sets it again.
            Hawk.put("is8AddData", true)
            // The insert and the pin request happen only after this check. When check returns -1,
            // the dialog opens the app's settings page, and on return addDesktop runs again with
            // the same model, which then inserts and requests the pin once. The check is skipped
            // when MARK contains the marker tested here.
            if (!ShortcutPermission.MARK.contains("huawei")) {
                val permissionCode = ShortcutPermission.check(this)
                LogUtils.e(TAG, "创建快捷方式权限:$permissionCode")
                if (permissionCode == ShortcutPermission.PERMISSION_DENIED) {
                    DialogShow.requestPermissionDialog(this)
                        .setContext(R.string.widget2_android8_add_desktop_permission)
                        .setOnRevealClickListener {
                            this.startNewActivityForResult(
                                IntentUtils.getLaunchAppDetailsSettingsIntent(
                                    packageName
                                ),
                                CREATE_DESKTOP_REQUEST
                            ) { _, _ ->
                                addDesktop(model)
                            }
                        }.show()
                    return
                }
            }
            addStyleToDesktop(model)

        } else {
            ToastUtils.showShort(R.string.widget2_add_to_desktop_android8_tips)
        }

    }

    /**
     * creationTime is stamped before the insert, and the pin request is sent only inside the
     * insert callback. The provider class comes from getWidgetProvider for the model's size, and
     * the pin call passes null extras and null callback, so its result is only logged.
     */
    private fun addStyleToDesktop(model: Widget2DataEntity) {
        model.creationTime = TimeUtils.getNowMills()
        mViewModel.insertWidget2DataEntity(model) {

            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(Utils.getApp())
            val myProvider = ComponentName(Utils.getApp(), getWidgetProvider(model.widget2Size))
            LogUtils.e(
                TAG,
                "appWidgetManager.isRequestPinAppWidgetSupported==" + appWidgetManager.isRequestPinAppWidgetSupported
            )
            val isAdded = appWidgetManager.requestPinAppWidget(myProvider, null, null)
            LogUtils.e(TAG, "requestPinAppWidget==${isAdded}")
            //添加到桌面完成之后， 需要重新启动组件更新数据的服务
            startTimeService()
        }
    }

    /**
     * The loading dialog stays open until splitCombinedData's callback or taskFail dismisses it.
     * Result 0 goes straight to splitting. Result 1 cancels any earlier group by
     * downloadFontTaskID and creates a new group over the non-null font entries with unknown size,
     * passing create's return value to updateWidget2BgFontEntity. Result 2 resumes the stored
     * group unless its taskState equals 1.
     */
    private fun initResourceData() {
        showLoading(getString(R.string.widget2_loading_widget_resources), true, true)
        mViewModel.getSmallComponents {
            when (it) {
                0 -> {
                    splitCombinedData()
                }
                1 -> {
                    //下载数据
                    mViewModel.needWidget2BgFontEntity?.apply { //这个实体类专门用来下载并记录下载后的本地路径
                        downloadFontTaskID?.let { id ->
                            Aria.download(this)
                                .loadGroup(id.toLong()).cancel()
                        }

                        val list = mutableListOf<String>()
                        font?.forEach { item ->
                            if (item != null) {
                                list.add(item.url ?: "")
                            }
                        }
                        mViewModel.updateWidget2BgFontEntity(
                            Aria.download(this)
                                .loadGroup(list)
                                .setDirPath(CommonUtils.downloadFontPath)
                                .unknownSize()
                                .ignoreFilePathOccupy()
                                .create()
                        )

                    }
                }
                2 -> {
                    mViewModel.needWidget2BgFontEntity?.apply {
                        downloadFontTaskID?.let { id ->
                            if (Aria.download(this).loadGroup(id.toLong()).taskState != 1)
                                Aria.download(this).loadGroup(id.toLong()).unknownSize().resume()
                        }

                    }
                }
            }
        }

    }

    /**
     * dismissLoading runs before showAddStyleDialog, so the loading dialog is gone when the style
     * dialog appears.
     */
    private fun splitCombinedData() {
        mViewModel.splitCombinedData{
            dismissLoading()
            showAddStyleDialog()
        }
    }

    /**
     * In toggle mode back leaves edit mode instead of closing the screen.
     */
    override fun onBackPressed() {
        if(mDatabind.widget2HomeRv.bindingAdapter.toggleMode){
            mDatabind.widget2HomeRv.bindingAdapter.toggle()
        }else{
            super.onBackPressed()
        }
    }
    /**
     * Same rule as onBackPressed for the base class's back-key hook.
     */
    override fun onBackKeyDown() {
        if(mDatabind.widget2HomeRv.bindingAdapter.toggleMode){
            mDatabind.widget2HomeRv.bindingAdapter.toggle()
        }else{
            super.onBackKeyDown()
        }
    }

    /**
     * onItemClick and onEdit both publish a clone under the "widget2DataEntity" key and open the
     * edit activity, tagged ADD or EDIT; onEdit also closes the desktop dialog, and onAdd goes
     * through the permission and pin path in addDesktop.
     */
    inner class AddStyleDialogClick {
        fun onItemClick(model: Widget2DataEntity) {
            // The entity is handed over as an event value, not an intent extra, and it is cloned
            // so the caller's copy stays unchanged.
            addEventLiveData("widget2DataEntity", cloneObject(model))
            startActivity(
                Intent(this@Widget2MainActivity, Widget2AddStyleEditActivity::class.java).putExtrasParams(
                    "addEditWidgetTag" to AddEditWidgetTag.ADD.VALUE
                )
            )
        }

        fun onEdit(model: Widget2DataEntity) {
            widget2AddToDesktopDialog?.dismiss()
            addEventLiveData("widget2DataEntity", cloneObject(model))
            startActivity(
                Intent(this@Widget2MainActivity, Widget2AddStyleEditActivity::class.java).putExtrasParams(
                    "addEditWidgetTag" to AddEditWidgetTag.EDIT.VALUE
                )
            )
        }

        fun onAdd(model: Widget2DataEntity) {
            addDesktop(model)
        }
    }

//--------------------------------------------------
//  aria组下载
//--------------------------------------------------


    /**
     * 在这里处理任务执行中的状态，如进度进度条的刷新
     */
    @DownloadGroup.onTaskRunning
    fun taskRunning(task: DownloadGroupTask) {

        // Progress is only logged; no view shows it.
        LogUtils.d(
            TAG, ("group running, p = " + task.percent + ", speed = " + task.convertSpeed
                    + "  current_p = " + task.currentProgress)
        )
    }

    /**
     * 在这里处理任务完成的状态
     */
    @DownloadGroup.onTaskComplete
    fun taskComplete(task: DownloadGroupTask) {

        LogUtils.d(TAG, "任务组下载完成")
        // Each font entry gets the filePath of the Aria DownloadEntity stored as a group child
        // with the same url. The !! makes a missing record throw. After that,
        // updateWidget2BgFontEntity's callback runs splitCombinedData, which closes loading and
        // opens the style dialog.
        mViewModel.needWidget2BgFontEntity?.apply { //这个实体类专门用来下载并记录下载后的本地路径
            font?.forEach {
                it?.downloadPath =
                    DbEntity.findFirst(
                        DownloadEntity::class.java, "url=? and isGroupChild='true'",
                        it?.url
                    )!!.filePath
            }
            mViewModel.updateWidget2BgFontEntity {
                splitCombinedData()
            }
        }

    }

    /**
     * 在这里处理任务失败的状态
     */
    @DownloadGroup.onTaskFail
    fun taskFail(task: DownloadGroupTask) {

        LogUtils.d(TAG, "任务组下载失败")
        // On failure only the loading dialog closes; the style dialog is not opened, so the user
        // has to tap add again.
        dismissLoading()
    }

    override fun onStop() {
        // Clears the flag whenever the screen stops, including when the settings page opens over
        // it from addDesktop.
        Hawk.put("is8AddData", false)
        super.onStop()
    }
}
