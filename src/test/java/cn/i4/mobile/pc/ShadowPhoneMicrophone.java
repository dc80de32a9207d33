package cn.i4.mobile.pc;

import android.media.AudioFormat;
import android.media.AudioRecord;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;

/**
 * The phone's microphone (a device stand-in). Robolectric's own AudioRecord shadow sizes the
 * minimum buffer of 16-bit PCM as if it were mono (44.1 kHz stereo gives 22050 bytes, not a whole
 * number of 4-byte frames), which AudioRecord then refuses; a phone reports whole frames. This one
 * gives 100 ms of whole frames and records a steady signal.
 */
@Implements(AudioRecord.class)
public class ShadowPhoneMicrophone {

    @Implementation
    protected static int native_get_min_buff_size(int sampleRateInHz, int channelCount, int audioFormat) {
        int bytesPerSample = audioFormat == AudioFormat.ENCODING_PCM_FLOAT ? 4 : 2;
        return sampleRateInHz / 10 * channelCount * bytesPerSample;
    }

    @Implementation
    protected int native_start(int syncEvent, int sessionId) {
        return AudioRecord.SUCCESS;
    }

    @Implementation
    protected int native_read_in_byte_array(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
        Arrays.fill(audioData, offsetInBytes, offsetInBytes + sizeInBytes, (byte) 7);
        return sizeInBytes;
    }
}
