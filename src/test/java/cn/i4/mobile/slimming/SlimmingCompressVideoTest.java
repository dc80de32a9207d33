package cn.i4.mobile.slimming;

import android.app.Dialog;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.device.HomeTile;
import cn.i4.mobile.slimming.data.mode.VideoEntity;
import cn.i4.mobile.slimming.databinding.SlimmingActivityCompressVideoBinding;
import cn.i4.mobile.slimming.databinding.SlimmingActivityCompressVideoProgressBinding;
import cn.i4.mobile.slimming.databinding.SlimmingActivityHomeBinding;
import cn.i4.mobile.slimming.state.CompressVideoProgressViewModel;
import cn.i4.mobile.slimming.state.CompressVideoViewModel;
import cn.i4.mobile.slimming.ui.dialog.SlimmingCompressVideoDialog;
import cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressVideoActivity;
import cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressVideoProgressActivity;
import cn.i4.mobile.slimming.ui.page.home.SlimmingHomeActivity;
import cn.i4.mobile.slimming.utils.compress.CompressVideoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Phone slimming: video compression from the slimming home's tile: the media
 * store's video is offered, the first mode (half the bitrate) chosen in the dialog, and the
 * progress page runs VideoProcessor on it into compress_1_&lt;name&gt;. It stops there under
 * Robolectric: its MediaCodec decoder renders no frame into the encoder's input surface, so the
 * encoder gives no output (after 10 s the stand-in gives up and the run reports a failure). The
 * test stops the run as a user does. Robolectric decodes no real file either, so the test tells
 * its media shadows what the file holds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlimmingCompressVideoTest {

    private MediaRows media;

    @Before
    public void setUp() {
        SlimmingHomeTest.phone();
        media = MediaRows.register();
    }

    @Test
    public void videoCompressedAtHalfBitrate() throws Exception {
        File clip = SlimmingHomeTest.write(new File(CommonUtils.INSTANCE.getRootPath(), "Movies/clip.mp4"), 20000);
        media.add(clip, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, "video/mp4");
        DataSource source = DataSource.toDataSource(clip.getPath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, "8000000");
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 320, 240);
        format.setLong(MediaFormat.KEY_DURATION, 1_000_000L);
        byte[] samples = new byte[4096];
        for (int i = 0; i < samples.length; i++) samples[i] = (byte) i;
        ShadowMediaExtractor.addTrack(source, format, samples);

        SlimmingHomeActivity home = SlimmingHomeTest.openHome();
        HomeTile.click(SlimmingPhotoTest.row(((SlimmingActivityHomeBinding) home.mDatabind).sliHomeRv, 7));
        SlimmingCompressVideoActivity pick = (SlimmingCompressVideoActivity) HomeTile.build(shadowOf(home).getNextStartedActivity());
        CompressVideoViewModel vm = (CompressVideoViewModel) pick.mViewModel;
        SlimmingActivityCompressVideoBinding pb = (SlimmingActivityCompressVideoBinding) pick.mDatabind;
        SlimmingPhotoTest.waitFor(() -> pb.slimmingCompressPage1.sliCompressVideoRv1.getAdapter() != null
                && pb.slimmingCompressPage1.sliCompressVideoRv1.getAdapter().getItemCount() == 1);
        HomeTile.click(pb.slimmingCompressPage1.sliCompressVideoCheck);  // select all
        assertEquals(1, vm.getSelectedVideo().size());
        HomeTile.click(pb.slimmingCompressPage1.sliCompressVideoBtn);

        // the mode dialog: the first mode is checked; confirm
        SlimmingCompressVideoDialog dialog = find(ShadowDialog.getLatestDialog());
        assertNotNull("the compression mode dialog shows", dialog);
        HomeTile.click(dialog.getMDatabind().slimmingCompressDialogCancel);
        SlimmingCompressVideoProgressActivity run = (SlimmingCompressVideoProgressActivity)
                HomeTile.build(shadowOf(pick).getNextStartedActivity());
        assertEquals(0, run.getIntent().getExtras().getInt("next_compress_mode"));
        CompressVideoProgressViewModel rvm = (CompressVideoProgressViewModel) run.mViewModel;
        assertEquals("half the source's 8 Mbit/s", 4_000_000, CompressVideoUtils.INSTANCE.getModeBitRate(clip.getPath(), 0));

        // VideoProcessor has set up its codecs and opened compress_1_clip.mp4 for the muxer; here
        // Robolectric stops it: no frame reaches the encoder through its input surface
        File out = new File(CompressVideoUtils.INSTANCE.getCompress_video_path(), "compress_1_clip.mp4");
        SlimmingPhotoTest.waitFor(out::exists);
        assertEquals(out.getPath(), CompressVideoUtils.INSTANCE.getTempFilePath());
        assertFalse(rvm.getSuccess().getValue());

        // leaving asks first; stopping drops the half-written file
        HomeTile.click(((SlimmingActivityCompressVideoProgressBinding) run.mDatabind).sliCompressPhotoTitle.publicToolbarBack);
        assertFalse(run.isFinishing());
        SlimmingPhotoTest.tapDialog(run.getString(R.string.slimming_compress_stop));
        assertTrue(rvm.isCancel());
        assertFalse(out.exists());
        assertTrue(run.isFinishing());
        assertTrue("the source stays", clip.isFile());
    }

    /**
     * Outputs are numbered on from the highest earlier result of the same source; a result given
     * again keeps its source's name; a run that fails (here: no video track) leaves no file and
     * is not counted.
     */
    @Test
    public void outputNamesNumberOnFromEarlierResults() throws Exception {
        File dir = new File(CompressVideoUtils.INSTANCE.getCompress_video_path());
        for (String name : new String[]{"compress_1_a.mp4", "compress_3_a.mp4", "compress_2_b.mp4"}) {
            SlimmingHomeTest.write(new File(dir, name), 10);
        }
        File movies = new File(CommonUtils.INSTANCE.getRootPath(), "Movies");
        assertEquals("compress_4_a.mp4", outputFor(SlimmingHomeTest.write(new File(movies, "a.mp4"), 10)));
        assertEquals("compress_3_b.mp4", outputFor(SlimmingHomeTest.write(new File(movies, "b.mp4"), 10)));
        assertEquals("compress_1_c.mp4", outputFor(SlimmingHomeTest.write(new File(movies, "c.mp4"), 10)));
        assertEquals("compress_4_a.mp4", outputFor(new File(dir, "compress_3_a.mp4")));
        assertFalse(new File(dir, "compress_4_a.mp4").exists());
        assertEquals(0, CompressVideoUtils.INSTANCE.getOutputCount());
    }

    /** A video that fails (here: no video track) does not stop the batch: the next one is still compressed. */
    @Test
    public void failedVideoDoesNotStopTheRestOfTheBatch() throws Exception {
        File movies = new File(CommonUtils.INSTANCE.getRootPath(), "Movies");
        java.util.List<VideoEntity> batch = new java.util.ArrayList<>();
        for (String name : new String[]{"broken.mp4", "next.mp4"}) {
            File f = SlimmingHomeTest.write(new File(movies, name), 10);
            batch.add(new VideoEntity(f.getName(), f.getPath(), f.lastModified(), f.length()));
        }
        java.util.List<Integer> seen = new java.util.ArrayList<>();
        CompressVideoUtils.INSTANCE.compressVideo(batch, 0, p -> { seen.add(p); return kotlin.Unit.INSTANCE; });
        assertEquals("compress_1_next.mp4", new File(CompressVideoUtils.INSTANCE.getTempFilePath()).getName());
        assertEquals("the progress page sees the batch end", Integer.valueOf(100), seen.get(seen.size() - 1));
    }

    private static String outputFor(File source) {
        VideoEntity v = new VideoEntity(source.getName(), source.getPath(), source.lastModified(), source.length());
        CompressVideoUtils.INSTANCE.compressVideo(java.util.Collections.singletonList(v), 0, p -> kotlin.Unit.INSTANCE);
        return new File(CompressVideoUtils.INSTANCE.getTempFilePath()).getName();
    }

    private static SlimmingCompressVideoDialog find(Dialog d) {
        return d == null ? null : find(d.getWindow().getDecorView());
    }

    private static SlimmingCompressVideoDialog find(View v) {
        if (v instanceof SlimmingCompressVideoDialog) return (SlimmingCompressVideoDialog) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SlimmingCompressVideoDialog f = find(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }
}
