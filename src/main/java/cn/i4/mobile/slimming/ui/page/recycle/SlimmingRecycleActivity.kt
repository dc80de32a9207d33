/*
 * Runs the recycle bin screen, which shows photo, video, audio and file lists bound to
 * RecycleViewModel and handled by one shared RecycleProxyClick. initView first binds the view
 * model and click handler, then builds the four adapters from that handler, hooks each list's
 * state display and finally starts the database read. A "recycle_scroll" event stores the page
 * index in scrollPosition, which later picks the label in the delete dialog. On back, the restored
 * photo and video lists are posted as events before the activity finishes.
 */
package cn.i4.mobile.slimming.ui.page.recycle

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.setToolBarEndVisibility
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import androidx.lifecycle.Observer
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.database.AudioTable
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.source.RecycleType
import cn.i4.mobile.slimming.databinding.SlimmingActivityRecycleBinding
import cn.i4.mobile.slimming.state.RecycleViewModel
import cn.i4.mobile.slimming.ui.adapter.recycle.SliRecycleAudioAdapter
import cn.i4.mobile.slimming.ui.adapter.recycle.SliRecycleFileAdapter
import cn.i4.mobile.slimming.ui.adapter.recycle.SliRecyclePhotoAdapter
import cn.i4.mobile.slimming.ui.adapter.recycle.SliRecycleVideoAdapter
import cn.i4.mobile.slimming.ui.page.audio.SlimmingPlayerActivity
import cn.i4.mobile.slimming.utils.convert
import cn.i4.mobile.slimming.utils.observerStateSlimming
import cn.i4.mobile.slimming.utils.startPreviewPager
import cn.i4.mobile.slimming.utils.ChannelRecycle
import cn.i4.mobile.slimming.utils.SliHawk
import com.blankj.utilcode.util.StringUtils

/**
 * 回收站
 *
 */
class SlimmingRecycleActivity : BaseActivity<RecycleViewModel, SlimmingActivityRecycleBinding>() {

    override fun layoutId(): Int = R.layout.slimming_activity_recycle

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        // The click handler has to be bound before the adapters are built, because each adapter
        // constructor reads mDatabind.click with !!, and that throws a NullPointerException if the
        // handler is still unset.
        mDatabind.click = RecycleProxyClick()

        mDatabind.photoAdapter = SliRecyclePhotoAdapter(mDatabind.click!!)
        mDatabind.videoAdapter = SliRecycleVideoAdapter(mDatabind.click!!)
        mDatabind.fileAdapter = SliRecycleFileAdapter(mDatabind.click!!)
        mDatabind.audioAdapter = SliRecycleAudioAdapter(mDatabind.click!!)

        // All four lists get the same slimming_recycle_not_delete text, so the empty-state wording
        // is the same on every page.
        observerStateSlimming(
            mDatabind.sliRecyclePhoto.sliRecycleRv,
            mViewModel.photoEntity,
            emptyString = getString(R.string.slimming_recycle_not_delete)
        )
        observerStateSlimming(
            mDatabind.sliRecycleVideo.sliRecycleRv,
            mViewModel.videoEntity,
            emptyString = getString(R.string.slimming_recycle_not_delete)
        )
        observerStateSlimming(
            mDatabind.sliRecycleAudio.sliRecycleRv,
            mViewModel.audioEntity,
            emptyString = getString(R.string.slimming_recycle_not_delete)
        )
        observerStateSlimming(
            mDatabind.sliRecycleFile.sliRecycleRv,
            mViewModel.fileEntity,
            emptyString = getString(R.string.slimming_recycle_not_delete)
        )
        // 点击隐藏
        mDatabind.sliRecyclePhoto.sliRecycleDelIv.clickGoneHint(
            mDatabind.sliRecyclePhoto.sliRecycleHintCl
        )
        mDatabind.sliRecycleVideo.sliRecycleDelIv.clickGoneHint(
            mDatabind.sliRecycleVideo.sliRecycleHintCl
        )
        mDatabind.sliRecycleAudio.sliRecycleDelIv.clickGoneHint(
            mDatabind.sliRecycleAudio.sliRecycleHintCl
        )
        mDatabind.sliRecycleFile.sliRecycleDelIv.clickGoneHint(
            mDatabind.sliRecycleFile.sliRecycleHintCl
        )
        // 读取回收站数据
        mViewModel.readDataBaseObserver()
    }

    override fun createObserver() {

        // scrollPosition is stored before the two notify calls so they refresh for the new page.
        // It must stay within the slimming_recycle array, because delete() indexes that array with
        // it.
        addEventLiveData("recycle_scroll", this, Observer<Int> {
            // 滚动的下标
            mViewModel.scrollPosition = it
            mViewModel.notifySelectState()
            mViewModel.notifyShowState()
        })
        // The toolbar end view is visible only while showState is true.
        mViewModel.showState.observe(this) {
            mDatabind.sliRecycleTitle.root.setToolBarEndVisibility(
                it
            )
        }
    }

    // 设置布局点击消失
    private fun View.clickGoneHint(view: View) {
        // This replaces any earlier click listener on the receiver. Nothing shown here makes the
        // hint visible again, so once hidden it stays gone for this activity instance.
        this.setOnClickListener { view.visibility = View.GONE }
    }

    /**
     * Only non-empty lists are posted, so observers never receive an empty restore list. finish()
     * runs whether or not anything was posted.
     */
    override fun onBackKeyDown() {
        // 如果还有复原的数据就通知照片和视频
        if (mViewModel.restorePhotoList.size > 0) {
            addEventLiveData("result_recycle_photo_restore", mViewModel.restorePhotoList)
        }
        if (mViewModel.restoreVideoList.size > 0) {
            addEventLiveData("result_recycle_video_restore", mViewModel.restoreVideoList)
        }
        finish()
    }

    inner class RecycleProxyClick {
        /**
         * The toolbar back button goes through onBackKeyDown, so it posts the restored lists just
         * as the back key does.
         */
        val back = View.OnClickListener { onBackKeyDown() }

        fun diffTypeSelect(type: RecycleType, position: Int) {
            // The position is an index into the list returned for this type, and a position out of
            // range throws. Items that are neither RecycleTable nor AudioTable are left unchanged,
            // but notifySelectState still runs.
            val item = mViewModel.getDiffTypeData(type)[position]
            if (item is RecycleTable) item.check = !item.check
            else if (item is AudioTable) item.check = !item.check
            mViewModel.notifySelectState()
        }

        val clearCurrentItem = View.OnClickListener { mViewModel.allSelectAndUnSelect() }

        fun startAudioPlayPage(position: Int) {
            // The player page receives the tapped position and mark 1. The full audio list is
            // posted under SliHawk.AUDIO_PLAYER after the start call. audioEntity.value must be
            // non-null, or the !! throws.
            startActivity(
                Intent(this@SlimmingRecycleActivity, SlimmingPlayerActivity::class.java).putExtrasParams(
                    "position" to position,
                    "mark" to 1
                )
            )
            // 通知播放录音全部列表
            addEventLiveData(SliHawk.AUDIO_PLAYER, mViewModel.audioEntity.value!!)
        }

        fun startPhotoPreview(position: Int) {
            val list = mutableListOf<ImageChild>()
            // Each photo is converted with convert(false) in its original order, so the tapped
            // position points to the same item in the preview list.
            mViewModel.photoEntity.value!!.forEach {
                list.add(it.convert(false))
            }
            startPreviewPager(
                list,
                position,
                ChannelRecycle
            )
        }

        // 永久删除选中的数据
        @Point(pid = 48022.0, value = "永久删除图片")
        fun delete() {
            // The dialog text comes from the scrollPosition entry of slimming_recycle. For
            // example, with scrollPosition 1 the second entry is appended to public_delete for the
            // title, and it also replaces the slimming_delete_name placeholder in the content.
            mViewModel.getSelectData { data ->
                DialogShow.common(this@SlimmingRecycleActivity)
                    .setTitle(
                        StringUtils.getString(R.string.public_delete) + StringUtils.getStringArray(R.array.slimming_recycle)[mViewModel.scrollPosition]
                    )
                    .setRevealText(R.string.public_delete)
                    .setContext(
                        StringUtils.getString(R.string.slimming_delete_lasting_content).replace(
                            StringUtils.getString(R.string.slimming_delete_name),
                            StringUtils.getStringArray(R.array.slimming_recycle)[mViewModel.scrollPosition]
                        )
                    )
                    .setOnRevealClickListener {
                        // In the calls shown here, false means permanent deletion, and restore()
                        // passes true.
                        mViewModel.deleteComplete(data, false)
                    }.show()
            }
        }

        @Point(pid = 48021.0, value = "恢复图片")
        fun restore() {
            // Restore goes straight to deleteComplete with true, without the confirmation dialog
            // that delete shows.
            mViewModel.getSelectData {
                mViewModel.deleteComplete(it, true)
            }
        }

    }
}
