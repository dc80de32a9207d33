/*
 * Builds a PlayerMusic over three ring paths that Robolectric reports as 3 s long. Each test
 * drives it with playAudio, next/previous, pause/resume, a mode change or a seek, and idles the
 * main looper after each call so the player's queued callbacks run. The current index is read
 * through reflection because two getters share its name. The tests check wrap-around, what the end
 * of a track plays in order and in loop mode, and where a 50 % seek lands.
 */
package cn.i4.mobile.commonsdk;

import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.commonsdk.app.utils.play.PlayerMusic;
import cn.i4.mobile.commonsdk.app.utils.play.PlayerTag;
import cn.i4.mobile.commonsdk.app.utils.play.contract.PlayerMode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The ringtone player (PlayerMusic over MediaPlayerHelper) as ring and my use it: list play, next/previous, end of track, modes, seek. */
@RunWith(RobolectricTestRunner.class)
public class PlayerMusicTest {
    private PlayerMusic player;

    @Before
    public void threeRings() {
        // Robolectric's player plays any source for 3 s
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        player = new PlayerMusic();
        player.monitorPlayer(1000);
        List<PlayerTag> tags = new ArrayList<>();
        // Tags 0 to 2 point at r0.mp3 to r2.mp3 in the download ringtone folder; the shadow plays
        // them whether or not the files exist.
        for (int i = 0; i < 3; i++) tags.add(new PlayerTag(i, CommonUtils.INSTANCE.getDownloadRingtonePath() + "r" + i + ".mp3"));
        player.replaceDataSource(tags);
    }

    /** PlayerMusic has two getCurrentPlayerIndex (the LiveData's getter and the Int one): Java names neither alone. */
    private int index() {
        try {
            // Of the two getters, only the Int one returns primitive int, so the LiveData getter
            // is never invoked; if neither matches, the throw below follows.
            for (java.lang.reflect.Method m : PlayerMusic.class.getMethods()) {
                if (m.getName().equals("getCurrentPlayerIndex") && m.getReturnType() == int.class) return (int) m.invoke(player);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no getCurrentPlayerIndex(): Int");
    }

    private void play(int index) {
        player.playAudio(index);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void nextAndPreviousWrapAroundTheList() {
        play(2);
        assertTrue(player.isPlaying());
        // From index 2 of 3, next wraps around to 0, and previous then goes back to 2.
        player.playNext();
        ShadowLooper.idleMainLooper();
        assertEquals(0, index());
        assertTrue(player.isPlaying());
        player.playPrevious();
        ShadowLooper.idleMainLooper();
        assertEquals(2, index());
        player.pauseAudio();
        assertTrue(!player.isPlaying() && player.isPaused());
        player.resumeAudio();
        assertTrue(player.isPlaying() && !player.isPaused());
    }

    @Test
    public void theEndOfATrackPlaysTheNextInOrderOrTheSameInLoop() {
        play(0);
        // 3100 ms passes the 3000 ms end of track 0; the second idle runs what the end queued,
        // moving the index to 1 and posting 1 to nextPlayerNotify.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals("order: the next", 1, index());
        assertEquals(Integer.valueOf(1), player.getNextPlayerNotify().getValue());

        // In loop mode, another 3.1 s ends track 1 and plays it again, so the index stays at 1.
        player.changeMode(PlayerMode.PLAY_MODE_LOOPER);
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals("loop: the same again", 1, index());
        assertTrue(player.isPlaying());
    }

    @Test
    public void seekGoesToThePercentOfTheTrack() {
        play(1);
        // 50 percent of 3000 ms is 1500 ms, which getTrackTime shows as "00:01", dropping the half
        // second.
        player.setSeek(50);
        ShadowLooper.idleMainLooper();
        assertEquals(1500, player.getCurrentPosition());
        assertEquals("00:01", player.getTrackTime(1500));
    }
}
