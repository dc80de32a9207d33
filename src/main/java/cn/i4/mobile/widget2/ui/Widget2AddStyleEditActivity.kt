/*
 * Lets the user set up how a home-screen widget looks. The settings are background colour or
 * picture with its transparency, font, font colour with its transparency, title, check-in days and
 * a date, and each one is written straight into the fields of the view model's widget2DataEntity.
 * In createObserver, a valid appWidgetId in the intent extras switches to edit mode and loads the
 * stored entity for that id. Otherwise add mode waits for an entity posted under the
 * "widget2DataEntity" event. Each entity that arrives is shown by initHeadStyleView, which
 * inflates a preview bound to it and loads the fonts, then setEditSelect marks the saved choices
 * in the three lists. Save and create both persist through addWidget2DataEntity and post
 * "refresh_data"; only save also updates all widgets and returns RESULT_OK.
 */
package cn.i4.mobile.widget2.ui

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.firstCannotBe0
import cn.i4.mobile.commonsdk.app.utils.permission.requestStorage
import cn.i4.mobile.commonsdk.app.utils.picture.GlideEngine
import cn.i4.mobile.commonsdk.app.utils.picture.ImageCropEngine
import cn.i4.mobile.commonsdk.app.utils.picture.createDefaultSelectorStyle
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.widget2.BR
import cn.i4.mobile.widget2.R
import cn.i4.mobile.widget2.appWidget.i4widget.i4AppWidgetManager
import cn.i4.mobile.widget2.data.bean.Widget2AddEditStyleBean
import cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity
import cn.i4.mobile.widget2.databinding.Widget2AddStyleEditActivityBinding
import cn.i4.mobile.widget2.model.AddEditWidgetTag
import cn.i4.mobile.widget2.model.Widget2Size
import cn.i4.mobile.widget2.model.Widget2Type
import cn.i4.mobile.widget2.model.getWidget2ItemId
import cn.i4.mobile.widget2.model.startTimeService
import cn.i4.mobile.widget2.ui.dialog.Widget2SelectionTimeDialog
import cn.i4.mobile.widget2.viewmodel.Widget2AddStyleEditViewModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.isCropDragSmoothToCenter
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.extraAct

class Widget2AddStyleEditActivity : BaseActivity<Widget2AddStyleEditViewModel, Widget2AddStyleEditActivityBinding>(),
    OnDatePickedListener {

    /**
     * Binding of the preview inflated into widget2AddStyleEditFl. It stays null until the first
     * entity arrives and is kept so the old preview can be removed and unbound before a new one
     * replaces it.
     */
    private var mDatabindContent: ViewDataBinding? = null

    /**
     * appwidgetId
     */
    private var appWidgetId: Int = 0

    /**
     * 该页面标记   新增    编辑
     */
    private val addEditWidgetTag: Int by extraAct("addEditWidgetTag", AddEditWidgetTag.ADD.VALUE)

    override fun layoutId(): Int = R.layout.widget2_add_style_edit_activity

    /**
     * After the base setup, binds the view model into the layout. If any widget exists, it
     * initialises all widgets and starts the time service.
     */
    @Point(value = "进入应用桌面小组件配置编辑页面", pid = 70203.0)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind.viewModel = mViewModel
        if (i4AppWidgetManager.haveAppWidget) {  // 是否有widget
            i4AppWidgetManager.initAllWidget() // 初始化widget
            startTimeService()  // 开启时间服务
        }
    }

    /**
     * The three lists are set up first so that setEditSelect later finds models in them. Then edit
     * or add mode is chosen from the appWidgetId found in the extras.
     */
    override fun createObserver() {
        // 颜色选择
        initTextColorAdapter()
        // 当前appwidget id
        intent.extras?.let {
            // With no EXTRA_APPWIDGET_ID, or no extras at all, the id is INVALID_APPWIDGET_ID or
            // stays at its initial 0, which is the same value, so the add branch is taken.
            appWidgetId = it.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            LogUtils.e(TAG, "appWidgetId==$appWidgetId")
        }
        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            /**
             * 根据桌面id  获取小组件信息
             */
            mViewModel.addEditWidgetTag.value = AddEditWidgetTag.EDIT.VALUE // 编辑
            // The entity may be null; the preview and selections are then skipped, since both read
            // the entity through null-safe calls.
            mViewModel.getLocalDataByAppWidgetId(appWidgetId) {
                // 当前是编辑 并且 是记打卡 并且 旧的打卡天数为null
                if (mViewModel.addEditWidgetTag.value == AddEditWidgetTag.EDIT.VALUE &&
                    it != null && it.widget2Style == Widget2Type.USEDTOPUNCHIN.VALUE &&
                    mViewModel.oldCheckInDays == null // 是否为空
                ) {
                    // Stored only while oldCheckInDays is still null and only for a punch-in style
                    // entity, so a later load does not overwrite the first recorded count.
                    mViewModel.oldCheckInDays = it.checkDays  // 记录旧的打卡数据
                }
                mViewModel.widget2DataEntity.value = it
                initHeadStyleView()
            }
        } else {
            // The tag comes from the "addEditWidgetTag" intent extra and falls back to ADD when
            // that extra is absent.
            mViewModel.addEditWidgetTag.value = addEditWidgetTag  // 新增
            addEventLiveData("widget2DataEntity", this, Observer<Widget2DataEntity> {
                mViewModel.widget2DataEntity.value = it
                initHeadStyleView()
            }, true)
        }
    }

    /**
     * 加载头部首页 view
     */
    private fun initHeadStyleView() {
        // 获取 默认字体列表
        mViewModel.getFontData {
            // The font list gets its models only here, unlike the two colour lists, which get them
            // at setup. setEditSelect must run after this because it looks up indices in these
            // models.
            mDatabind.widget2AddStyleEditTextFontRv.bindingAdapter.models = it
            setEditSelect()
        }
        mViewModel.widget2DataEntity.value?.let { entity ->
            mDatabindContent?.let { old -> mDatabind.widget2AddStyleEditFl.removeView(old.root); old.unbind() }
            // The layout is picked per entity by getWidget2ItemId, and passing true attaches the
            // inflated view to widget2AddStyleEditFl.
            mDatabindContent = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(this),
                entity.getWidget2ItemId(), mDatabind.widget2AddStyleEditFl, true
            )?.also {
                // A lifecycle owner lets LiveData expressions in the preview layout update; the
                // entity is bound as variable m.
                it.lifecycleOwner = this
                it.setVariable(BR.m, entity)
            }
        }
    }

    /**
     * 设置 编辑时 默认选择颜色
     */
    private fun setEditSelect() {
        // 不是新增 则是  编辑
        if (mViewModel.addEditWidgetTag.value == AddEditWidgetTag.EDIT.VALUE) {
            // 背景颜色
            mDatabind.widget2AddStyleEditBackgroundRv.bindingAdapter.let { bindingAdapter ->
                val index = (bindingAdapter.models as? MutableList<Any?>)?.indexOfFirst {
                    (it as Widget2AddEditStyleBean).color == mViewModel.widget2DataEntity.value?.backgroundColor
                }
                // An index of -1 (no match) or null (models not a MutableList) leaves the list
                // with nothing selected. The same rule holds for the font and font colour lists
                // below.
                if (index != null && index != -1) {
                    bindingAdapter.setChecked(index, true)
                }
            }
            // 默认字体
            mDatabind.widget2AddStyleEditTextFontRv.bindingAdapter.let { bindingAdapter ->
                val index = (bindingAdapter.models as? MutableList<Any?>)?.indexOfFirst {
                    (it as Widget2AddEditStyleBean).fontPath == mViewModel.widget2DataEntity.value?.selectFontPath
                }
                // Matches the first font whose fontPath equals the stored selectFontPath. A stored
                // null selects no font unless some item's fontPath is also null.
                if (index != null && index != -1) {
                    bindingAdapter.setChecked(index, true)
                }
            }
            // 字体 颜色
            mDatabind.widget2AddStyleEditTextColorRv.bindingAdapter.let { bindingAdapter ->
                val index = (bindingAdapter.models as? MutableList<Any?>)?.indexOfFirst {
                    (it as Widget2AddEditStyleBean).color?.let { color -> ColorUtils.getColor(color) } == mViewModel.widget2DataEntity.value?.fontColor
                }
                // The stored fontColor is a resolved colour int (see the font colour click
                // handler), so each item's colour is resolved with ColorUtils before comparing.
                // The background list compares model.color directly because it stores it
                // unchanged.
                if (index != null && index != -1) {
                    bindingAdapter.setChecked(index, true)
                }
            }
        }
    }

    /**
     * RecyclerView 初始化  TextColorAdapter
     */
    private fun initTextColorAdapter() {
        // 背景
        mDatabind.widget2AddStyleEditBackgroundRv.linear().divider {
            // Showing dividers before the first and after the last item spaces the row from both
            // edges as well as between items.
            startVisible = true
            endVisible = true
            setDivider(15, true)
        }.setup {
            // 设置 单选
            singleMode = true
            // 添加 Type 与 代理完成绑定
            addType<Widget2AddEditStyleBean> { R.layout.widget2_add_style_edit_text_item }
            // 监听器
            onClick(R.id.widget2_add_style_edit_text_item_cl) {
                val model = getModel<Widget2AddEditStyleBean>()
                // Taps on the item that is already selected are ignored, so once picked, a
                // background can only be changed to another, never cleared.
                if (!model.select) {
                    setChecked(adapterPosition, !model.select) // 单选
                    // 修改背景颜色
                    mViewModel.widget2DataEntity.value?.backgroundColor = model.color
                }

            }

            // Mirrors the checked state into the bean's select flag and calls notifyChange so the
            // item's layout redraws its selection.
            onChecked { position, checked, allChecked ->
                getModel<Widget2AddEditStyleBean>(position).let {
                    it.select = checked
                    it.notifyChange()
                }
            }
        }.models = mViewModel.getColorData(true)

        // 默认字体
        mDatabind.widget2AddStyleEditTextFontRv.linear().divider {
            startVisible = true
            endVisible = true
            setDivider(15, true)
        }.setup {
            // 设置 单选
            singleMode = true
            // 添加 Type 与 代理完成绑定
            addType<Widget2AddEditStyleBean> { R.layout.widget2_add_style_edit_text_font_item }
            // 监听器
            onClick(R.id.widget2_add_style_edit_text_font_item_cl) {
                // Unlike the colour lists, tapping the selected font toggles it off. The
                // selectFontPath written next follows model.select, so deselecting stores null and
                // selecting stores that item's fontPath.
                val model = getModel<Widget2AddEditStyleBean>()
                /**
                 * 设置字体
                 */
                setChecked(adapterPosition, !model.select) // 单选
                // 修改默认字体
                mViewModel.widget2DataEntity.value?.selectFontPath = if (model.select) model.fontPath else null
            }

            onChecked { position, checked, allChecked ->
                getModel<Widget2AddEditStyleBean>(position).let {
                    it.select = checked
                    it.notifyChange()
                }
            }
        }
        // 字体 颜色
        mDatabind.widget2AddStyleEditTextColorRv.linear().divider {
            startVisible = true
            endVisible = true
            setDivider(15, true)
        }.setup {
            // 设置 单选
            singleMode = true
            // 添加 Type 与 代理完成绑定
            addType<Widget2AddEditStyleBean> { R.layout.widget2_add_style_edit_text_item }
            // 监听器
            onClick(R.id.widget2_add_style_edit_text_item_cl) {
                val model = getModel<Widget2AddEditStyleBean>()
                if (!model.select) {
                    // A model with no colour falls back to public_white. The value stored is the
                    // resolved colour int, which setEditSelect compares against.
                    setChecked(adapterPosition, !model.select) // 单选
                    // 修改字体颜色
                    mViewModel.widget2DataEntity.value?.fontColor = ColorUtils.getColor(model.color ?: R.color.public_white)
                }

            }

            onChecked { position, checked, allChecked ->
                getModel<Widget2AddEditStyleBean>(position).let {
                    it.select = checked
                    it.notifyChange()
                }
            }
        }.models = mViewModel.getColorData(false)
    }

    override fun initEvent() {
        // 调整字体灰度
        mDatabind.widget2AppSeekBarFont.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            // The slider works inversely: progress 30 gives fontAlpha (100 - 30) / 100 = 0.7, and
            // the label reads "70%".
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // 修改字体灰度
                mViewModel.widget2DataEntity.value?.fontAlpha =
                    (100 - progress) / 100.0f
                mDatabind.widget2AppSeekBarFontTv.text = "${100 - progress}%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // 调整背景灰度
        mDatabind.widget2AppSeekBarBg.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            // Same inversion as the font slider: progress 0 gives backgroundAlpha 1.0 and the
            // label "100%".
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // 修改背景灰度
                mViewModel.widget2DataEntity.value?.backgroundAlpha =
                    (100 - progress) / 100.0f
                mDatabind.widget2AppSeekBarBgTv.text = "${100 - progress}%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // 背景图片   纯色背景
        mDatabind.widget2Widget2AddStyleEditChangeBg.clickNoRepeat {
            // Switches the entity between picture background and solid colour background.
            changeBackgroundPictureOrSolidColor()
        }
        // 标题
        mDatabind.widget2AddStyleEditTitleEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The title is stored trimmed. An empty field stores an empty string, not null.
            override fun afterTextChanged(s: Editable?) {
                mViewModel.widget2DataEntity.value?.titleName = s?.toString()?.trim()
            }
        })
        // 增加天数
        mDatabind.widget2AddStyleEditAddDaysEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // checkDays is kept as a trimmed string. It is written only after firstCannotBe0 has
            // run on the editable.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    s.firstCannotBe0()
                    // 修改打卡天数
                    mViewModel.widget2DataEntity.value?.checkDays = s.toString().trim()
                }
            }
        })
        // 选择日期
        mDatabind.widget2AddStyleEditDateSelection.clickNoRepeat {
            showSelectionTime()
        }

        // 设置背景
        mDatabind.widget2Widget2AddStyleEditBg.clickNoRepeat {
            // The album opens only from the storage permission callback, so it is not opened
            // before the request has been handled.
            requestStorage(this) {
                startAlbum()
            }
        }

        // 创建
        mDatabind.widget2AddStyleEditClCreate.clickNoRepeat {
            createWidget()
        }

        // 退出
        mDatabind.widget2AddStyleEditClQuit.clickNoRepeat { finish() }

        // 保存
        mDatabind.widget2AddStyleEditClSave.clickNoRepeat {
            // Persists the entity, posts a "refresh_data" message and updates every widget when an
            // entity exists. It then returns RESULT_OK with an empty Intent before closing.
            mViewModel.addWidget2DataEntity {
                // 发送 刷新消息
                LiveEventBus.get<String>("refresh_data").post("")
                if (mViewModel.widget2DataEntity.value != null) {
                    i4AppWidgetManager.updateAllWidget(Utils.getApp()) // 更新所有组件
                }
                ToastUtils.showShort(R.string.public_modified_successfully)
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    /**
     * Persists and posts "refresh_data" like save, but does not update widgets and sets no result
     * before finishing.
     */
    @Point(value = "点击创建小组件", pid = 70207.0)
    private fun createWidget() {
        mViewModel.addWidget2DataEntity {
            // 发送 刷新消息
            LiveEventBus.get<String>("refresh_data").post("")
            ToastUtils.showShort(R.string.public_created_successfully)
            finish()
        }
    }

    /**
     * 更换背景为图片或者纯色
     */
    private fun changeBackgroundPictureOrSolidColor() {
        // A null flag counts as false, so the first toggle sets it to true. With no entity,
        // nothing changes.
        mViewModel.widget2DataEntity.value?.backgroundPictureOrSolidColor = !(
                mViewModel.widget2DataEntity.value?.backgroundPictureOrSolidColor ?: false
                )
    }

    /**
     * 打开相册
     */
    fun startAlbum() {
        // 进入相册
        val selectionModel = PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(createDefaultSelectorStyle())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
        // 裁剪
        val cropEngine = ImageCropEngine().also {
            // A crop ratio of 1:1 for SMALL widgets and 5:3 for every other size, including when
            // the entity is null. Free-style cropping below still lets the user resize the frame.
            val options = UCrop.Options()
            // 长 宽
            options.withAspectRatio(
                if (mViewModel.widget2DataEntity.value?.widget2Size == Widget2Size.SMALL.VALUE) 1f else 5f,
                if (mViewModel.widget2DataEntity.value?.widget2Size == Widget2Size.SMALL.VALUE) 1f else 3f
            )
            //裁剪支持自由缩放
            options.setFreeStyleCropEnabled(true)
            // 显示 底部工具
            options.setHideBottomControls(false)
            // The crop frame is shown without a grid, and dragging does not snap the image back to
            // the centre.
            options.isCropDragSmoothToCenter(false)
            options.setShowCropFrame(true)
            options.setShowCropGrid(false)
            // The chosen crop options are handed to the engine. The picker then opens with request
            // code 188, which onActivityResult matches.
            it.buildOptions(options) // 参数配置
        }
        // 裁剪
        selectionModel.setCropEngine(cropEngine).forResult(188)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    val result = PictureSelector.obtainSelectorList(data)
                    LogUtils.e(TAG, "result==${result}")
                    // Only the first selected item is used, and its crop output path becomes the
                    // background. An empty or null list leaves backgroundPath unchanged.
                    if (!result.isNullOrEmpty()) {
                        val localMedia: LocalMedia = result[0]
                        val path = localMedia.cutPath  // 裁剪后的图片
                        // 修改背景图片
                        mViewModel.widget2DataEntity.value?.backgroundPath = path
                    }
                }
            }
        }
    }

    /**
     * 显示选择日期弹框
     */
    private fun showSelectionTime() {
        // Passes 1 to the dialog for a countdown widget and 2 for every other type or when there
        // is no entity. The same test decides which date onDatePicked fills.
        Widget2SelectionTimeDialog(
            this,
            if (mViewModel.widget2DataEntity.value != null && mViewModel.widget2DataEntity.value?.widget2Type == Widget2Type.COUNTDOWNDAYS.VALUE)
                1 else 2
        ).also {
            // The activity is the listener, so the picked date comes back through onDatePicked.
            it.setOnDatePickedListener(this) // 选择回调
            XPopup.Builder(this).asCustom(it).show()
        }
    }

    /**
     * Stores the date as "year/month/day" with no zero padding, so month 3 and day 7 become
     * ".../3/7". A countdown sets endDate and any other type sets startDate.
     */
    override fun onDatePicked(year: Int, month: Int, day: Int) {
        LogUtils.e(TAG, "$year 年 $month 月 $day 日")
        // 当前  日期类型
        if (mViewModel.widget2DataEntity.value != null &&
            mViewModel.widget2DataEntity.value?.widget2Type == Widget2Type.COUNTDOWNDAYS.VALUE
        ) {
            // 倒计时
            // 结束日期
            mViewModel.widget2DataEntity.value?.endDate = "$year/$month/$day"
        } else {
            // 开始日期
            mViewModel.widget2DataEntity.value?.startDate = "$year/$month/$day"
        }
    }
}
