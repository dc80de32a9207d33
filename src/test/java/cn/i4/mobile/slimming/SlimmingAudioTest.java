/*
 * Tests the slimming audio flow: the audio tile on row 2 of the home list, the player, and
 * deleting a song to the recycle bin. Each test registers a MediaRows provider and adds one audio
 * row per file written under the app's root Music folder. setUp also gives every media source a
 * one-minute length and pauses the choreographer so the player's animation does not run on its
 * own. The test lists two songs, plays the older one, then deletes the newer one and checks the
 * file, the list and the recycle database row.
 */
package cn.i4.mobile.slimming;

import cn.i4.mobile.home.Ui;

import android.provider.MediaStore;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.device.HomeTile;
import cn.i4.mobile.slimming.data.database.AudioTable;
import cn.i4.mobile.slimming.data.database.RecycleDataBase;
import cn.i4.mobile.slimming.databinding.SlimmingActivityAudioBinding;
import cn.i4.mobile.slimming.databinding.SlimmingActivityHomeBinding;
import cn.i4.mobile.slimming.databinding.SlimmingActivityPlayerBinding;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterAudioBinding;
import cn.i4.mobile.slimming.state.AudioViewModel;
import cn.i4.mobile.slimming.state.PlayerViewModel;
import cn.i4.mobile.slimming.ui.page.audio.SlimmingAudioActivity;
import cn.i4.mobile.slimming.ui.page.audio.SlimmingPlayerActivity;
import cn.i4.mobile.slimming.ui.page.home.SlimmingHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Phone slimming: the media store's audio listed on the audio tile, a song played
 * in the player (paused and resumed), then a song deleted to the recycle bin (file moved, audio
 * table row saved) and gone from the list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlimmingAudioTest {

    /**
     * The app's MediaStore queries are answered from this test's own rows.
     */
    private MediaRows media;

    @Before
    public void setUp() {
        SlimmingHomeTest.phone();
        media = MediaRows.register();
        // Robolectric's player decodes nothing: every source plays for a minute
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // the player's cover turns for ever: frames only as the clock moves
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void songPlayedThenDeletedToRecycleBin() throws Exception {
        File dir = new File(CommonUtils.INSTANCE.getRootPath(), "Music");
        File older = SlimmingHomeTest.write(new File(dir, "older.mp3"), 500);
        // Both dates MediaRows stores for the older file become 3600 s earlier, which decides the
        // list order, so the call must succeed.
        assertTrue(older.setLastModified(System.currentTimeMillis() - 3600_000L));
        File newer = SlimmingHomeTest.write(new File(dir, "newer.mp3"), 100);
        media.add(older, MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO, "audio/mpeg");
        media.add(newer, MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO, "audio/mpeg");

        SlimmingHomeActivity home = SlimmingHomeTest.openHome();
        HomeTile.click(SlimmingPhotoTest.row(((SlimmingActivityHomeBinding) home.mDatabind).sliHomeRv, 2));
        SlimmingAudioActivity list = (SlimmingAudioActivity) HomeTile.build(shadowOf(home).getNextStartedActivity());
        AudioViewModel vm = (AudioViewModel) list.mViewModel;
        SlimmingActivityAudioBinding lb = (SlimmingActivityAudioBinding) list.mDatabind;
        RecyclerView rv = lb.sliAudioRv;
        SlimmingPhotoTest.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // Row 0 holds the newer file, since its dates are an hour later than the older one's.
        assertEquals("newest first", newer.getPath(), vm.getAudioData().getValue().get(0).getPath());

        // the second song opens in the player, playing; pause and play again
        HomeTile.click(SlimmingPhotoTest.row(rv, 1));
        SlimmingPlayerActivity player = (SlimmingPlayerActivity) HomeTile.build(shadowOf(list).getNextStartedActivity());
        PlayerViewModel pvm = (PlayerViewModel) player.mViewModel;
        SlimmingActivityPlayerBinding pb = (SlimmingActivityPlayerBinding) player.mDatabind;
        // Row 1, the older song, is the one now playing.
        assertEquals(older.getPath(), pvm.getNowPlayer().getValue().getPath());
        // The name shown is the file name without its extension.
        assertEquals("older", pb.sliAudioPlayerName.getText().toString());
        assertTrue(pvm.getPlayerService().isPlaying());
        // The same button toggles between pause and play.
        HomeTile.click(pb.slimmingAudioPlayStart);
        assertFalse(pvm.getPlayerService().isPlaying());
        HomeTile.click(pb.slimmingAudioPlayStart);
        assertTrue(pvm.getPlayerService().isPlaying());
        HomeTile.click(pb.slimmingAudioPlayNext);
        HomeTile.settle(50);
        // Next from the last of two songs, index 1, wraps to index 0, which is the newer song.
        assertEquals("next wraps to the first", newer.getPath(), pvm.getNowPlayer().getValue().getPath());
        HomeTile.click(pb.sliAudioTitle.publicToolbarBack);
        assertTrue(player.isFinishing());

        // tick the first song, delete
        SlimmingAdapterAudioBinding first = DataBindingUtil.getBinding(SlimmingPhotoTest.row(rv, 0));
        // Ticks row 0, the newer song, as the one to delete.
        HomeTile.click(first.sliAudioAdSelectIv);
        HomeTile.click(lb.sliAudioDel.sliDeleteTv);
        SlimmingPhotoTest.tapDialog(list.getString(cn.i4.mobile.commonsdk.R.string.public_delete));
        SlimmingPhotoTest.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // The deleted file is gone from its path while the other song is untouched.
        assertFalse(newer.exists());
        assertTrue(older.exists());
        // The recycle database is read off the main thread.
        List<AudioTable> rows = Ui.offMain(() -> RecycleDataBase.Companion.getInstance().recycleAudioDao().getAllByTime());
        assertEquals(1, rows.size());
        assertEquals(newer.getPath(), rows.get(0).getPath());
        // The stored path for the moved copy must name a real file.
        assertTrue("the song waits in the recycle bin", new File(rows.get(0).getDelRearName()).isFile());
    }
}
