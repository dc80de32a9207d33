/*
 * Runs the old-phone send screen. It binds the view model, the adapter and one click proxy to the
 * layout, fills the category rows from the repository and then calls startScanAllSlimming. Tapping
 * a row opens that category's selection screen and posts its list over LiveEventBus, and
 * "refresh_data" events feed back into the view model's selection. The proxy's button either hands
 * the view model to myServer and opens the code-scan screen, or closes the page.
 */
package cn.i4.mobile.wifimigration.ui.activity.old_send

import android.content.Intent
import android.os.Bundle

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.setTileBackImageColor
import cn.i4.mobile.commonsdk.app.ext.setTileColor
import cn.i4.mobile.commonsdk.app.utils.permission.requestLocation
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem
import cn.i4.mobile.wifimigration.databinding.WifimOldsendActivityBinding
import cn.i4.mobile.wifimigration.service.myServer
import cn.i4.mobile.wifimigration.ui.activity.i4_Code.WifimScanCodeMigrationActivity
import cn.i4.mobile.wifimigration.ui.adapter.WifiOldSendSelectFileAdapter
import cn.i4.mobile.wifimigration.viewmodel.WifiOldSendViewModel

import com.blankj.utilcode.util.ConvertUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class WifimigrationOldSendActivity : BaseActivity<WifiOldSendViewModel, WifimOldsendActivityBinding>() {
    /**
     * Stays null until initView builds it, and initEvent reaches it with ?. so no item listener is
     * set while it is still null.
     */
    private var wifiOldSendSelectFileAdapter: WifiOldSendSelectFileAdapter? = null

    override fun layoutId(): Int {
        return R.layout.wifim_oldsend_activity
    }

    @Point(pid = 60001.0, value = "进入旧机发送页面")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.wifiOldSendViewModel = mViewModel
        // One proxy instance is shared by the adapter and the layout, so row toggles and the page
        // button reach the same view model.
        val proxyClick: ProxyClick = ProxyClick()

        wifiOldSendSelectFileAdapter = WifiOldSendSelectFileAdapter(proxyClick)

        mDatabind.wifiOldSendSelectFileAdapter = wifiOldSendSelectFileAdapter

        mDatabind.click = proxyClick
        // 设置透明沉浸
        mDatabind.wifimOldsendInclude?.let {
            it.setTileBackImageColor(R.color.public_white)
            it.setTileColor(it.resources.getColor(R.color.public_white))
            it.setBackgroundColor(it.resources.getColor(R.color.public_color_transparent))
        }
    }

    override fun initData() {
        mViewModel.wifiOldSendLoadItemList.value = mViewModel.wifiOldSendRepository.getWifiOldSendAdapterData()
        mViewModel.startScanAllSlimming()
    }

    override fun initEvent() {
        wifiOldSendSelectFileAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as WifiOldSendLoadItem
            // Only rows whose status equals 1 react to a tap.
            if (item.status != 1) {
                return@setOnItemClickListener
            }
            // A null allListSize counts as 0, so a row with nothing found opens no screen.
            if ((item.allListSize ?: 0) > 0) {
                // The itemType string picks the target screen and bus key. Unknown types fall
                // through to the empty branch and do nothing.
                when (item.itemType) {
                    "itemApk" -> {
                        startActivity(Intent(this, WifimSelectAppActivity::class.java).putExtrasParams()
                        )
                        // The list is posted right after startActivity under a key tied to this
                        // category, and the posted value may be null.
                        LiveEventBus.get<Any?>("wifim_app_data").post(mViewModel.appDataList.value)
                    }
                    "itemVideo" -> {
                        startActivity(Intent(this, WifimSelectVideoActivity::class.java).putExtrasParams()
                        )
                        LiveEventBus.get<Any?>("wifim_video_data").post(mViewModel.videoList.value)
                    }
                    "itemAudio" -> {
                        startActivity(Intent(this, WifimSelectAudioActivity::class.java).putExtrasParams()
                        )
                        LiveEventBus.get<Any?>("wifim_audio_data").post(mViewModel.audioList.value)
                    }
                    "documentShow" -> {
                        startActivity(Intent(this, WifimSelectDocumentActivity::class.java).putExtrasParams()
                        )
                        LiveEventBus.get<Any?>("wifim_doc_data").post(mViewModel.documentShowList.value)
                    }
                    "itemImage" -> {
                        startActivity(Intent(this, WifimPictureSelectionAlbumActivity::class.java).putExtrasParams()
                        )
                        LiveEventBus.get<Any?>("wifim_image_data").post(mViewModel.imageList.value)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun createObserver() {
        // Bound to this activity's lifecycle. Each string received is handed to
        // changeSelectionData.
        LiveEventBus.get("refresh_data", String::class.java).observe(this, {
            mViewModel.changeSelectionData(it)
        })
    }

    inner class ProxyClick {
        fun stopScanOrSendData() {
            // The flag decides the button's meaning. When it is true, the location permission
            // request runs first and the migration screen opens from inside its callback. When it
            // is false, the page simply closes.
            if (mViewModel.headerDataBean.allUpdateComplete) {
                requestLocation(this@WifimigrationOldSendActivity) {
                    // myServer must hold the view model before the next screen starts.
                    myServer.wifiOldSendViewModel = mViewModel
                    startActivity(Intent(this@WifimigrationOldSendActivity, WifimScanCodeMigrationActivity::class.java).putExtrasParams()
                    )
                }
            } else {
                finish()
            }
        }

        fun onItemChildClickListener(item: WifiOldSendLoadItem, position: Int) {
            // A row is selected all-or-nothing. For example, with allListSize 12 and
            // selectTotalSizeLong 1536, selecting sets selectListSize 12 and totalSize "1.50KB".
            // Deselecting resets them to 0 and "0.00B".
            item.select = !item.select
            mViewModel.updateChildSelectionStatus(item)
            if (item.select) {
                item.selectListSize = item.allListSize ?: 0
                item.totalSize = ConvertUtils.byte2FitMemorySize(item.selectTotalSizeLong, 2)
            } else {
                item.selectListSize = 0
                item.totalSize = "0.00B"
            }
            // Runs only after the row's fields are updated, so the totals include this toggle.
            mViewModel.calculateTotalSizeAndTime()
        }
    }
}
