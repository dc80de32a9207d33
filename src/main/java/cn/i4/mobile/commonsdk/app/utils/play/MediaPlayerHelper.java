/*
 * Wraps one MediaPlayer that plays a path or URL asynchronously, optionally between two fractions
 * of its duration. play resets and prepares the player; once it is prepared the listener seeks,
 * starts and posts progressRunnable on the main-thread Handler, which reports PROGRESS every
 * progressInterval ms and pauses with COMPLETE at endPosition. The player's completion and error
 * listeners stop the polling and report COMPLETE or ERROR. After release, play does nothing.
 */
package cn.i4.mobile.commonsdk.app.utils.play;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import cn.i4.mobile.commonsdk.app.utils.Logger;

/**
 * MediaPlayer 封装：播放本地或网络音频，可只播放 [start, end] 比例区间，
 * 按 progressInterval（毫秒）回调播放进度，并回调准备完成、播放完成和出错。
 */
public class MediaPlayerHelper {

    public enum CallBackState {PREPARE, PROGRESS, COMPLETE, ERROR}

    public interface MediaPlayerHelperCallBack {
        void onCallBack(CallBackState state, MediaPlayerHelper mediaPlayerHelper, Object... args);
    }

    private MediaPlayer mediaPlayer;
    private MediaPlayerHelperCallBack callBack;
    private int progressInterval = 1000;
    /**
     * Bound to the main looper, so progress callbacks run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** 区间播放的结束位置（毫秒），-1 表示播放到结尾 */
    private int endPosition = -1;

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null || !mediaPlayer.isPlaying()) return;
            // Checked only once per interval, so playback can run past endPosition by up to
            // progressInterval ms before it pauses.
            if (endPosition >= 0 && mediaPlayer.getCurrentPosition() >= endPosition) {
                mediaPlayer.pause();
                callBack(CallBackState.COMPLETE);
                return;
            }
            callBack(CallBackState.PROGRESS);
            handler.postDelayed(this, progressInterval);
        }
    };

    public MediaPlayerHelper() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        // Fires only at the natural end of the file; a range stop goes through progressRunnable,
        // which pauses instead.
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressRunnable);
            callBack(CallBackState.COMPLETE);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            handler.removeCallbacks(progressRunnable);
            callBack(CallBackState.ERROR, what, extra);
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /** 音频会话 id（Visualizer 用） */
    public int getMediaPlayerId() {
        // Returns 0 once release has cleared the player.
        return mediaPlayer == null ? 0 : mediaPlayer.getAudioSessionId();
    }

    public MediaPlayerHelper setProgressInterval(int progressInterval) {
        this.progressInterval = progressInterval;
        return this;
    }

    public MediaPlayerHelper setMediaPlayerHelperCallBack(MediaPlayerHelperCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /** 从头播放到结尾 */
    public void play(String path) {
        play(path, 0f, 1f);
    }

    /** 播放 path 的 [start, end] 区间，两者都是占总时长的比例 */
    public void play(String path, float start, float end) {
        if (mediaPlayer == null) return;
        // Stops the previous track's polling before reset, so it cannot report on the new source.
        handler.removeCallbacks(progressRunnable);
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnPreparedListener(mp -> {
                int duration = mp.getDuration();
                // E.g. duration 30000 ms with start 0.2 and end 0.5 seeks to 6000 and sets
                // endPosition 15000; an end of 1 or more gives -1 and plays to the natural end.
                endPosition = end >= 1f ? -1 : (int) (duration * end);
                if (start > 0f) mp.seekTo((int) (duration * start));
                mp.start();
                callBack(CallBackState.PREPARE);
                handler.postDelayed(progressRunnable, progressInterval);
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Logger.d("media player play error : " + e);
            // Here ERROR carries the exception, while the error listener passes the what and extra
            // ints, so callbacks must check the argument types.
            callBack(CallBackState.ERROR, e);
        }
    }

    public void release() {
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulled so later play calls return early.
            mediaPlayer = null;
        }
    }

    private void callBack(CallBackState state, Object... args) {
        if (callBack != null) callBack.onCallBack(state, this, args);
    }
}
