// Stand-in for VideoProcessor (com.hw.videoprocessor), not served here: only what this app calls.
package com.hw.videoprocessor.util;

/** Told how far processing has got, 0 to 1. */
public interface VideoProgressListener {

    void onProgress(float progress);
}
