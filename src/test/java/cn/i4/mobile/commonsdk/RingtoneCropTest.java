package cn.i4.mobile.commonsdk;

import cn.i4.mobile.home.Ui;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem;
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase;
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity;
import cn.i4.mobile.commonsdk.app.ui.activity.RingtoneCropActivity;
import cn.i4.mobile.commonsdk.app.ui.dialog.ringtone.RingDialogFragment;
import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.commonsdk.databinding.ActivityRingtoneCropBinding;
import cn.i4.mobile.my.MyTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static cn.i4.mobile.commonsdk.ShadowTimedExtractor.FRAME;
import static cn.i4.mobile.home.Ui.offMain;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The crop screen as the ringtone sheet opens it for a 20 s ring (200 samples of 0.1 s): the
 * handles and the step buttons choose the bounds, the crop writes the samples between them.
 * A 456dp-wide mdpi screen gives a waveform of about 400 px: 100 px is a quarter of the ring (the
 * bounds are kept to 0.1 s).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w456dp-h800dp-mdpi", shadows = ShadowTimedExtractor.class)
public class RingtoneCropTest {
    private File ring;

    @Before
    public void aDownloadedRing() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(20000, 0));
        ring = new File(CommonUtils.INSTANCE.getDownloadRingtonePath(), "sheet.mp3");
        ring.getParentFile().mkdirs();
        byte[] samples = new byte[200 * FRAME];
        for (int i = 0; i < samples.length; i++) samples[i] = (byte) (i / FRAME);
        try (FileOutputStream os = new FileOutputStream(ring)) {
            os.write(samples);
        }
    }

    /** The Intent the ringtone sheet's crop entry builds for one of my rings. */
    private RingtoneCropActivity openCrop() {
        MyTab.open();
        RingtoneItem item = new RingtoneItem();
        item.setMp3Url("0");
        item.setDuration(20);
        item.setName("sheet");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RingtoneCropActivity.class)
                .putExtra("filePath", ring.getPath()).putExtra("ringtoneInfo", item);
        RingtoneCropActivity crop = Robolectric.buildActivity(RingtoneCropActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return crop;
    }

    /** A finger on [handle]'s knob moved by dx px and held for a frame, then lifted. */
    private static void drag(View handle, int dx) {
        View knob = handle.findViewById(R.id.drag_visualizer_sl);
        long t = SystemClock.uptimeMillis();
        knob.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 9, 9, 0));
        knob.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 9 + dx, 9, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // the knob has moved with the finger: the finger is on its same spot
        knob.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_MOVE, 9, 9, 0));
        knob.dispatchTouchEvent(MotionEvent.obtain(t, t + 130, MotionEvent.ACTION_UP, 9, 9, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The crop button: the new file (samples as bytes), its row in my rings, the sheet on it. */
    private static AudioEntity crop(RingtoneCropActivity a, ActivityRingtoneCropBinding b, byte[] expected) throws Exception {
        b.ringtoneCorpSet.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        RingDialogFragment sheet = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof RingDialogFragment) sheet = (RingDialogFragment) f;
        assertNotNull("the sheet for the new ring", sheet);
        File out = new File(sheet.getFilePath());
        assertArrayEquals(expected, Files.readAllBytes(out.toPath()));
        Ui.waitFor(() -> offMain(() -> ComDatabase.Companion.getInstance().audioDao().getAllByTime()).stream()
                .anyMatch(e -> out.getPath().equals(e.getAudioPath())), 3000);
        AudioEntity row = offMain(() -> ComDatabase.Companion.getInstance().audioDao().getAllByTime()).stream()
                .filter(e -> out.getPath().equals(e.getAudioPath())).findFirst().orElse(null);
        assertNotNull("a row for " + out, row);
        sheet.dismiss();
        ShadowLooper.idleMainLooper();
        return row;
    }

    private static byte[] samples(int from, int to) {
        byte[] b = new byte[(to - from + 1) * FRAME];
        for (int i = 0; i < b.length; i++) b[i] = (byte) (from + i / FRAME);
        return b;
    }

    @Test
    public void cropKeepsTheSamplesFromStartToOneSecondPastTheEnd() throws Exception {
        RingtoneCropActivity a = openCrop();
        ActivityRingtoneCropBinding b = a.getMDatabind();
        // start a quarter in (5 s), end a quarter back (15 s), then a step back (14.5 s)
        drag(b.dragCropSlideStart, 100);
        drag(b.dragCropSlideEnd, -100);
        assertTrue("the step buttons show once the end handle moved", b.ringtoneCropEndStart.isShown());
        b.ringtoneCropEndStart.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // from the sample at 5 s to the last one before 15.5 s
        AudioEntity row = crop(a, b, samples(50, 154));
        assertEquals("sheet - 裁剪1", row.getFileName());
        assertEquals(Integer.valueOf(9), row.getAudioDuration());

        // steps forward stop at the ring's end: the clip runs from 5 s to 20 s
        for (int i = 0; i < 20; i++) {
            b.ringtoneCropEndEnd.performClick();
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        row = crop(a, b, samples(50, 199));
        assertEquals(Integer.valueOf(15), row.getAudioDuration());
    }

    @Test
    public void cropWorksWhereTheDecimalSeparatorIsAComma() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            RingtoneCropActivity a = openCrop();
            ActivityRingtoneCropBinding b = a.getMDatabind();
            // start a quarter in (5 s, "5,0" in German), the end left at the ring's end
            drag(b.dragCropSlideStart, 100);
            AudioEntity row = crop(a, b, samples(50, 199));
            assertEquals(Integer.valueOf(15), row.getAudioDuration());
        } finally {
            Locale.setDefault(locale);
        }
    }
}
