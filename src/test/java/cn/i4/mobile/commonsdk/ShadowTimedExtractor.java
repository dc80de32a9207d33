/*
 * Replaces MediaExtractor in tests that install it. setDataSource reads the whole file, and the
 * extractor then serves it as one track of consecutive FRAME-byte samples. frame is the index of
 * the current sample: it is -1 until selectTrack, then moves through advance and seekTo, and a
 * sample's time is frame times FRAME_US. For a 300-byte file, samples 0, 1 and 2 have times 0,
 * 100000 and 200000 µs. advance past sample 2 returns false, because 3 * 100 is not below 300.
 */
package cn.i4.mobile.commonsdk;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The phone's media extractor for a test's audio file: one audio track of FRAME-byte samples, each
 * FRAME_US long and a sync sample (Robolectric's own extractor has no sample times and no seek).
 */
@Implements(MediaExtractor.class)
public class ShadowTimedExtractor {
    public static final int FRAME = 100;
    public static final long FRAME_US = 100_000;

    private byte[] data = new byte[0];
    private int frame = -1;

    @Implementation
    protected void setDataSource(String path) throws IOException {
        data = Files.readAllBytes(Paths.get(path));
    }

    @Implementation
    protected int getTrackCount() {
        return 1;
    }

    @Implementation
    protected MediaFormat getTrackFormat(int index) {
        return MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_MPEG, 44100, 2);
    }

    @Implementation
    protected void selectTrack(int index) {
        frame = 0;
    }

    @Implementation
    protected void seekTo(long timeUs, int mode) {
        // Integer division snaps to the sample holding the time, so 250000 gives frame 2. Negative
        // times clamp to frame 0, and the seek mode is ignored.
        frame = (int) (Math.max(0, timeUs) / FRAME_US);
    }

    @Implementation
    protected int readSampleData(ByteBuffer buffer, int offset) {
        // -1 tells the caller there is no sample left, whether no track is selected yet or the end
        // of the file has been passed.
        if (frame < 0 || frame * FRAME >= data.length) return -1;
        buffer.position(offset);
        buffer.put(data, frame * FRAME, FRAME);
        // The position is moved back to offset so the caller reads the sample from its first byte.
        buffer.position(offset);
        return FRAME;
    }

    @Implementation
    protected long getSampleTime() {
        return frame < 0 || frame * FRAME >= data.length ? -1 : frame * FRAME_US;
    }

    @Implementation
    protected boolean advance() {
        frame++;
        return frame * FRAME < data.length;
    }

    @Implementation
    protected void release() {
    }
}
