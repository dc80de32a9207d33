/*
 * Favourites screen listing saved locations held by VAppCollectViewModel. The inner click holder
 * is bound to the layout and passed to the adapter. It reads and writes the view model's
 * editState, allSelect and collectInfo values to toggle edit mode, select single or all items and
 * delete them. A picked item can be returned to the caller, or the map screen can be opened to add
 * one. initData ties the list's display state to collectInfo before loading from the database, and
 * the list is reloaded after the map screen reports back.
 */
package cn.i4.mobile.virtualapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.getExtrasInt
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.observerStateManage
import cn.i4.mobile.commonsdk.app.ext.ResultFragment
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.models.InstallData
import cn.i4.mobile.virtualapp.data.models.VirtualCollect
import cn.i4.mobile.virtualapp.databinding.VappActivityCollectBinding
import cn.i4.mobile.virtualapp.state.VAppCollectViewModel
import cn.i4.mobile.virtualapp.ui.adapter.VirtualCollectAdapter
import cn.i4.mobile.virtualapp.utils.VirtualUtils
import com.blankj.utilcode.util.StringUtils

/**
 * Description: 收藏
 *
 */
class VAppCollectActivity : BaseActivity<VAppCollectViewModel, VappActivityCollectBinding>() {

    /**
     * Taken from the "target" extra, and only the value 0 lets a tapped item be returned as a
     * result.
     */
    var target: Int = 0

    override fun layoutId(): Int = R.layout.vapp_activity_collect


    @Point("进入我的收藏", pid = 50005.0)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.proxyClick = VAppCollectProxyClick()
        mDatabind.data = mViewModel
        // The adapter gets the same click holder that the layout binds, so item actions reach the
        // methods below.
        mDatabind.recordAdapter = VirtualCollectAdapter(mDatabind.proxyClick!!)
        target = getExtrasInt("target")
    }

    override fun initData() {
        // Links the list view to collectInfo, with the empty-record string as its message.
        observerStateManage(
            mDatabind.vAppCollectRv,
            mViewModel.collectInfo,
            false,
            StringUtils.getString(R.string.vapp_record_collect_empty)
        )
        // Loads the saved favourites once the observer above is in place.
        mViewModel.notifyCollectDataBase()
    }

    inner class VAppCollectProxyClick {

        var back = View.OnClickListener {
            this@VAppCollectActivity.finish()
        }

        var changeEditState = View.OnClickListener {
            //切换编辑状态
            mViewModel.editState.value = !mViewModel.editState.value!!
            // Every item takes the new edit flag and loses its check. For example, switching from
            // false to true puts all items in edit mode with none selected.
            mViewModel.collectInfo.value?.forEach {
                it.edit = mViewModel.editState.value!!
                it.check = false
            }
            // Leaving edit mode also clears allSelect, so the next edit session starts with
            // nothing selected.
            if (!mViewModel.editState.value!!){
                mViewModel.allSelect.value = false
            }
        }

        //单选
        fun singleSelect(pos: Int) {
            // Flips one item's check. notifySelectState then lets the view model update the
            // overall selection state.
            mViewModel.collectInfo.value!![pos].check =
                !mViewModel.collectInfo.value!![pos].check
            mViewModel.notifySelectState()
        }

        //删除选中的收藏
        fun delSelectCollect() {
            mViewModel.deleteSelectCollect()
        }

        //使用该位置
        fun usePointLocationResult(pos: Int) {
            // With any target other than 0, tapping "use" does nothing.
            if (target == 0) {
                val collect: VirtualCollect = mViewModel.collectInfo.value!![pos]
                // Returns result code 1001 with an intent that VirtualUtils builds from the item's
                // latitude, longitude and pointMode.
                setResult(
                    1001,
                    VirtualUtils.getMarketResult(
                        collect.location.latitude,
                        collect.location.longitude,
                        collect.pointMode
                    )
                )
                finish()
            }
        }

        fun allSelectOrUn() {
            // Flips allSelect and copies it to every item. If it was false, all items become
            // checked.
            mViewModel.allSelect.value = !mViewModel.allSelect.value!!
            mViewModel.collectInfo.value?.forEach {
                it.check = mViewModel.allSelect.value!!
            }
        }

        fun mapSelectPoint() {
            // Request code 200 must match the one passed to startActivityForResult below. The
            // callback ignores the result code and data and always reloads favourites from the
            // database.
            val resultFragment = ResultFragment.getResultFragment(
                this@VAppCollectActivity,
                200
            ) { _, _ ->
                mViewModel.notifyCollectDataBase()
            }
            // Opens the marker screen with type 3 and an empty InstallData.
            resultFragment.startActivityForResult(
                Intent(
                    this@VAppCollectActivity,
                    VAppMarkerActivity::class.java
                ).putExtrasParams(
                    "type" to 3,
                    "virtual_install" to InstallData()
                ),
                200
            )
        }

    }

}
