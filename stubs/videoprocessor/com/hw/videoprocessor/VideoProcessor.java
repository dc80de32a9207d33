// Stand-in for VideoProcessor (com.hw.videoprocessor), not served here: only what this app calls. It re-encodes the
// video track to H.264 at the bitrate asked for (MediaExtractor -> MediaCodec decoder -> Surface -> MediaCodec
// encoder -> MediaMuxer) and copies the audio track; where no encoder can be set up it re-muxes the tracks as they are.
package com.hw.videoprocessor;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.view.Surface;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class VideoProcessor {

    private static final String OUTPUT_MIME = MediaFormat.MIMETYPE_VIDEO_AVC;

    private static final long TIMEOUT_US = 10000L;

    /** A codec that gives nothing back for this long is taken as stuck. */
    private static final long STALL_MILLIS = 10000L;

    private static final int DEFAULT_FRAME_RATE = 30;

    private static final int DEFAULT_BUFFER_SIZE = 4 * 1024 * 1024;

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    /** One processing job: input and output paths, the video bitrate, and a progress listener. */
    public static class Processor {

        private final Context context;

        private String input;

        private String output;

        private int bitrate;

        private VideoProgressListener listener;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        /** Bits per second of the new video track; 0 or less keeps the source's. */
        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Runs the job on this thread; throws where the input can't be read or the output can't be written. */
        public void process() throws Exception {
            if (input == null || output == null) {
                throw new IllegalArgumentException("input and output are needed");
            }
            VideoProcessor.process(input, output, bitrate, listener);
        }
    }

    /** The encoder or decoder could not be set up on this device. */
    private static final class CodecUnavailableException extends Exception {

        CodecUnavailableException(Throwable cause) {
            super(cause);
        }
    }

    static void process(String input, String output, int bitrate, VideoProgressListener listener) throws IOException {
        try {
            transcode(input, output, bitrate, listener);
        } catch (CodecUnavailableException e) {
            new File(output).delete();
            remux(input, output, listener);
        }
        if (listener != null) {
            listener.onProgress(1f);
        }
    }

    private static int rotation(String input) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(input);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            return value == null ? 0 : Integer.parseInt(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing held
            }
        }
    }

    private static void report(VideoProgressListener listener, long timeUs, long durationUs) {
        if (listener != null && durationUs > 0) {
            listener.onProgress(Math.max(0f, Math.min(1f, (float) timeUs / durationUs)));
        }
    }

    private static long duration(MediaFormat format) {
        return format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0L;
    }

    private static void transcode(String input, String output, int bitrate, VideoProgressListener listener)
            throws IOException, CodecUnavailableException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        Surface surface = null;
        MediaMuxer muxer = null;
        boolean muxing = false;
        try {
            extractor.setDataSource(input);
            int videoTrack = -1;
            int audioTrack = -1;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime == null) {
                    continue;
                }
                if (videoTrack < 0 && mime.startsWith("video/")) {
                    videoTrack = i;
                } else if (audioTrack < 0 && mime.startsWith("audio/")) {
                    audioTrack = i;
                }
            }
            if (videoTrack < 0) {
                throw new IOException("no video track in " + input);
            }
            MediaFormat videoFormat = extractor.getTrackFormat(videoTrack);
            long durationUs = duration(videoFormat);
            if (bitrate <= 0) {
                bitrate = videoFormat.containsKey(MediaFormat.KEY_BIT_RATE)
                        ? videoFormat.getInteger(MediaFormat.KEY_BIT_RATE)
                        : durationUs > 0 ? (int) Math.min(Integer.MAX_VALUE, new File(input).length() * 8L * 1000000L / durationUs) : 0;
            }
            if (bitrate <= 0) {
                throw new CodecUnavailableException(new IllegalArgumentException("no bitrate to encode at"));
            }
            try {
                // The output keeps the source's width and height. The library's Processor also
                // takes outWidth and outHeight to scale the video, and this stub offers neither.
                MediaFormat encodeFormat = MediaFormat.createVideoFormat(OUTPUT_MIME,
                        videoFormat.getInteger(MediaFormat.KEY_WIDTH), videoFormat.getInteger(MediaFormat.KEY_HEIGHT));
                encodeFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                        MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                encodeFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
                // The frame rate is the source's, or 30 where the track gives none, and the next
                // line fixes one key frame a second. The library lets frameRate and iFrameInterval
                // set both.
                encodeFormat.setInteger(MediaFormat.KEY_FRAME_RATE, videoFormat.containsKey(MediaFormat.KEY_FRAME_RATE)
                        ? videoFormat.getInteger(MediaFormat.KEY_FRAME_RATE) : DEFAULT_FRAME_RATE);
                encodeFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
                encoder = MediaCodec.createEncoderByType(OUTPUT_MIME);
                encoder.configure(encodeFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                surface = encoder.createInputSurface();
                encoder.start();
                decoder = MediaCodec.createDecoderByType(videoFormat.getString(MediaFormat.KEY_MIME));
                decoder.configure(videoFormat, surface, null, 0);
                decoder.start();
            } catch (IOException | RuntimeException e) {
                throw new CodecUnavailableException(e);
            }

            muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            muxer.setOrientationHint(rotation(input));
            MediaFormat audioFormat = audioTrack >= 0 ? extractor.getTrackFormat(audioTrack) : null;
            int audioOut = audioFormat != null ? muxer.addTrack(audioFormat) : -1;
            int videoOut = -1;

            // The whole track is decoded from its first sample. The library's startTimeMs,
            // endTimeMs and speed, which cut the clip or change its pace, have no counterpart
            // here, and the audio is copied unchanged.
            extractor.selectTrack(videoTrack);
            MediaCodec.BufferInfo decoded = new MediaCodec.BufferInfo();
            MediaCodec.BufferInfo encoded = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean decoderDone = false;
            boolean encoderDone = false;
            long lastOutput = System.currentTimeMillis();
            while (!encoderDone) {
                if (!inputDone) {
                    int in = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        ByteBuffer buffer = decoder.getInputBuffer(in);
                        int size = buffer == null ? -1 : extractor.readSampleData(buffer, 0);
                        if (size < 0) {
                            decoder.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                if (!decoderDone) {
                    int out = decoder.dequeueOutputBuffer(decoded, TIMEOUT_US);
                    if (out >= 0) {
                        lastOutput = System.currentTimeMillis();
                        // a rendered frame goes through the surface into the encoder
                        decoder.releaseOutputBuffer(out, decoded.size > 0);
                        if ((decoded.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            encoder.signalEndOfInputStream();
                            decoderDone = true;
                        }
                    }
                }
                int out = encoder.dequeueOutputBuffer(encoded, TIMEOUT_US);
                if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    videoOut = muxer.addTrack(encoder.getOutputFormat());
                    muxer.start();
                    muxing = true;
                } else if (out >= 0) {
                    lastOutput = System.currentTimeMillis();
                    ByteBuffer data = encoder.getOutputBuffer(out);
                    if ((encoded.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        // the codec data is in the output format already
                        encoded.size = 0;
                    }
                    if (encoded.size > 0 && muxing && data != null) {
                        data.position(encoded.offset);
                        data.limit(encoded.offset + encoded.size);
                        muxer.writeSampleData(videoOut, data, encoded);
                        report(listener, encoded.presentationTimeUs, durationUs);
                    }
                    encoder.releaseOutputBuffer(out, false);
                    if ((encoded.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        encoderDone = true;
                    }
                } else if (System.currentTimeMillis() - lastOutput > STALL_MILLIS) {
                    throw new IOException("video codec gave no output");
                }
            }
            if (!muxing) {
                throw new IOException("no video frames were encoded");
            }
            if (audioOut >= 0) {
                extractor.unselectTrack(videoTrack);
                extractor.selectTrack(audioTrack);
                extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                int[] outTracks = new int[extractor.getTrackCount()];
                Arrays.fill(outTracks, -1);
                outTracks[audioTrack] = audioOut;
                copySamples(extractor, outTracks, audioFormat, muxer, null, 0);
            }
        } finally {
            if (decoder != null) {
                try {
                    decoder.stop();
                } catch (RuntimeException ignored) {
                    // never started
                }
                decoder.release();
            }
            if (encoder != null) {
                try {
                    encoder.stop();
                } catch (RuntimeException ignored) {
                    // never started
                }
                encoder.release();
            }
            if (surface != null) {
                surface.release();
            }
            if (muxer != null) {
                if (muxing) {
                    muxer.stop();
                }
                muxer.release();
            }
            extractor.release();
        }
    }

    /** Writes the samples of the selected tracks to the muxer; [outTracks] maps each input track to its output (-1: none). */
    private static void copySamples(MediaExtractor extractor, int[] outTracks, MediaFormat format,
            MediaMuxer muxer, VideoProgressListener listener, long durationUs) {
        int size = format != null && format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : DEFAULT_BUFFER_SIZE;
        ByteBuffer buffer = ByteBuffer.allocate(Math.max(size, 64 * 1024));
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int sampleTrack = extractor.getSampleTrackIndex();
            if (sampleTrack < 0) {
                break;
            }
            buffer.clear();
            int sampleSize = extractor.readSampleData(buffer, 0);
            if (sampleSize < 0) {
                break;
            }
            int out = outTracks[sampleTrack];
            int flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                    ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
            info.set(0, sampleSize, extractor.getSampleTime(), flags);
            if (out >= 0) {
                muxer.writeSampleData(out, buffer, info);
            }
            report(listener, info.presentationTimeUs, durationUs);
            extractor.advance();
        }
    }

    /** Copies the audio and video tracks as they are into a new MP4. */
    private static void remux(String input, String output, VideoProgressListener listener) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        boolean started = false;
        try {
            extractor.setDataSource(input);
            muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            muxer.setOrientationHint(rotation(input));
            int[] outTracks = new int[extractor.getTrackCount()];
            long durationUs = 0;
            int maxInput = 0;
            boolean any = false;
            for (int i = 0; i < outTracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    outTracks[i] = muxer.addTrack(format);
                    extractor.selectTrack(i);
                    durationUs = Math.max(durationUs, duration(format));
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        maxInput = Math.max(maxInput, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                    any = true;
                } else {
                    outTracks[i] = -1;
                }
            }
            if (!any) {
                throw new IOException("no audio or video track in " + input);
            }
            muxer.start();
            started = true;
            MediaFormat sizes = new MediaFormat();
            sizes.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, maxInput > 0 ? maxInput : DEFAULT_BUFFER_SIZE);
            copySamples(extractor, outTracks, sizes, muxer, listener, durationUs);
        } finally {
            if (muxer != null) {
                if (started) {
                    muxer.stop();
                }
                muxer.release();
            }
            extractor.release();
        }
    }
}
