/*
 * Builds the home screen's list of cleaning tools as HomeEntity items, each pairing a drawable, a
 * string resource and the Activity class to open. initHomeMode rebuilds the list in place in a
 * fixed order. Alongside the list, the view model exposes a scan state and a scanned rubbish size,
 * and both start at 0.
 */
package cn.i4.mobile.slimming.state

import android.os.Build

import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.HomeEntity
import cn.i4.mobile.slimming.ui.page.app.SlimmingAppManagerActivity
import cn.i4.mobile.slimming.ui.page.audio.SlimmingAudioActivity
import cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishClearActivity
import cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressPhotoActivity
import cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressVideoActivity
import cn.i4.mobile.slimming.ui.page.doc.SlimmingDocActivity
import cn.i4.mobile.slimming.ui.page.img.SlimmingImageHomeActivity
import cn.i4.mobile.slimming.ui.page.video.SlimmingVideoAlbumActivity
import cn.i4.mobile.slimming.ui.page.weixin.SlimmingWeChatActivity

import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils

class SliHomeViewModel :BaseInitViewModel() {
    //  首页数据源
    @AutoWired
    lateinit var homeMode: UnPeekLiveData<MutableList<HomeEntity>>

    //  首页扫描状态
    @AutoWired
    lateinit var scanState: UnPeekLiveData<Int>

    //  扫描到垃圾的大小
    @AutoWired
    lateinit var scanSize: UnPeekLiveData<Long>


    /**
     * These lateinit fields are read here, so they must already hold instances when init runs. The
     * list stays empty until initHomeMode fills it.
     */
    init {
        homeMode.value = mutableListOf()
        scanState.value = 0
        scanSize.value = 0
    }

    /**
     * 初始化首页数据
     */
    fun initHomeMode() {
        // Clearing first stops repeated calls from duplicating entries. With a null value, the
        // clear does nothing and the method returns without adding anything.
        homeMode.value?.clear()
        if (homeMode.value == null) return
        // Entries are appended in this order: image, video, audio, clear, app manager, WeChat when
        // added, documents, compressed photos and compressed videos, which gives 9 or 8 entries.
        homeMode.value!!.add(
            HomeEntity(
                icon = ResourceUtils.getDrawable(R.drawable.slimming_svg_home_img),
                modeName = StringUtils.getString(R.string.slimming_mode_img),
                target = SlimmingImageHomeActivity::class.java
            )
        )

        homeMode.value!!.add(
            HomeEntity(
                icon = ResourceUtils.getDrawable(R.drawable.slimming_svg_home_video),
                modeName = StringUtils.getString(R.string.slimming_mode_video),
                target = SlimmingVideoAlbumActivity::class.java
            )
        )
        homeMode.value!!.add(
            HomeEntity(
                icon = ResourceUtils.getDrawable(R.drawable.slimming_svg_home_audio),
                modeName = StringUtils.getString(R.string.slimming_mode_audio),
                target = SlimmingAudioActivity::class.java
            )
        )
        // Only the clear, app manager and WeChat entries set show.
        homeMode.value!!.add(
            HomeEntity(
                icon = ResourceUtils.getDrawable(R.drawable.slimming_svg_home_clear),
                modeName = StringUtils.getString(R.string.slimming_mode_clear),
                show = true,
                target = SlimmingRubbishClearActivity::class.java
            )
        )
        homeMode.value!!.add(
            HomeEntity(
                icon = ResourceUtils.getDrawable(R.drawable.slimming_svg_home_app),
                modeName = StringUtils.getString(R.string.slimming_mode_app),
                show = true,
                target = SlimmingAppManagerActivity::class.java
            )
        )
        // The WeChat entry is added only below API 30 (Android 11). On Android 11 and later, the
        // documents entry directly follows the app manager entry.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
            homeMode.value!!.add(
                HomeEntity(
                    icon = ResourceUtils.getDrawable(R.drawable.slimming_svg_home_wx),
                    modeName = StringUtils.getString(R.string.slimming_mode_wx),
                    show = true,
                    target = SlimmingWeChatActivity::class.java
                )
            )
        }
        homeMode.value!!.add(
            HomeEntity(
                icon = ResourceUtils.getDrawable(R.drawable.slimming_svg_home_doc),
                modeName = StringUtils.getString(R.string.slimming_mode_doc),
                target = SlimmingDocActivity::class.java
            )
        )
        homeMode.value!!.add(
            HomeEntity(
                icon = ResourceUtils.getDrawable(R.drawable.slimming_svg_home_compress_img),
                modeName = StringUtils.getString(R.string.slimming_mode_compress_img),
                target = SlimmingCompressPhotoActivity::class.java
            )
        )
        // Compressed video is always the last entry, so its index is 8 when WeChat is present and
        // 7 when it is not.
        homeMode.value!!.add(
            HomeEntity(
                icon = ResourceUtils.getDrawable(R.drawable.slimming_svg_home_compress_video),
                modeName = StringUtils.getString(R.string.slimming_mode_compress_video),
                target = SlimmingCompressVideoActivity::class.java
            )
        )
    }
}
