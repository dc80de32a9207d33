/*
 * An activity for trimming a ringtone: the user drags two handles over a waveform, listens to the
 * selected range, and saves it as a new mp3. initData reads the file path and RingtoneItem from
 * the intent, starts playback, and then wires up the volume, player-state and drag listeners. The
 * drag handles write start and end fractions into the view model, and when a handle is released
 * the chosen range is played again through playClipMusic. The playerState LiveData drives the
 * player: its observer starts or pauses playback. ProxyClick handles clicks; a successful crop
 * writes the file and inserts an AudioEntity row in Room.
 */
package cn.i4.mobile.commonsdk.app.ui.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.media.AudioManager
import android.media.audiofx.Visualizer
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.data.room.entity.MyFileStatus
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.registerReceiverService
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.ui.dialog.ActionFitterDialog
import cn.i4.mobile.commonsdk.app.ui.dialog.ringtone.RingDialogFragment
import cn.i4.mobile.commonsdk.app.ui.view.clip.DragVisualizerConstraintLayout
import cn.i4.mobile.commonsdk.app.utils.SvgUtils
import cn.i4.mobile.commonsdk.app.utils.permission.PermissionI4
import cn.i4.mobile.commonsdk.app.utils.permission.addPermissionRequests
import cn.i4.mobile.commonsdk.app.utils.permission.getPermission
import cn.i4.mobile.commonsdk.app.utils.play.AudioCropUtils
import cn.i4.mobile.commonsdk.app.utils.play.MediaPlayerHelper
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.viewmodel.RingtoneCropViewModel
import cn.i4.mobile.commonsdk.databinding.ActivityRingtoneCropBinding
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.ext.util.dp2px

class RingtoneCropActivity : BaseActivity<RingtoneCropViewModel, ActivityRingtoneCropBinding>() {

    /**
     * Start of the clip as a fraction of the track, with 0 meaning the beginning; endPlayerPoint
     * defaults to 1, the full length. Each is changed only when its handle is released, and both
     * are passed together, so moving one handle keeps the other's last value.
     */
    var startPlayerPoint = 0f
    var endPlayerPoint = 1f
    /**
     * Created only in resolveEncode, which runs only when RECORD_AUDIO is granted, and released in
     * onDestroy.
     */
    private var visualizer: Visualizer? = null
    var mediaPlayerHelper  = MediaPlayerHelper()
    /**
     * Holds what registerReceiverService returns so that onDestroy can unregister it.
     */
    private var soundBroadcastReceiver: BroadcastReceiver? = null

    override fun layoutId(): Int {
        return R.layout.activity_ringtone_crop
    }

    @Point(pid = 43008.0, value = "点击进入铃声裁剪")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        // onKeyDown uses this same ProxyClick instance for the back key.
        mDatabind.proxyClick = ProxyClick()
    }

    private fun resolveEncode(){
        // Playback must start first, because the Visualizer below attaches to the player's
        // mediaPlayerId session.
        mediaPlayerHelper.play(mViewModel.getFilePath().get()!!)
        visualizer = Visualizer(mediaPlayerHelper.mediaPlayerId).apply {
            // Index 1 of getCaptureSizeRange is the largest capture size allowed.
            captureSize = Visualizer.getCaptureSizeRange()[1]
            setDataCaptureListener(object : Visualizer.OnDataCaptureListener{
                override fun onWaveFormDataCapture(
                    visualizer: Visualizer,
                    waveform: ByteArray,
                    samplingRate: Int
                ) {
                    // Waveform capture is on and FFT capture is off (the true and false arguments
                    // below), so only this callback receives data, and it goes straight to the
                    // waveform view.
                    mDatabind.ringtoneCropAudio.setWaveData(waveform)
                }
                override fun onFftDataCapture(
                    visualizer: Visualizer,
                    fft: ByteArray,
                    samplingRate: Int
                ) {
                }
            }, Visualizer.getMaxCaptureRate()/2, true, false) //设置可接受波形
            enabled = true
        }
    }

    private fun initSvgColor(){
        // playerState is the single switch for playback: true (from PREPARE or pauseOrPlay) starts
        // the player and shows the resume icon, and false pauses it.
        mViewModel.playerState.observe(this@RingtoneCropActivity){
            SvgUtils.changeSvgColor(mDatabind.ringtoneCropPlay, if (it) R.drawable.public_svg_ring_player_resume else R.drawable.public_svg_ring_play_stop, R.color.public_color_4B6FFF)
            if (it){
                mediaPlayerHelper.mediaPlayer?.start()
            }else{
                mediaPlayerHelper.mediaPlayer?.pause()
            }
        }
        // These two arrow icons are tinted once and do not change with state.
        SvgUtils.changeSvgColor(mDatabind.ringtoneCropEndStart, R.drawable.public_svg_back_title, R.color.public_color_B8C0D4)
        SvgUtils.changeSvgColor(mDatabind.ringtoneCropEndEnd, R.drawable.public_svg_next, R.color.public_color_B8C0D4)
    }

    private fun addDeviceVolumeEvent(){
        val audio = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The check runs once at start, so a muted device warns at once, and then again on every
        // volume-change broadcast.
        notifyVolume(audio)
        soundBroadcastReceiver = registerReceiverService(arrayOf("android.media.VOLUME_CHANGED_ACTION")){_,_->
            notifyVolume(audio)
        }
    }

    //设备静音提示
    private fun notifyVolume(audio: AudioManager){
        // Only the music stream volume is checked, and the toast shows only when it is exactly 0.
        val volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        if (volume == 0){
            ToastUtils.showShort(R.string.public_ringtone_crop_volume_mute)
        }
    }

    private fun addMediaPlayerStateEvent(){
        // PROGRESS callbacks arrive at the interval of 20 passed here; PREPARE and COMPLETE switch
        // playerState.
        mediaPlayerHelper.setProgressInterval(20)?.setMediaPlayerHelperCallBack(
            object : MediaPlayerHelper.MediaPlayerHelperCallBack {
                override fun onCallBack(
                    state: MediaPlayerHelper.CallBackState?,
                    mediaPlayerHelper: MediaPlayerHelper?,
                    vararg value: Any?
                ) {
                    when(state){
                        //可以播放
                        MediaPlayerHelper.CallBackState.PREPARE -> {mViewModel.playerState.value = true}
                        //播放进度
                        MediaPlayerHelper.CallBackState.PROGRESS -> {
                            val curPosition = mediaPlayerHelper?.mediaPlayer?.currentPosition
                            val duration = mediaPlayerHelper?.mediaPlayer?.duration
                            // This is an integer percentage; for example, position 12000 of
                            // duration 30000 gives 40. A duration of 0 returns 0 so there is no
                            // division by zero.
                            val position = if ( duration == 0 ) 0 else (curPosition!!*100 /duration!!)
                            mDatabind.ringtoneCropProgress.apply {
                                // At position 0 the marker keeps its previous margin.
                                if (position > 0){
                                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                                        // The offset is the full waveform width times the
                                        // percent, plus a fixed 23dp inset. For example, with a
                                        // width of 1000 and position 40, this gives
                                        // 1000*40/100 + 23dp = 400px + 23dp.
                                        leftMargin = (mDatabind.ringtoneCropAudio.width * position /100) + dp2px(23)
                                        // Assigning layoutParams again is what makes the view lay
                                        // itself out with the new margin.
                                        layoutParams = this
                                    }
                                }
                            }
                        }
                        //播放完成
                        MediaPlayerHelper.CallBackState.COMPLETE -> {mViewModel.playerState.value = false}
                        else -> {}
                    }
                }
            }
        )

    }

    private fun registerSlideOffStart(){
        mDatabind.dragCropSlideStart.setOnSlideOffListener(object : DragVisualizerConstraintLayout.OnSlideOffValueListener {
            override fun getOffWidth(): Float = mDatabind.ringtoneCropAudio.width.toFloat()

            // Offsets are measured against the waveform width. The start handle cannot slide past
            // the end handle's left edge, so the two cannot cross.
            override fun getMaxSlideWidth(): Float = (mDatabind.dragCropSlideEnd.left).toFloat()

            override fun offValue(view: View, off: Float) {
                // Dragging only updates the view model; playback restarts only in actionUp.
                mViewModel.startProgress.value = off
            }

            override fun actionUp(view: View, off: Float) {
                startPlayerPoint = off
                playClipMusic(startProgress = startPlayerPoint, endProgress = endPlayerPoint)
            }
        })


        mDatabind.dragCropSlideEnd.setOnSlideOffListener(object : DragVisualizerConstraintLayout.OnSlideOffValueListener {
            override fun offValue(view: View, off: Float) {
                // The first drag of the end handle hides ringtoneCropEnd and shows the progress
                // container.
                mDatabind.ringtoneCropEnd.visibility = View.GONE
                mDatabind.ringtoneCropProgressCl.visibility = View.VISIBLE
                // off is measured from the right edge, so 1 - off turns it into a fraction from
                // the start; for example, off 0.25 gives endProgress 0.75.
                mViewModel.endProgress.value = 1 - off
            }

            override fun getOffWidth(): Float{
                return mDatabind.ringtoneCropAudio.width.toFloat()
            }
            override fun getMaxSlideWidth(): Float{
                // The end handle can travel the crop area's width minus the start handle's width.
                return (mDatabind.ringtoneCropArea.width - mDatabind.dragCropSlideStart.width).toFloat()
            }

            override fun actionUp(view: View, off: Float) {
                endPlayerPoint = 1 - off
                playClipMusic(startProgress = startPlayerPoint, endProgress = endPlayerPoint)
            }
        })

    }

    fun playClipMusic(
        startProgress: Float = 0f,
        endProgress: Float = 0f
    ) {
        // The current playback is paused before the helper plays the file again between the two
        // fractions.
        mediaPlayerHelper.mediaPlayer?.pause()
        mediaPlayerHelper.play(
            mViewModel.getFilePath().get()!!,
            startProgress,
            endProgress
        )
    }

    override fun initData() {
        // The path and item are set first because everything that follows reads them through the
        // view model.
        mViewModel.getFilePath().apply {
            set(intent.getStringExtra("filePath"))
        }

        mViewModel.getRingtoneItem().apply {
            value = intent.getSerializableExtra("ringtoneInfo") as RingtoneItem
        }

        // The item's duration becomes fileDuration, which is the denominator for the one-step
        // moves in ProxyClick.
        mViewModel.fileDuration.apply {
            set(mViewModel.getRingtoneItem().value!!.duration.toFloat())
        }
        // If RECORD_AUDIO is granted, playback starts with the waveform Visualizer; if not, the
        // file plays without waveform data.
        getPermission().setPriorityState(PermissionI4.PriorityState.FREE_BACK).addPermissionRequests(this, arrayOf(Manifest.permission.RECORD_AUDIO)) {
            granted ->  if (granted)resolveEncode() else mediaPlayerHelper.play(mViewModel.getFilePath().get()!!)
        }

        addDeviceVolumeEvent()
        addMediaPlayerStateEvent()
        initSvgColor()
        registerSlideOffStart()
    }

    override fun createObserver() {
        mViewModel.fadeIn.observe(this){
            // A true value shows switch_off and false shows switch_on; fadeOut below uses the same
            // mapping.
            mDatabind.ringtoneCropFadeInRb.setImageResource(if (it)  R.mipmap.switch_off  else  R.mipmap.switch_on)
        }
        mViewModel.fadeOut.observe(this){
            mDatabind.ringtoneCropFadeOutRb.setImageResource(if (it)  R.mipmap.switch_off  else  R.mipmap.switch_on)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(soundBroadcastReceiver)
        // The Visualizer is released before the player it is attached to.
        visualizer?.release()
        mediaPlayerHelper.release()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayerHelper.mediaPlayer?.pause()
        // Setting playerState to false keeps the play icon in step with the paused player.
        mViewModel.playerState.value = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//判断用户是否是点击了返回按钮
            // The hardware back key opens the same exit check as the on-screen back button, and
            // returning true consumes the event.
            mDatabind.proxyClick?.showSaveHintDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class ProxyClick{
        /**
         * cropSign stays true until a crop succeeds, and after that leaving needs no confirmation.
         * moveSecond is the step used by the arrow buttons, in the same unit as fileDuration.
         */
        var cropSign = true
        var moveSecond = 0.5
        fun back() {
            showSaveHintDialog()
        }
        fun pauseOrPlay(){
            mViewModel.playerState.value = !mViewModel.playerState.value!!
        }
        fun cropAudioOrSet(){
            val filePath = mViewModel.getFilePath().get()!!
            val currentTimeMillis = System.currentTimeMillis()
            val newsPath =
                if (filePath.lastIndexOf(".") > filePath.lastIndexOf("/"))filePath.substring(0,filePath.lastIndexOf("."))+"_clip"+currentTimeMillis+".mp3" else filePath+"_clip"+currentTimeMillis+".mp3"
            // The start and end durations are multiplied by 1000 before being passed to cropToMp3.
            val res = AudioCropUtils.cropToMp3(filePath,newsPath,mViewModel.getStartDuration().toFloat()*1000,mViewModel.getEndDuration().toFloat()*1000)
            if (res){
                // Only on success is the result dialog shown, a row stored and cropSign cleared; a
                // toast reports either outcome.
                RingDialogFragment(true, true).showNew(supportFragmentManager, newsPath)
                insertDataBase(newsPath)
                cropSign = false
            }
            ToastUtils.showShort(if (res)R.string.public_ringtone_crop_success else R.string.public_ringtone_crop_fail)
        }

        private fun insertDataBase(
            newsPath: String
        ) {
            // The first lambda's result is passed to the second. If a row exists for the item's
            // mp3Url, its fileName and artist are used; otherwise the RingtoneItem's name and
            // person are used.
            requestLaunchMain(
                {
                    ComDatabase.getInstance().audioDao().findByAudioUrl(mViewModel.getRingtoneItem().value!!.mp3Url)
                },
                { audio ->
                    requestLaunchMain(
                        {
                            AudioEntity().apply {
                                // audioUrl is set to the current time in milliseconds, so every
                                // saved crop gets its own value, not the source's mp3Url.
                                this.audioUrl = System.currentTimeMillis().toString()
                                val sourceName = if (audio == null) mViewModel.getRingtoneItem().value!!.name else audio.fileName
                                sourceName?.let {
                                    // The digits after the last "- 裁剪" are parsed as the crop
                                    // count. For example, "Song - 裁剪1" becomes "Song - 裁剪2".
                                    this.fileName = if(it.contains("- 裁剪") && it.substringAfterLast("- 裁剪").toIntOrNull() != null){
                                        val countText = it.substringAfterLast("- 裁剪")
                                        val cropCount = countText.toInt() + 1
                                        val namePrefix = it.substring(0, it.length - countText.length)
                                        namePrefix + cropCount
                                    }else{
                                        // A name whose text after the marker is not a number, or
                                        // that has no marker, goes to RingtoneItem.getRingName and
                                        // gets " - 裁剪1" appended.
                                        RingtoneItem.getRingName(it).plus(" - 裁剪1")
                                    }
                                }
                                this.status = MyFileStatus.downloadCompleted
                                this.audioPath = newsPath
                                this.lastTime = System.currentTimeMillis()
                                val artistName = if (audio == null) mViewModel.getRingtoneItem().value!!.person else audio.audioArtistName
                                // An empty artist is replaced by the unknown-singer string, and a
                                // null artist leaves the field unset.
                                artistName?.let { name->
                                    this.audioArtistName = if (name.isEmpty()) StringUtils.getString(R.string.public_ring_unknown_singer)
                                    else  name
                                }
                                // The difference is truncated to Int; for example, 12.5 to 30.2
                                // gives 17.
                                this.audioDuration = (mViewModel.getEndDuration().toFloat() - mViewModel.getStartDuration().toFloat()).toInt()
                                ComDatabase.getInstance().audioDao().insertAll(this)
                                //send notify saveSuccess success
                                addEventLiveData("notify_my_ringtone",true)
                            }
                        },
                        {
                        }
                    )

                }
            )

        }

        fun showSaveHintDialog(){
            // If both handles are still at 0 and 1, the activity closes directly; otherwise it
            // asks for confirmation only while nothing has been saved.
            if (mViewModel.startProgress.value == 0f && mViewModel.endProgress.value == 1f) finish()
            else {
                if (cropSign){
                    ActionFitterDialog.automaticConfig(this@RingtoneCropActivity,
                        R.string.public_ringtone_crop_dialog_title,
                        R.string.public_ringtone_crop_back)
                        .setOnRevealClickListener {
                            finish()
                        }.show()
                } else finish()
            }
        }

        fun effectFadeIn(){
            mViewModel.fadeIn.value = !mViewModel.fadeIn.value!!
        }

        fun effectFadeOut(){
            mViewModel.fadeOut.value = !mViewModel.fadeOut.value!!
        }

        fun previousSecondMove(){
            // The end moves back by moveSecond/fileDuration of the track. For example, with a
            // duration of 20 and a width of 800, that is 0.025, or a 20 px step. endProgress
            // changes, and the clip plays again, only when slideMove returns true.
            val progress = mViewModel.endProgress.value?.minus((moveSecond/mViewModel.fileDuration.get()!!).toFloat())
            val stepProgress = ((mDatabind.ringtoneCropAudio.width)*(moveSecond/mViewModel.fileDuration.get()!!).toFloat()).toInt()
            if (mDatabind.dragCropSlideEnd.slideMove(-stepProgress)){
                mViewModel.endProgress.value = progress
                playClipMusic(mViewModel.startProgress.value!!, mViewModel.endProgress.value!!)
            }
        }

        fun nextSecondMove(){
            // The forward step is capped at 1f, and the clip plays again before the handle is
            // moved; the result of slideMove is not checked here.
            val progress = (mViewModel.endProgress.value!! + (moveSecond/mViewModel.fileDuration.get()!!).toFloat()).let {
                if (it>1f) 1f
                else it
            }
            val stepProgress = ((mDatabind.ringtoneCropAudio.width)*(moveSecond/mViewModel.fileDuration.get()!!).toFloat()).toInt()
            mViewModel.endProgress.value = progress
            playClipMusic(mViewModel.startProgress.value!!, progress)
            mDatabind.dragCropSlideEnd.slideMove(stepProgress)
        }
    }
}
